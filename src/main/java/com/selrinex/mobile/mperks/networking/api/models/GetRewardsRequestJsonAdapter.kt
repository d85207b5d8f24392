/*
 * Converts a GetRewardsRequest to and from a JSON object with the keys "zip" and "storeId", using
 * the String and Int adapters that the Moshi instance supplies at construction. fromJson gathers
 * each known key into a local variable and builds the request only after the object ends. toJson
 * writes both keys in a fixed order.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetRewardsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetRewardsRequest>()
    {
    /**
     * The order of these names must match the when branches in fromJson: result 0 reads "zip" and
     * result 1 reads "storeId".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("zip", "storeId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "zip")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
            "storeId")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("GetRewardsRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): GetRewardsRequest {
        var zip: String? = null
        // This is nullable only so that an absent key can be detected; it stays null until the
        // "storeId" branch assigns it.
        var storeId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null and an absent "zip" both leave zip as null, which the request
                // accepts.
                0 -> zip = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for "storeId" fails here with unexpectedNull instead of
                // being treated as absent.
                1 -> storeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId", "storeId",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "storeId" never appeared, missingProperty is thrown, so a request is never built
        // without a store id.
        return GetRewardsRequest(
                zip = zip,
                storeId = storeId ?: throw Util.missingProperty("storeId", "storeId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetRewardsRequest?) {
        // A null request is rejected here, as the message says; a caller that needs nulls wraps
        // the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                    }
        writer.beginObject()
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value_.zip)
        writer.name("storeId")
        intAdapter.toJson(writer, value_.storeId)
        writer.endObject()
    }
}
