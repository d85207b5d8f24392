/*
 * Converts CustomerPreferenceUpdateRequest to and from JSON with Moshi. fromJson gathers the four
 * keys into nullable locals, skips unknown keys, and then builds the request directly, because the
 * class declares no defaults. owningProgramName, preferenceTypeName and digitalAccountId must be
 * present and non-null, while preferenceValue may be absent or null. toJson writes the four keys
 * in a fixed order.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerPreferenceUpdateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerPreferenceUpdateRequest>() {

    /**
     * Positions here are the branch numbers in fromJson, so reordering this list means reordering
     * those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("owningProgramName", "preferenceTypeName",
            "preferenceValue", "digitalAccountId")

    /**
     * Non-null adapter shared by the two required string fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "owningProgramName")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "preferenceValue")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "digitalAccountId")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("CustomerPreferenceUpdateRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CustomerPreferenceUpdateRequest {
        reader.beginObject()
        var owningProgramName: String? = null
        var preferenceTypeName: String? = null
        var preferenceValue: String? = null
        // Boxed and nullable only so that an absent key can be told apart from a value that was
        // read.
        var digitalAccountId: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with JSON null fails here with unexpectedNull; a key that never
                // appears fails later with missingProperty.
                0 -> owningProgramName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("owningProgramName",
                    "owningProgramName", reader)
                1 -> preferenceTypeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preferenceTypeName",
                    "preferenceTypeName", reader)
                // Whether the key is absent or holds null, preferenceValue ends up null.
                2 -> preferenceValue = nullableStringAdapter.fromJson(reader)
                3 -> digitalAccountId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("digitalAccountId",
                    "digitalAccountId", reader)
            }
        }
        reader.endObject()
        // The checks run in argument order, so when several required keys are missing the error
        // names owningProgramName first.
        return CustomerPreferenceUpdateRequest(owningProgramName ?: throw Util.missingProperty("owningProgramName", "owningProgramName",
            reader), preferenceTypeName ?: throw Util.missingProperty("preferenceTypeName", "preferenceTypeName", reader), preferenceValue,
            digitalAccountId ?: throw Util.missingProperty("digitalAccountId", "digitalAccountId", reader))
    }

    /**
     * All four keys are written even when preferenceValue is null; the writer's null setting
     * decides whether that pair is emitted.
     */
    override fun toJson(writer: JsonWriter, value_: CustomerPreferenceUpdateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("owningProgramName")
        stringAdapter.toJson(writer, value_.owningProgramName)
        writer.name("preferenceTypeName")
        stringAdapter.toJson(writer, value_.preferenceTypeName)
        writer.name("preferenceValue")
        nullableStringAdapter.toJson(writer, value_.preferenceValue)
        writer.name("digitalAccountId")
        longAdapter.toJson(writer, value_.digitalAccountId)
        writer.endObject()
    }
}
