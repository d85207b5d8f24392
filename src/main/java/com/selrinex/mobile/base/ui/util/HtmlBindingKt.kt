/*
 * Sets a TextView's text from an HTML string parsed in legacy mode.
 */
@file:JvmName("HtmlBindingKt")

package com.selrinex.mobile.base.ui.util

import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.text.parseAsHtml

fun TextView.setHtml(string: String) {
    text = string.parseAsHtml(HtmlCompat.FROM_HTML_MODE_LEGACY)
}
