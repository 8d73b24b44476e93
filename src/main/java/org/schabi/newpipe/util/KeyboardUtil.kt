/*
 * Shows or hides the soft keyboard for one field through the system input method service. Both
 * calls do nothing when the activity or the field is null.
 */
package org.schabi.newpipe.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** Shows or hides the soft keyboard for one text field. */
object KeyboardUtil {
    @JvmStatic
    fun showKeyboard(activity: Activity?, editText: EditText?) {
        if (activity == null || editText == null) return
        // showSoftInput only acts for the view holding focus, so the keyboard is requested only
        // when focus was actually taken.
        if (editText.requestFocus()) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity?, editText: EditText?) {
        if (activity == null || editText == null) return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The field's window token picks the window to hide the keyboard from. Flag 0 adds no
        // condition.
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
        editText.clearFocus()
    }
}
