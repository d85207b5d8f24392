package com.selrinex.mobile.core.design

import android.widget.Button
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

/**
 * Binding to set the textColor using color resources for a [Button]
 * @param colorRes color resource to apply as the text color
 */
@BindingAdapter("textColor")
fun Button.setTextColorRes(@ColorRes colorRes: Int) {
    // colorRes is a resource id, not a color value, so it is resolved against the view's context
    // first.
    setTextColor(ContextCompat.getColor(context, colorRes))
}
