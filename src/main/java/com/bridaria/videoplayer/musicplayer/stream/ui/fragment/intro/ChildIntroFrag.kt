/*
 * Fills one intro page with an image, a title and body text, chosen by the page index held in the
 * field. The strings are read through the context returned by LocaleHelper.onAttach rather than
 * the fragment's own context.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.fragment.intro

import com.play.dramatv.drama.shorts.film.R
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.BaseFragment
import com.bridaria.videoplayer.musicplayer.stream.util.LocaleHelper
import org.schabi.newpipe.databinding.FragChildIntroBinding

class ChildIntroFrag : BaseFragment<FragChildIntroBinding>(FragChildIntroBinding::inflate) {
    /**
     * Read only in initView, so it must be set before that runs; values other than 0, 1 and 2
     * match no branch and leave the views as inflated.
     */
    var page = 0

    override fun initView() {
        // When the fragment has no context, nothing is bound and the views keep their inflated
        // content.
        val context = this.context ?: return
        val wrapContext = LocaleHelper.onAttach(context)
        // Each branch sets the image, title and content together, so the three views always
        // describe the same page.
        when (page) {
            0 -> {
                binding.image.setImageResource(R.drawable.ic_intro_1)
                binding.tvTitle.text = wrapContext.getString(R.string.title_intro_1_drama)
                binding.tvContent.text = wrapContext.getString(R.string.content_intro_1_drama)
            }

            1 -> {
                binding.image.setImageResource(R.drawable.ic_intro_2)
                binding.tvTitle.text = wrapContext.getString(R.string.title_intro_2_drama)
                binding.tvContent.text = wrapContext.getString(R.string.content_intro_2_drama)
            }

            2 -> {
                binding.image.setImageResource(R.drawable.ic_intro_3)
                binding.tvTitle.text = wrapContext.getString(R.string.title_intro_3_drama)
                binding.tvContent.text = wrapContext.getString(R.string.content_intro_3_drama)
            }
        }
    }

    override fun addEvent() {

    }

    override fun onFirebaseLogEvent() {

    }
}
