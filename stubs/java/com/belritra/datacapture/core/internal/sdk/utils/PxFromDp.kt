/*
 * Stand-in for the barcode scanner SDK (a device/camera SDK that no registry serves): the dp to
 * pixel conversion that the AR annotation width presets call, by the display's density.
 */
package com.belritra.datacapture.core.internal.sdk.utils

import android.content.res.Resources

fun Float.pxFromDp(): Float = this * Resources.getSystem().displayMetrics.density

fun Int.pxFromDp(): Int = toFloat().pxFromDp().toInt()
