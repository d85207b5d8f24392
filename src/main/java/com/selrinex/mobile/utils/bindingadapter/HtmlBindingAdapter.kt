/*
 * Binds the html attribute: a null or empty string clears the TextView, and any other string is
 * rendered through DimensionUtils.fromHtml.
 */
package com.selrinex.mobile.utils.bindingadapter

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.selrinex.mobile.utils.DimensionUtils

@BindingAdapter("html")
fun TextView.setHtml(s: String?) {

    val html = if (s.isNullOrEmpty()) {
        null
    } else {
        DimensionUtils.fromHtml(s)
    }
    setText(html ?: "")
}
