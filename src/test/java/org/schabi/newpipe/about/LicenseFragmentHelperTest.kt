package org.schabi.newpipe.about

import com.play.dramatv.drama.shorts.film.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LicenseFragmentHelperTest {
    /** The licence page's colours are written into its HTML as RRGGBB, without "#" and alpha. */
    @Test
    fun hexRgbOfOpaqueColours() {
        val context = RuntimeEnvironment.getApplication()
        for (res in listOf(R.color.colorPrimary, R.color.colorAccent, R.color.black)) {
            // The mask drops alpha and %06x pads to six lowercase digits: black 0xFF000000 gives
            // "000000".
            assertEquals(String.format("%06x", context.getColor(res) and 0xffffff), getHexRGBColor(res, context))
        }
    }
}
