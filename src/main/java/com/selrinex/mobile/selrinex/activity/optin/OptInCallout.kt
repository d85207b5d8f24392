/*
 * Shows a non-modal opt-in callout anchored to a given view, with a text resource and a dismiss
 * listener supplied by the caller.
 */
package com.selrinex.mobile.selrinex.activity.optin

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.utils.DimensionUtils
import com.selrinex.mobile.widget.Callout

/**
 * Configures the callout with a builder: end alignment, arrow below, dismiss on touch, auto hide,
 * and the opt-in style. It converts 12 to pixels for the first two margins, negating the second,
 * and sizes the callout from its measured width.
 */
fun show(context: Context, root: View, @StringRes textRes: Int, onDismissListener: Callout.DismissListener) {
    Callout.Builder(context)
        .withArrowAlign(0)
        .withAlignEnd()
        .withAnchor(root)
        .withAutoHideDelay(5000L)
        .withArrowBelow()
        .withDismissOnTouch()
        .withMargins(
            DimensionUtils.toPixels(context, 12).toInt(),
            DimensionUtils.toPixels(context, 12).toInt() * -1,
            0,
            0
        )
        .withDismissListener(onDismissListener)
        .withStyle(R.style.Selrinex_Widget_Callout_NonModal_OptIn)
        .withTextResource(textRes)
        .withMeasuredWidth()
        .build()
}
