/*
 * Parses a JSON string into SparkScanScanningBehavior, reversing
 * SparkScanScanningBehaviorSerializer.
 */
package com.belritra.datacapture.barcode.spark.serialization

import com.belritra.datacapture.barcode.spark.ui.SparkScanScanningBehavior

object SparkScanScanningBehaviorDeserializer {

    @JvmStatic
    fun fromJson(json: String): SparkScanScanningBehavior {
        // Comparison is exact and case-sensitive; "Single" or any unknown string throws
        // IllegalArgumentException naming the value.
        return when (json) {
            "single" -> SparkScanScanningBehavior.SINGLE
            "continuous" -> SparkScanScanningBehavior.CONTINUOUS
            else -> throw IllegalArgumentException("No match found for $json")
        }
    }
}
