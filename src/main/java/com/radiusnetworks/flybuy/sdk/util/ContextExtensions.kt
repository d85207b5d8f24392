/*
 * Reads the app's declared target SDK level from its package metadata, returning 0 whenever the
 * lookup throws.
 */
package com.radiusnetworks.flybuy.sdk.util

import android.content.Context
import androidx.annotation.Keep
import androidx.annotation.RestrictTo

@Keep
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal fun Context.targetSdkVersion(): Int {
    return try {
        val packageInfo = packageManager.getApplicationInfo(packageName, 0)
        packageInfo.targetSdkVersion
    } catch (ignored: Exception) {
        0
    }
}
