/*
 * Parses a JSON string into SparkScanMiniPreviewSize, reversing
 * SparkScanMiniPreviewSizeSerializer.
 */
package com.belritra.datacapture.barcode.spark.serialization

import com.belritra.datacapture.barcode.spark.ui.SparkScanMiniPreviewSize

object SparkScanMiniPreviewSizeDeserializer {

    @JvmStatic
    fun fromJson(json: String): SparkScanMiniPreviewSize {
        // Matching is exact and case-sensitive, so "Regular" throws IllegalArgumentException
        // naming the rejected value.
        return when (json) {
            "regular" -> SparkScanMiniPreviewSize.REGULAR
            "expanded" -> SparkScanMiniPreviewSize.EXPANDED
            else -> throw IllegalArgumentException("No match found for $json")
        }
    }
}
