/*
 * Parses a JSON string into SparkScanPreviewBehavior, reversing
 * SparkScanPreviewBehaviorSerializer.
 */
package com.belritra.datacapture.barcode.spark.serialization

import com.belritra.datacapture.barcode.spark.ui.SparkScanPreviewBehavior

object SparkScanPreviewBehaviorDeserializer {

    @JvmStatic
    fun fromJson(json: String): SparkScanPreviewBehavior {
        // Only the exact lowercase strings match; anything else, such as "Default", throws
        // IllegalArgumentException naming the value.
        return when (json) {
            "default" -> SparkScanPreviewBehavior.DEFAULT
            "persistent" -> SparkScanPreviewBehavior.PERSISTENT
            else -> throw IllegalArgumentException("No match found for $json")
        }
    }
}
