/*
 * Writes a SparkScanPreviewBehavior as the lowercase string that
 * SparkScanPreviewBehaviorDeserializer accepts.
 */
package com.belritra.datacapture.barcode.spark.serialization

import com.belritra.datacapture.barcode.spark.ui.SparkScanPreviewBehavior

object SparkScanPreviewBehaviorSerializer {

    @JvmStatic
    fun toJson(scanningPrecision: SparkScanPreviewBehavior): String {
        // The exhaustive when has no else, so adding an enum constant forces a new mapping here.
        return when (scanningPrecision) {
            SparkScanPreviewBehavior.DEFAULT -> "default"
            SparkScanPreviewBehavior.PERSISTENT -> "persistent"
        }
    }
}
