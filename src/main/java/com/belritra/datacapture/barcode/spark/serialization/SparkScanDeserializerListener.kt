/*
 * Declares hooks a SparkScanDeserializer can call around its work: a started and a finished
 * callback for the SparkScan mode, and the same pair for SparkScanSettings. Each hook receives the
 * deserializer, the object being filled and the JsonValue it is read from, so a listener can
 * inspect or adjust that object against its source JSON.
 */
package com.belritra.datacapture.barcode.spark.serialization

import com.belritra.datacapture.barcode.spark.capture.SparkScan
import com.belritra.datacapture.barcode.spark.capture.SparkScanSettings
import com.belritra.datacapture.core.json.JsonValue

/**
 * Every method has an empty default body, so an implementation overrides only the hooks it needs
 * and the others do nothing.
 */
interface SparkScanDeserializerListener {

    /**
     * Called before Spark Scan is deserialized.
     *
     * @param deserializer The deserializer used for deserialization.
     * @param mode The mode about to be deserialized.
     * @param json The JSON used for deserialization.
     */
    fun onModeDeserializationStarted(
        deserializer: SparkScanDeserializer,
        mode: SparkScan,
        json: JsonValue,
    ) {
    }

    /**
     * Called after Spark Scan has been deserialized.
     *
     * @param deserializer The deserializer used for deserialization.
     * @param mode The Spark Scan which has just been deserialized.
     * @param json The JSON used for deserialization.
     */
    fun onModeDeserializationFinished(
        deserializer: SparkScanDeserializer,
        mode: SparkScan,
        json: JsonValue,
    ) {
    }

    /**
     * Called before Spark Scan Settings are deserialized.
     *
     * @param deserializer The deserializer used for deserialization.
     * @param settings The settings about to be deserialized.
     * @param json The JSON used for deserialization.
     */
    fun onSettingsDeserializationStarted(
        deserializer: SparkScanDeserializer,
        settings: SparkScanSettings,
        json: JsonValue,
    ) {
    }

    /**
     * Called after Spark Scan Settings have been deserialized.
     *
     * @param deserializer The deserializer used for deserialization.
     * @param settings The Spark Scan Settings which have just been deserialized.
     * @param json The JSON used for deserialization.
     */
    fun onSettingsDeserializationFinished(
        deserializer: SparkScanDeserializer,
        settings: SparkScanSettings,
        json: JsonValue,
    ) {
    }
}
