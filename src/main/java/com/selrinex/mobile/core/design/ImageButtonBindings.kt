package com.selrinex.mobile.core.design

import android.widget.ImageButton
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

/**
 * Add convenience functions to disable and enable an [ImageButton] along with changing its tint.
 */
fun ImageButton.disableWithTint() {
    // The tint is applied before disabling so the look and state change together.
    setColorFilter(ContextCompat.getColor(context, R.color.disabled_tint))
    isEnabled = false
}

fun ImageButton.enableWithTint(@ColorInt color: Int) {
    // color must already be a resolved color value, not a resource id.
    setColorFilter(color)
    isEnabled = true
}
