/*
 * Binding adapters that map a Boolean to visibility: isInvisible keeps the view's layout space
 * when hiding it, while isVisible removes it with GONE.
 */
@file:JvmName("VisibilityBindingAdapters")

package com.selrinex.mobile.utils.bindingadapter

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("isInvisible")
fun View.setIsInvisible(isInvisible: Boolean) {
    visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("isVisible")
fun View.setIsVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}
