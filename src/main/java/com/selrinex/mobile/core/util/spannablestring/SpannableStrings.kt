/*
 * Builds spannable text whose whole length carries a NoUnderlineSpan, so it draws without
 * underline.
 */
package com.selrinex.mobile.core.util.spannablestring

import android.text.SpannableString
import android.text.Spanned

object SpannableStrings {

    @JvmStatic
    fun underline(underlinedText: CharSequence) : SpannableString {
        val string = SpannableString(underlinedText)
        string.setSpan(NoUnderlineSpan(), 0, string.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return string
    }
}
