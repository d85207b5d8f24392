/*
 * Converts PartnerStoreLocationResponse to and from JSON. All three fields are required and have
 * no defaults, so there is no mask and no reflective constructor, and any absent or null value
 * throws. The single intAdapter serves both Int fields. toJson writes the keys under their JSON
 * names in a fixed order.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PartnerStoreLocationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PartnerStoreLocationResponse>() {

    /**
     * The JSON names here map to properties: id becomes partnerStoreId, retailer_location_id
     * becomes storeId and estimated_drive_time becomes estimatedTimeToDeliver.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "retailer_location_id",
            "estimated_drive_time")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "partnerStoreId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "storeId")

    override fun fromJson(reader: JsonReader): PartnerStoreLocationResponse {
        var partnerStoreId: Int? = null
        var storeId: String? = null
        var estimatedTimeToDeliver: Int? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> reader.run {
                    skipName()
                    skipValue()
            }

                0 -> {
                    // The error names the Kotlin property first and the JSON key second, for
                    // example partnerStoreId and id.
                    partnerStoreId = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("partnerStoreId", "id", reader)
                }

                1 -> {
                    storeId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("storeId", "retailer_location_id", reader)
                }

                2 -> {
                    estimatedTimeToDeliver = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("estimatedTimeToDeliver",
                                    "estimated_drive_time", reader)
                }
            }
        }
        reader.endObject()
        // Missing keys are checked only after the whole object has been read. The first absent
        // key, checked in the order id, retailer_location_id, estimated_drive_time, is the one
        // thrown.
        return PartnerStoreLocationResponse(
            partnerStoreId = partnerStoreId ?: throw Util.missingProperty("partnerStoreId", "id",
                    reader),
            storeId = storeId ?: throw Util.missingProperty("storeId", "retailer_location_id",
                    reader),
            estimatedTimeToDeliver = estimatedTimeToDeliver ?:
                    throw Util.missingProperty("estimatedTimeToDeliver", "estimated_drive_time",
                            reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PartnerStoreLocationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.partnerStoreId)

        writer.name("retailer_location_id")
        stringAdapter.toJson(writer, value_.storeId)

        writer.name("estimated_drive_time")
        intAdapter.toJson(writer, value_.estimatedTimeToDeliver)

        writer.endObject()
    }

    /**
     * The capacity of 50 is 21 for "GeneratedJsonAdapter(", 28 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("PartnerStoreLocationResponse").append(')')
    }
}
