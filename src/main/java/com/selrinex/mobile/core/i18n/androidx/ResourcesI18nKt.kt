package com.selrinex.mobile.core.i18n.androidx

import android.content.res.Resources
import com.selrinex.mobile.core.i18n.FormattedString

/**
 * Resolve formatted [FormattedString] in a [Resources] instance.
 *
 * @receiver The android [Resources] instance
 * @param text The text to resolve formatted
 * @return The formatted string
 */
fun Resources.getLocalizedResourceString(text: FormattedString?): String {
    // A null text or a resId of 0 takes the plain-text branch, so null resolves to an empty string
    // rather than failing.
    return if (text?.resId != null && text.resId != 0) {
        // Nested FormattedString arguments resolve recursively first, so getString only receives
        // already resolved strings or raw values.
        getString(text.resId, *text.formatArgs.map { if (it is FormattedString) getLocalizedResourceString(it) else it }.toTypedArray())
    } else {
        // Plain arguments join with single spaces, so args ["a", 2] give "a 2".
        text?.formatArgs?.joinToString(separator = " ") ?: ""
    }
}
