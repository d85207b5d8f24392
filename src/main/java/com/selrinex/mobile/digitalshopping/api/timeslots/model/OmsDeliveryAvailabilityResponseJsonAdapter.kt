/*
 * Converts OmsDeliveryAvailabilityResponse to and from JSON through one Boolean adapter. With no
 * optional property there is no mask or reflective constructor: fromJson reads the single key and
 * calls the constructor directly.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// THIS IS A GENERATED FILE
@Suppress("ClassName", "unused", "DEPRECATION", "REDUNDANT_PROJECTION",
    "RedundantVisibilityModifier")
public class OmsDeliveryAvailabilityResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OmsDeliveryAvailabilityResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("available")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "available")

    public override fun toString(): String =
            "GeneratedJsonAdapter(OmsDeliveryAvailabilityResponse)"

    public override fun fromJson(reader: JsonReader): OmsDeliveryAvailabilityResponse {
        var available: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for available fails here via Util.unexpectedNull, and an absent key fails
                    // after the loop via Util.missingProperty. A repeated key keeps the last value.
                    available = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("available",
                            "available", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is reached only after endObject, so the whole object has been consumed before the
        // missing-key check.
        return OmsDeliveryAvailabilityResponse(
            available = available ?: throw Util.missingProperty("available", "available", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: OmsDeliveryAvailabilityResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("available")
        booleanAdapter.toJson(writer, value_.available)
        writer.endObject()
    }
}
