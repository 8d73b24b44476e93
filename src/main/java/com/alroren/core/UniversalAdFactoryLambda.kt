/*
 * Cases 0–2 and 4 only cast their argument and return Unit, and 3 tests a string prefix. Any other
 * id formats a Byte as its unsigned value, so -1 becomes "255".
 */
package com.alroren.core

import android.widget.FrameLayout
import com.google.android.gms.ads.LoadAdError

// Shared lambda body; classId selects which lambda runs
class UniversalAdFactoryLambda(@JvmField val classId: Int) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        return when (classId) {
            0 -> {
                obj as Throwable
                Unit
            }
            1 -> {
                obj as LoadAdError
                Unit
            }
            2 -> {
                obj as Throwable
                Unit
            }
            3 -> (obj as String).startsWith("music")
            4 -> {
                obj as FrameLayout?
                Unit
            }
            // Unboxing throws on a null argument. In every case, an argument of the wrong type
            // throws ClassCastException.
            5 -> (obj as Int?)!!
            else -> ((obj as Byte).toInt() and 0xff).toString()
        }
    }
}
