/*
 * Reads and writes MperksPointsExpiryResponse for Moshi, using a Boolean adapter and a list
 * adapter built for List<ExpiringPointsResponse>. Both properties are required and have no
 * defaults. fromJson therefore checks each one for null after the loop and then calls the
 * constructor directly.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

public class MperksPointsExpiryResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MperksPointsExpiryResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "payload")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi supplies an adapter that reads
     * each entry as ExpiringPointsResponse rather than an untyped list.
     */
    private val payloadAdapter: JsonAdapter<List<ExpiringPointsResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        ExpiringPointsResponse::class.java), emptySet(), "payload")

    override fun fromJson(reader: JsonReader): MperksPointsExpiryResponse {
        var success: Boolean? = null
        var payload: List<ExpiringPointsResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                // Unlike the balance response, payload may not be null: an explicit null throws
                // here and a missing key throws after the loop. An empty list is still accepted.
                1 -> payload = payloadAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payload", "payload", reader)
            }
        }
        reader.endObject()
        return MperksPointsExpiryResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            payload = payload ?: throw Util.missingProperty("payload", "payload", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: MperksPointsExpiryResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("payload")
        payloadAdapter.toJson(writer, value.payload)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MperksPointsExpiryResponse)"
}
