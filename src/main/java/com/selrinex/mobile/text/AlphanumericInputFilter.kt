/*
 * Accepts an edit only when the inserted text is made up entirely of ASCII letters and digits.
 */
package com.selrinex.mobile.text

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 * A [InputFilter] that excludes all non-alphanumeric characters.
 */
class AlphanumericInputFilter : InputFilter {

    private val pattern: Pattern = Pattern.compile("^[A-Za-z0-9]*$")

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? = when {
        // The anchored pattern must match the whole source, so a paste of "ab-1" is dropped
        // entirely rather than reduced to "ab1".
        pattern.matcher(source).find() -> null
        else -> ""
    }
}
