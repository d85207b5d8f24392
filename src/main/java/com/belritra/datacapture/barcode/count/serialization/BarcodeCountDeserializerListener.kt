/*
 * Declares callbacks that receive a BarcodeCountDeserializer, the mode, settings or basic overlay
 * it is handling, and the JsonValue involved. Every method has an empty default body, so an
 * implementation overrides only the hooks it needs and the others do nothing.
 */
package com.belritra.datacapture.barcode.count.serialization

import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.barcode.count.capture.BarcodeCountSettings
import com.belritra.datacapture.barcode.count.internal.module.serialization.NativeBarcodeCountDeserializerListener
import com.belritra.datacapture.barcode.count.ui.overlay.BarcodeCountBasicOverlay
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import com.belritra.datacapture.tools.internal.sdk.ProxyReversedAdapter

/**
 * The annotation pairs this interface with NativeBarcodeCountDeserializerListener and names
 * BarcodeCountDeserializer as its owner.
 */
@ProxyReversedAdapter(
    owner = BarcodeCountDeserializer::class,
    value = NativeBarcodeCountDeserializerListener::class
)
interface BarcodeCountDeserializerListener {

    /**
     * Receives the BarcodeCount instance itself together with its JSON, so changes made to mode
     * here act on that same object.
     */
    @ProxyFunction
    fun onModeDeserializationStarted(
        deserializer: BarcodeCountDeserializer,
        mode: BarcodeCount,
        json: JsonValue
    ) {
    }

    @ProxyFunction
    fun onModeDeserializationFinished(
        deserializer: BarcodeCountDeserializer,
        mode: BarcodeCount,
        json: JsonValue
    ) {
    }

    /**
     * Same shape as the mode pair, but carrying BarcodeCountSettings.
     */
    @ProxyFunction
    fun onSettingsDeserializationStarted(
        deserializer: BarcodeCountDeserializer,
        settings: BarcodeCountSettings,
        json: JsonValue
    ) {
    }

    @ProxyFunction
    fun onSettingsDeserializationFinished(
        deserializer: BarcodeCountDeserializer,
        settings: BarcodeCountSettings,
        json: JsonValue
    ) {
    }

    /**
     * Overlay pair, passing the BarcodeCountBasicOverlay being handled.
     */
    @ProxyFunction
    fun onBasicOverlayDeserializationStarted(
        deserializer: BarcodeCountDeserializer,
        overlay: BarcodeCountBasicOverlay,
        json: JsonValue
    ) {
    }

    @ProxyFunction
    fun onBasicOverlayDeserializationFinished(
        deserializer: BarcodeCountDeserializer,
        overlay: BarcodeCountBasicOverlay,
        json: JsonValue
    ) {
    }
}
