/*
 * Lays out the trending list without an XML row. Each row is built in code and wrapped in
 * TextTrendingBinding, and binding sets only the text, so recycled rows keep their icon and
 * listener.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.play.dramatv.drama.shorts.film.R
import org.schabi.newpipe.databinding.TextTrendingBinding
import unnamed.DispatchClickListener

/** Trending texts, each a row with the trend icon; a tap (DispatchClickListener 7) hands the text to callback. */
class TextTrendingAdapter(
    val list: List<String>,
    val callback: (String) -> Unit
) : RecyclerView.Adapter<TextTrendingAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: TextTrendingBinding) : RecyclerView.ViewHolder(binding.rootView) {
        init {
            binding.rootView.setOnClickListener(DispatchClickListener(7, this@TextTrendingAdapter, this))
        }
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        // A LinearLayout is horizontal by default, so the icon sits before the text, and the
        // full-width RecyclerView params make each row span the list.
        val row = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val icon = AppCompatImageView(context).apply { setImageResource(R.drawable.ic_trending) }
        val text = TextView(context)
        row.addView(icon)
        row.addView(text)
        return ViewHolder(TextTrendingBinding(row, icon, text))
    }

    /**
     * Only the text depends on the position; the icon was fixed when the row was built.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvText.text = list[position]
    }
}
