/*
 * Converts MPerksBarcodeResponse to and from a JSON object in which the key "barcodeValue" maps
 * onto the barcode property. fromJson scans the keys once, keeps the barcodeValue string, skips
 * anything else and then builds the response; toJson writes that single key back.
 */
package com.selrinex.mobile.instoreshopping.service.accounts.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * [JsonAdapter] implementation for [MPerksBarcodeResponse] objects, using a custom field name of "barcodeValue".
 */
class MPerksBarcodeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MPerksBarcodeResponse>() {

    /**
     * Field/property names for use in [JsonReader]/[JsonWriter] operations.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("barcodeValue")

    /**
     * Adapter for property: "barcodeValue", converts it to/from a string.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "barcode")

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "MPerksBarcodeResponse" + ")"

    /**
     * Extra fields in the server's response are tolerated, and a repeated barcodeValue key leaves
     * the last value read.
     */
    override fun fromJson(reader: JsonReader): MPerksBarcodeResponse {
        var barcode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is the position of "barcodeValue" in options; -1 is returned for any other
            // name.
            when (reader.selectName(options)) {
                0 -> {
                    barcode = stringAdapter.fromJson(reader)
                    // Rejects "barcodeValue": null, which is reported differently from a response
                    // that lacks the key entirely.
                    if (barcode == null) {
                        throw Util.unexpectedNull("barcode", "barcodeValue", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value are both consumed, so nested objects or arrays under
                    // unknown keys are passed over whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here with barcode still null means the key never appeared, so a
        // missing-property error is thrown.
        return MPerksBarcodeResponse(
            barcode = barcode
                ?: throw Util.missingProperty("barcode", "barcodeValue", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: MPerksBarcodeResponse?) {
        // Writing a null response throws; wrapping the adapter with nullSafe is what the message
        // asks for.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("barcodeValue")
        stringAdapter.toJson(writer, value_.barcode)
        writer.endObject()
    }
}
