/*
 * Converts between JSON objects and CreateOrUpdateVehicleInformationRequest values, where all
 * three properties are required and non-null. fromJson collects each recognized key into a
 * nullable local and builds the request only after the object is closed, so key order in the input
 * does not matter. toJson writes the same three keys back in a fixed order. The options table and
 * the three value adapters are created once per adapter instance and shared by every call.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [CreateOrUpdateVehicleInformationRequest]
 */
class CreateOrUpdateVehicleInformationRequestJsonAdapter(moshi: com.squareup.moshi.Moshi) : JsonAdapter<CreateOrUpdateVehicleInformationRequest>() {
    /**
     * The key order here fixes the indices that selectName returns in fromJson: 0 is vehicleId, 1
     * is accountId and 2 is vehicleDescription.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("vehicleId", "accountId", "vehicleDescription")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "vehicleId")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "accountId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "vehicleDescription")

    /**
     * Capacity 61 is the exact length of the result: 21 characters of prefix, the 39-character
     * type name and the closing parenthesis.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("CreateOrUpdateVehicleInformationRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateOrUpdateVehicleInformationRequest? {
        var vehicleId: Int? = null
        var accountId: Long? = null
        var vehicleDescription: String? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for a known key throws at once, while a key that never appears throws
            // only after the object ends; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> vehicleId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleId", "vehicleId", reader)
                1 -> accountId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountId", "accountId", reader)
                2 -> vehicleDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleDescription", "vehicleDescription", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return CreateOrUpdateVehicleInformationRequest(
            vehicleId = vehicleId ?: throw Util.missingProperty("vehicleId", "vehicleId", reader),
            accountId = accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
            vehicleDescription = vehicleDescription ?: throw Util.missingProperty("vehicleDescription", "vehicleDescription", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateOrUpdateVehicleInformationRequest?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        
        writer.beginObject()
        writer.name("vehicleId")
        intAdapter.toJson(writer, value_.vehicleId)
        writer.name("accountId")
        longAdapter.toJson(writer, value_.accountId)
        writer.name("vehicleDescription")
        stringAdapter.toJson(writer, value_.vehicleDescription)
        writer.endObject()
    }
}
