package com.belritra.datacapture.barcode.find.serialization

import com.belritra.datacapture.barcode.find.capture.BarcodeFind
import com.belritra.datacapture.barcode.find.capture.BarcodeFindSettings
import com.belritra.datacapture.core.json.JsonValue

/**
 * Listener for monitoring a [BarcodeFindDeserializer] deserialization.
 *
 * Implement the listener to receive deserialization events.
 */
interface BarcodeFindDeserializerListener {
    /**
     * Called when the mode deserialization starts.
     *
     * @param deserializer is the current [BarcodeFindDeserializer].
     * @param mode is the deserialized [BarcodeFind] instance.
     * @param json is the [JsonValue] containing the serialized object.
     */
    fun onModeDeserializationStarted(
        deserializer: BarcodeFindDeserializer,
        mode: BarcodeFind,
        json: JsonValue
    ) = Unit

    /**
     * Called when the mode deserialization finishes.
     *
     * @param deserializer is the current [BarcodeFindDeserializer].
     * @param mode is the deserialized [BarcodeFind] instance.
     * @param json is the [JsonValue] containing the serialized object.
     */
    fun onModeDeserializationFinished(
        deserializer: BarcodeFindDeserializer,
        mode: BarcodeFind,
        json: JsonValue
    ) = Unit

    /**
     * Called when the settings deserialization starts.
     *
     * @param deserializer is the current [BarcodeFindDeserializer].
     * @param settings are the [BarcodeFindSettings] being deserialized.
     * @param json is the [JsonValue] containing the serialized object.
     */
    fun onSettingsDeserializationStarted(
        deserializer: BarcodeFindDeserializer,
        settings: BarcodeFindSettings,
        json: JsonValue
    ) = Unit

    /**
     * Called when the settings deserialization finishes.
     *
     * @param deserializer is the current [BarcodeFindDeserializer].
     * @param settings are the [BarcodeFindSettings] being deserialized.
     * @param json is the [JsonValue] containing the serialized object.
     */
    fun onSettingsDeserializationFinished(
        deserializer: BarcodeFindDeserializer,
        settings: BarcodeFindSettings,
        json: JsonValue
    ) = Unit
}
