/*
 * Turns a BatterySavingMode into its lowercase JSON string; the when has no else branch, so every
 * constant must be mapped.
 */
package com.belritra.datacapture.barcode.spark.serialization

import com.belritra.datacapture.core.source.BatterySavingMode

object BatterySavingModeSerializer {

    @JvmStatic
    fun toJson(batterySavingMode: BatterySavingMode): String {
        return when (batterySavingMode) {
            BatterySavingMode.ON -> "on"
            BatterySavingMode.OFF -> "off"
            BatterySavingMode.AUTO -> "auto"
        }
    }
}
