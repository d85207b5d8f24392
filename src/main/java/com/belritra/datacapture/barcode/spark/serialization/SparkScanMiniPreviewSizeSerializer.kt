/*
 * Writes a SparkScanMiniPreviewSize as the lowercase string that
 * SparkScanMiniPreviewSizeDeserializer reads back.
 */
package com.belritra.datacapture.barcode.spark.serialization

import com.belritra.datacapture.barcode.spark.ui.SparkScanMiniPreviewSize

object SparkScanMiniPreviewSizeSerializer {

    @JvmStatic
    fun toJson(miniPreviewSize: SparkScanMiniPreviewSize): String {
        // With no else branch, a new enum constant will not compile until it gets a string.
        return when (miniPreviewSize) {
            SparkScanMiniPreviewSize.REGULAR -> "regular"
            SparkScanMiniPreviewSize.EXPANDED -> "expanded"
        }
    }
}
