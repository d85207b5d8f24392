@file:JvmName("TextBindingAdapters")

package com.selrinex.mobile.utils.bindingadapter

import android.view.View
import androidx.databinding.BindingAdapter

/** Sets a view's layout width in pixels (or MATCH_PARENT / WRAP_CONTENT): the legacy coupon detail's image. */
@BindingAdapter("imageWidth")
fun setImageWidth(view: View, width: Int) {
    view.layoutParams = view.layoutParams.apply { this.width = width }
}

/** Sets a view's layout height in pixels (or MATCH_PARENT / WRAP_CONTENT). */
@BindingAdapter("imageHeight")
fun setImageHeight(view: View, height: Int) {
    view.layoutParams = view.layoutParams.apply { this.height = height }
}
