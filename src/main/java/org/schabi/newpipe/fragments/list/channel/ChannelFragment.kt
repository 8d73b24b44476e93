package org.schabi.newpipe.fragments.list.channel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.play.dramatv.drama.shorts.film.R
import org.schabi.newpipe.util.external_communication.ShareUtils

/**
 * A channel's screen: its name and url (tap to open it in the browser). Its video list needs the
 * video site, which this build does not reach.
 */
class ChannelFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            setBackgroundResource(R.color.colorPrimary)
            isClickable = true
            addView(TextView(context).apply {
                text = args.getString(KEY_NAME)
                textSize = 20f
                setTextColor(resources.getColor(R.color.white, null))
            })
            addView(TextView(context).apply {
                text = args.getString(KEY_URL)
                setTextColor(resources.getColor(R.color.color_e0, null))
                setOnClickListener { ShareUtils.openUrlInBrowser(requireContext(), args.getString(KEY_URL)) }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            parentFragmentManager.popBackStack()
        }
    }

    companion object {
        private const val KEY_SERVICE_ID = "service_id"
        private const val KEY_URL = "url"
        private const val KEY_NAME = "name"

        @JvmStatic
        fun newInstance(serviceId: Int, url: String?, name: String?) = ChannelFragment().apply {
            arguments = bundleOf(KEY_SERVICE_ID to serviceId, KEY_URL to url, KEY_NAME to name)
        }
    }
}
