/*
 * Reads and writes MperksGetBalanceResponse for Moshi, using a Boolean adapter for success and a
 * GetBalancePayload adapter for payload. Neither property has a default, so fromJson builds the
 * object directly, with no mask or reflected constructor.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class MperksGetBalanceResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MperksGetBalanceResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "payload")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")

    private val payloadAdapter: JsonAdapter<GetBalancePayload?> = moshi.adapter(GetBalancePayload::class.java, emptySet(), "payload")

    override fun fromJson(reader: JsonReader): MperksGetBalanceResponse {
        // success starts as null so that an absent key can be told apart from false and raise an
        // error after the loop.
        var success: Boolean? = null
        var payload: GetBalancePayload? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                // A missing or null payload is accepted and stored as null.
                1 -> payload = payloadAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return MperksGetBalanceResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            payload = payload,
        )
    }

    override fun toJson(writer: JsonWriter, value: MperksGetBalanceResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written on every call, success first and then payload.
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("payload")
        payloadAdapter.toJson(writer, value.payload)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MperksGetBalanceResponse)"
}
