/*
 * Shows a channel rebuilt from the service id, url and name that newInstance puts in the
 * arguments, and toggles its subscription through a SubscriptionManager backed by the app
 * database. Each time the view is destroyed it posts KEY_CLOSED on the parent fragment manager, so
 * a listener there can react.
 */
package org.schabi.newpipe.fragments.list.channel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.play.dramatv.drama.shorts.film.R
import org.schabi.newpipe.NewPipeDatabase
import org.schabi.newpipe.databinding.FragmentChannelBinding
import org.schabi.newpipe.extractor.channel.ChannelInfoItem
import org.schabi.newpipe.local.subscription.SubscriptionManager
import org.schabi.newpipe.util.external_communication.ShareUtils

/**
 * A channel's screen: its name, its url (tap to open it in the browser) and the subscribe button.
 * Its video list needs the video site, which this build does not reach.
 */
class ChannelFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws when the fragment was created without arguments, so newInstance is the way to
        // build one.
        val args = requireArguments()
        val channel = ChannelInfoItem(args.getInt(KEY_SERVICE_ID), args.getString(KEY_URL), args.getString(KEY_NAME))
        val manager = SubscriptionManager(NewPipeDatabase.getInstance(requireContext()))
        val binding = FragmentChannelBinding.inflate(inflater, container, false)
        binding.channelTitleView.text = channel.name
        binding.channelSubscriberView.text = channel.url
        binding.channelSubscriberView.setOnClickListener { ShareUtils.openUrlInBrowser(requireContext(), channel.url) }

        // The button text and the check mark both follow one subscribed flag, so they cannot
        // disagree.
        fun showState(subscribed: Boolean) {
            binding.channelSubscribeButton.setText(if (subscribed) R.string.subscribed else R.string.subscribe)
            binding.ivChecked.isVisible = subscribed
        }
        showState(manager.isSubscribed(channel))
        // The state is read from the manager before and after the change rather than flipped
        // locally, so the button shows what was stored. For example, an unsubscribed channel is
        // subscribed as a one-item list, and the second read then switches the text to subscribed.
        binding.channelSubscribeButton.setOnClickListener {
            if (manager.isSubscribed(channel)) manager.unsubscribe(channel) else manager.subscribe(listOf(channel))
            showState(manager.isSubscribed(channel))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back pops the parent's back stack; the callback goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            parentFragmentManager.popBackStack()
        }
    }

    /** Tells the screen below that this one closed, so a list of subscriptions can reload. */
    override fun onDestroyView() {
        super.onDestroyView()
        parentFragmentManager.setFragmentResult(KEY_CLOSED, Bundle.EMPTY)
    }

    companion object {
        /**
         * The argument keys stay private; only KEY_CLOSED is public, for the result listener.
         */
        private const val KEY_SERVICE_ID = "service_id"
        private const val KEY_URL = "url"
        private const val KEY_NAME = "name"
        const val KEY_CLOSED = "channel_closed"

        @JvmStatic
        fun newInstance(serviceId: Int, url: String?, name: String?) = ChannelFragment().apply {
            arguments = bundleOf(KEY_SERVICE_ID to serviceId, KEY_URL to url, KEY_NAME to name)
        }
    }
}
