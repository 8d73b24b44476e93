/*
 * Lets the user pick a content country from a searchable list, saves the choice, and restarts the
 * main screen. initView builds the list from two parallel resource arrays, keeps a full copy, and
 * reads the saved country. Typing filters the shared list in place after a short debounce. Tapping
 * a row records the selected code. Done confirms through a dialog, writes preferences, rebuilds
 * the NewPipe and PrettyTime setup when the country changed, then relaunches VMainActivity.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.fragment

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.core.content.edit
import androidx.core.view.updateLayoutParams
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alroren.core.utils.CoroutineTaskManager
import com.alroren.core.utils.FirebaseHelper
import com.play.dramatv.drama.shorts.film.R
import com.bridaria.videoplayer.musicplayer.stream.ext.gone
import com.bridaria.videoplayer.musicplayer.stream.ext.show
import com.bridaria.videoplayer.musicplayer.stream.ui.VMainActivity
import com.bridaria.videoplayer.musicplayer.stream.ui.adapter.ContentCountryAdapter
import com.bridaria.videoplayer.musicplayer.stream.ui.dialog.DialogConfirmCountry
import com.bridaria.videoplayer.musicplayer.stream.util.SharePreferencesUtils
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import org.ocpsoft.prettytime.PrettyTime
import org.ocpsoft.prettytime.units.Decade
import org.schabi.newpipe.App
import org.schabi.newpipe.databinding.FragContentFragBinding
import org.schabi.newpipe.extractor.NewPipe
import org.schabi.newpipe.util.KeyboardUtil
import org.schabi.newpipe.util.Localization

class ContentCountryFrag :
    BaseFragment<FragContentFragBinding>(FragContentFragBinding::inflate) {
    /**
     * Pending debounced filter run; each keystroke cancels it, so only the last text typed within
     * 250 ms is applied.
     */
    private var job: Job? = null
    /**
     * Handed to the adapter by reference, so filtering clears and refills it in place and then
     * notifies the adapter.
     */
    private val list = arrayListOf<ContentModel>()
    /**
     * Filled once in initView and never changed afterwards; every filter pass starts from it.
     */
    private val allCountries = arrayListOf<ContentModel>()
    private val listName = arrayListOf<String>()

    private var textSearch: String = ""

    /**
     * Selected country code: loaded from preferences, replaced on each row tap, and possibly
     * swapped for the default key in the dialog callback.
     */
    private var currentItem: String = ""
    /**
     * Makes sure the search field's end margin is cleared only on the first selection, not on
     * every tap.
     */
    private val isMarginDone = AtomicBoolean(false)

    /**
     * Created lazily on first access in initView, after list has been filled.
     */
    private val adapter by lazy {
        ContentCountryAdapter(list) {
            binding.btnDone.show()
            if (isMarginDone.compareAndSet(false, true)) {
                binding.edtSearch.updateLayoutParams<LinearLayout.LayoutParams> {
                    marginEnd = 0
                }
            }
            currentItem = it.id
        }
    }
    /**
     * The code loaded in initView; on confirm it decides whether the extractor must be
     * re-initialised.
     */
    private var oldContent: String = ""

    override fun onFirebaseLogEvent() {
        FirebaseHelper.logEvent("frag_content_country_setting")
    }

    override fun addEvent() {
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        binding.btnDone.setOnClickListener {
            // The search uses the current, possibly filtered list, so a selected code that is
            // filtered out gives -1. getOrNull(-1) returns null, so the name shown in the dialog
            // becomes empty.
            val index = list.indexOfFirst {
                it.id == currentItem
            }
            val name = list.getOrNull(index)?.name.orEmpty()
            DialogConfirmCountry().apply {
                country = name
                startFromSplash = false
                // When the dialog reports true, the default localization key is saved instead of
                // the tapped code.
                callback = {
                    if (it) {
                        currentItem = this@ContentCountryFrag.getString(R.string.default_localization_key)
                    }
                    PreferenceManager.getDefaultSharedPreferences(this@ContentCountryFrag.requireContext()).edit(commit = true) {
                        putString(this@ContentCountryFrag.getString(R.string.content_country_key), currentItem)
                    }
                    SharePreferencesUtils.editor?.putBoolean("content_country_done", true)?.apply()
                    if (oldContent != currentItem) {

                        //NewPipe
                        val downloader = App.app.downloader
                        // Language and country both come from the locale stored under
                        // content_language_key. The content country is read back from the
                        // preference just written.
                        val preferredLanguage = Localization.getLocaleFromPrefs(R.string.content_language_key, App.app).language
                        val preferredCountry = Localization.getLocaleFromPrefs(R.string.content_language_key, App.app).country
                        val preferredLocalization =
                            org.schabi.newpipe.extractor.localization.Localization(preferredLanguage, preferredCountry)
                        val contentCountry = Localization.getPreferredContentCountry(App.app)
                        NewPipe.init(downloader, preferredLocalization, contentCountry)
                        // PrettyTime is rebuilt with the app-language locale, and the Decade unit
                        // is removed from it.
                        val preferredLocale =
                            Localization.getLocaleFromPrefs(R.string.app_language_key, App.app.applicationContext)
                        val prettyTime = PrettyTime()
                        prettyTime.locale = preferredLocale
                        Localization.prettyTime = prettyTime
                        prettyTime.removeUnit(Decade::class.java)
                    }
                    CoroutineTaskManager.runDelayed(500) {
                        this@ContentCountryFrag.activity?.finishAffinity()
                        this@ContentCountryFrag.startActivity(Intent(this@ContentCountryFrag.context, VMainActivity::class.java))
                    }

                }
            }.show(activity)
        }
    }

    override fun initView() {
        val marginOffset = resources.getDimensionPixelOffset(R.dimen._16sdp)
        loadNativeAdsShimmer(
            getString(R.string.admob_native_content_id),
        )
        // Names and codes are paired by index. If the names array is shorter, the extra codes get
        // an empty name rather than an exception.
        listName.addAll(resources.getStringArray(R.array.country_names))
        resources.getStringArray(R.array.country_codes).forEachIndexed { index, code ->
            list.add(
                ContentModel().apply {
                    id = code
                    name = listName.getOrNull(index).orEmpty()
                }
            )
        }
        allCountries.addAll(list)
        val sp = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // Falls back to the default key both when the key is absent and when the stored value is
        // null.
        currentItem = sp.getString(
            getString(R.string.content_country_key),
            getString(R.string.default_localization_key)
        ) ?: getString(R.string.default_localization_key)
        oldContent = currentItem
        // With a saved code, Done is visible straight away. Otherwise the search field gets an end
        // margin of _16sdp, which the adapter click removes later.
        if (!TextUtils.isEmpty(currentItem)) {
            binding.btnDone.show()
        }else {
            binding.edtSearch.updateLayoutParams<LinearLayout.LayoutParams> {
                marginEnd = marginOffset
            }
        }
        adapter.itemChecked = currentItem
        binding.rcvContent.adapter = adapter
        binding.rcvContent.layoutManager = LinearLayoutManager(context)
        binding.btnSearchMain.setOnClickListener {
            binding.tvTitle.gone()
            binding.edtSearch.show()
            binding.btnSearchMain.gone()
            binding.edtSearch.visibility = View.VISIBLE
            binding.edtSearch.requestFocus()
            // post defers showing the keyboard until after the focus request has been processed.
            binding.edtSearch.post {
                KeyboardUtil.showKeyboard(
                    activity,
                    binding.edtSearch
                )
            }
        }
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(text: Editable?) {
                textSearch = text.toString()
                job?.cancel()
                job = CoroutineTaskManager.runDelayed(250) {
                    // list is the adapter's backing list and is rebuilt in place; allCountries keeps
                    // the full, unfiltered set.
                    list.clear()
                    // Example: "ind" keeps every country whose name contains "ind" in any case; an
                    // empty string restores all of allCountries.
                    when (textSearch.length) {
                        0 -> {
                            list.addAll(allCountries)
                        }

                        else -> {
                            list.addAll(allCountries.filter {
                                it.name.contains(textSearch, ignoreCase = true)
                            })
                        }
                    }
                    if (list.isEmpty()) {
                        binding.tvEmpty.visibility = View.VISIBLE
                    } else {
                        // INVISIBLE rather than gone keeps the empty-label space reserved in the
                        // layout.
                        binding.tvEmpty.visibility = View.INVISIBLE
                    }
                    adapter.notifyDataSetChanged()
                }
            }

        })
        // Consumes the search action and Enter key-down. Filtering is driven only by the text
        // watcher, so these keys do nothing else.
        binding.edtSearch.setOnEditorActionListener { _, actionId, keyEvent ->
            (actionId == EditorInfo.IME_ACTION_SEARCH || (keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER
                    && keyEvent.action == KeyEvent.ACTION_DOWN))
        }
    }


    override fun onBackPressed() {
        // A visible search button means search is closed, so back closes the activity. Otherwise
        // search is collapsed, and clearing the text makes the watcher restore the full list after
        // 250 ms.
        if (binding.btnSearchMain.visibility == View.VISIBLE) {
            activity?.finish()
        } else {
            binding.btnSearchMain.show()
            binding.edtSearch.gone()
            binding.tvTitle.show()
            binding.edtSearch.setText("")
            KeyboardUtil.hideKeyboard(
                activity,
                binding.edtSearch
            )
        }
    }
}
