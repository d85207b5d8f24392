/*
 * Maps each width preset to pixel sizes through pxFromDp: an annotation width, and one value used
 * for both padding and corner radius.
 */
package com.belritra.datacapture.barcode.ar.ui.annotations.info

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * `BarcodeArInfoAnnotationWidthPreset` enum.
 */
enum class BarcodeArInfoAnnotationWidthPreset {
    SMALL,
    MEDIUM,
    LARGE;

    internal fun toPixels(): Int = when (this) {
        SMALL -> 56.pxFromDp()
        MEDIUM -> 120.pxFromDp()
        LARGE -> 200.pxFromDp()
    }

    /**
     * Returns a Float, unlike the Int width, so that one value can serve as both padding and
     * corner radius.
     */
    internal fun toPaddingAndCornerRadius(): Float = when (this) {
        SMALL -> 8f.pxFromDp()
        MEDIUM -> 12f.pxFromDp()
        LARGE -> 16f.pxFromDp()
    }
}
