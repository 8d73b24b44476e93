/*
 * Shows the app's languages as a selectable list, lets the user filter it by name with a delayed
 * search box, and saves the chosen code to the default shared preferences. initView builds the
 * list from two parallel string arrays, reads the stored code into currentItem and wires up the
 * search box. Tapping a row in the adapter only updates currentItem. The Done button in addEvent
 * saves it and then restarts into VMainActivity. onBackPressed closes search mode first and leaves
 * the screen only when search is already closed.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.fragment

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alroren.core.utils.CoroutineTaskManager
import com.alroren.core.utils.FirebaseHelper
import com.play.dramatv.drama.shorts.film.R
import com.bridaria.videoplayer.musicplayer.stream.ext.gone
import com.bridaria.videoplayer.musicplayer.stream.ext.show
import com.bridaria.videoplayer.musicplayer.stream.ui.VMainActivity
import com.bridaria.videoplayer.musicplayer.stream.ui.adapter.ContentCountryAdapter
import kotlinx.coroutines.Job
import org.schabi.newpipe.databinding.FragContentFragBinding
import org.schabi.newpipe.util.KeyboardUtil

class LanguageFragment : BaseFragment<FragContentFragBinding>(FragContentFragBinding::inflate) {
    /**
     * Backing list the adapter holds by reference, so filtering must clear and refill it in place
     * rather than reassign it. allLanguages keeps the full unfiltered set.
     */
    private val list = ArrayList<ContentModel>()
    private val allLanguages = ArrayList<ContentModel>()
    private val listName = ArrayList<String>()
    /**
     * Lazy, so the adapter is built on first access in initView, after list has been filled.
     */
    private val adapter by lazy {
        ContentCountryAdapter(list) {
            currentItem = it.id
        }
    }

    /**
     * Selected language code; while it is empty, Done does nothing.
     */
    private var currentItem = ""
    private var textSearch = ""
    private var job: Job? = null
    override fun initView() {
        binding.tvTitle.text = getString(R.string.language)
        loadNativeAdsShimmer()
        listName.addAll(resources.getStringArray(R.array.app_language_name))
        // Codes and names pair by index, so three codes with two names give the third entry an
        // empty name.
        resources.getStringArray(R.array.app_language_code).forEachIndexed { index, code ->
            list.add(ContentModel(code, listName.getOrNull(index) ?: ""))
        }
        allLanguages.addAll(list)
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // Falls back to the default key both when the preference is missing and when it comes back
        // null.
        currentItem = sharedPreferences.getString(
            getString(R.string.app_language_key),
            getString(R.string.default_localization_key)
        ) ?: getString(R.string.default_localization_key)
        // Set before the adapter is attached, so the stored language is already checked on first
        // draw.
        adapter.itemChecked = currentItem
        binding.rcvContent.adapter = adapter
        binding.rcvContent.layoutManager = LinearLayoutManager(context)

        binding.btnSearchMain.setOnClickListener {
            binding.tvTitle.gone()
            binding.edtSearch.show()
            binding.btnSearchMain.gone()
            binding.edtSearch.visibility = View.VISIBLE
            binding.edtSearch.requestFocus()
            // Posting waits until edtSearch has been shown and focused before the keyboard opens.
            binding.edtSearch.post {
                KeyboardUtil.showKeyboard(activity, binding.edtSearch)
            }
        }
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(text: Editable?) {
                // Stored in a field so the delayed block filters with the latest text when it
                // finally runs.
                textSearch = text.toString()
                // Debounce filtering while the user is typing
                job?.cancel()
                // Two keystrokes 100 ms apart run the filter only once, 250 ms after the second.
                job = CoroutineTaskManager.runDelayed(250) {
                    list.clear()
                    if (textSearch.isEmpty()) {
                        list.addAll(allLanguages)
                    } else {

                        list.addAll(allLanguages.filter {
                            // Matches a case-insensitive substring of the name only, not the code,
                            // so "ENG" matches "English".
                            it.name.contains(textSearch, true)
                        })
                    }
                    if (list.isEmpty()) {
                        binding.tvEmpty.visibility = View.VISIBLE
                    } else {
                        binding.tvEmpty.visibility = View.INVISIBLE
                    }

                    // A full refresh is needed because list was rewritten in place rather than
                    // changed item by item.
                    adapter.notifyDataSetChanged()
                }

            }
        })
        binding.btnDone.show()
        // Enter or the search action only hides the keyboard and is consumed; the text watcher has
        // already done the filtering.
        binding.edtSearch.setOnEditorActionListener { _, actionId, event ->
            if (((event?.keyCode == KeyEvent.KEYCODE_ENTER) && (event.action == KeyEvent.ACTION_DOWN)) || (actionId == EditorInfo.IME_ACTION_SEARCH)) {
                KeyboardUtil.hideKeyboard(activity, binding.edtSearch)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    override fun addEvent() {
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        binding.btnDone.setOnClickListener {
            if (!TextUtils.isEmpty(currentItem)) {
                val sharedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(requireContext())
                val editor = sharedPreferences.edit()
                editor.putString(getString(R.string.app_language_key), currentItem)
                // commit writes synchronously, so the value is stored before the delayed restart
                // runs.
                editor.commit()

                // finishAffinity closes this task's activities, then VMainActivity starts fresh.
                CoroutineTaskManager.runDelayed(500) {
                    activity?.finishAffinity()
                    startActivity(Intent(context, VMainActivity::class.java))
                }

            }
        }
    }

    override fun onBackPressed() {
        // A visible search button means search mode is off, so back leaves the screen.
        if (binding.btnSearchMain.isVisible) {
            activity?.finish()
        } else {
            binding.btnSearchMain.show()
            binding.edtSearch.gone()
            binding.tvTitle.show()
            // Clearing the text fires the watcher, which restores the full list after the 250 ms
            // delay.
            binding.edtSearch.setText("")
            KeyboardUtil.hideKeyboard(activity, binding.edtSearch)
        }
    }

    override fun onFirebaseLogEvent() {
        FirebaseHelper.logEvent("frag_language")
    }
}
