package com.selrinex.mobile.widget

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FullWordEllipsisTextViewTest {

    private fun ellipsize(text: String, maxChars: Int) =
        FullWordEllipsisTextView.ellipsizeAtWord(text) { it.length <= maxChars }.toString()

    @Test
    fun textThatFitsStaysWhole() {
        assertEquals("Fresh produce", ellipsize("Fresh produce", 13))
    }

    @Test
    fun longTextIsCutAfterTheLastWholeWordThatFits() {
        assertEquals("Save five dollars\u2026", ellipsize("Save five dollars on fresh produce", 20))
        // punctuation before the cut is dropped
        assertEquals("Fresh\u2026", ellipsize("Fresh, local produce", 8))
        // a first word too long on its own is still kept whole
        assertEquals("Supercalifragilistic\u2026", ellipsize("Supercalifragilistic deals", 6))
    }
}
