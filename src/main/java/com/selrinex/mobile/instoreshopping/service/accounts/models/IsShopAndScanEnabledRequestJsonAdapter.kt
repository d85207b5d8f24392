/*
 * Converts IsShopAndScanEnabledRequest to and from a JSON object whose one key, "guid", maps onto
 * the deviceId property. Reading walks the object's keys once, keeps the guid value and discards
 * every other key, then builds the request. Writing emits an object with just that key.
 */
package com.selrinex.mobile.instoreshopping.service.accounts.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * [JsonAdapter] implementation for [IsShopAndScanEnabledRequest] objects, using a custom field name of "guid".
 */
class IsShopAndScanEnabledRequestJsonAdapter(moshi: Moshi)
    : JsonAdapter<IsShopAndScanEnabledRequest>() {

    /**
     * Field/property names for use in [JsonReader]/[JsonWriter] operations.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("guid")

    /**
     * Adapter for property: "guid", converts it to/from a string.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "deviceId")

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "IsShopAndScanEnabledRequest" + ")"

    /**
     * Keys may come in any order; if "guid" appears twice, the later value wins because each match
     * reassigns deviceId.
     */
    override fun fromJson(reader: JsonReader): IsShopAndScanEnabledRequest {
        var deviceId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, so 0 means "guid" and
            // -1 means a name not in that list.
            when (reader.selectName(options)) {
                0 -> {
                    deviceId = stringAdapter.fromJson(reader)
                    // An explicit JSON null for guid fails here, as a separate error from the key
                    // being absent, which is caught when the object is built.
                    if (deviceId == null) {
                        throw Util.unexpectedNull("deviceId", "guid", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader on the next key;
                    // for example, in {"guid":"a","x":{"y":1}} the whole nested object is
                    // discarded.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // deviceId is still null only when no guid key was read, which raises a missing-property
        // error instead of returning a request without an id.
        return IsShopAndScanEnabledRequest(
                deviceId = deviceId
                        ?: throw Util.missingProperty("deviceId", "guid", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: IsShopAndScanEnabledRequest?) {
        // A null request is refused rather than written as JSON null; the message points callers
        // who need that to the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("guid")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.endObject()
    }
}
