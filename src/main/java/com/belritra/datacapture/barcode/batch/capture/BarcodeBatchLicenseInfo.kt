/*
 * Exposes a native license info object's licensed symbologies and JSON form by passing each call
 * straight to it.
 */
package com.belritra.datacapture.barcode.batch.capture

import com.belritra.datacapture.barcode.batch.internal.module.capture.NativeBarcodeTrackingLicenseInfo
import com.belritra.datacapture.barcode.data.Symbology

class BarcodeBatchLicenseInfo
constructor(impl: NativeBarcodeTrackingLicenseInfo) {
    private val nativeLicenseInfo = impl

    // Fetched from the native object on every read, not cached.
    val licensedSymbologies: Set<Symbology>
        get() = nativeLicenseInfo.licensedSymbologies

    fun toJson(): String {
        return nativeLicenseInfo.toJson()
    }
}
