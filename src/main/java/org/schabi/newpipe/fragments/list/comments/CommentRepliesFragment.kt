package org.schabi.newpipe.fragments.list.comments

import androidx.fragment.app.Fragment

/** The replies to a comment; loading them needs the video site, which this build does not reach. */
class CommentRepliesFragment : Fragment()
