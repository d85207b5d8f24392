/*
 * Writes a SparkScanScanningBehavior as the lowercase string that
 * SparkScanScanningBehaviorDeserializer accepts.
 */
package com.belritra.datacapture.barcode.spark.serialization

import com.belritra.datacapture.barcode.spark.ui.SparkScanScanningBehavior

object SparkScanScanningBehaviorSerializer {

    @JvmStatic
    fun toJson(scanningBehavior: SparkScanScanningBehavior): String {
        // No else branch, so a new enum constant will not compile until it is mapped here.
        return when (scanningBehavior) {
            SparkScanScanningBehavior.SINGLE -> "single"
            SparkScanScanningBehavior.CONTINUOUS -> "continuous"
        }
    }
}
