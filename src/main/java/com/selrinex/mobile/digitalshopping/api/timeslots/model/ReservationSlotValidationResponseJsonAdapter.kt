/*
 * Converts ReservationSlotValidationResponse to and from a JSON object with one boolean key, and
 * hands the boolean itself to the adapter Moshi supplies. fromJson walks the object's names, keeps
 * the last isReservationSlotActive value it sees and skips any other name, then builds the
 * response only after endObject. toJson writes the same single key back. Neither direction
 * produces or accepts a null value; both throw instead.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReservationSlotValidationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReservationSlotValidationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isReservationSlotActive")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isReservationSlotActive")

    override fun fromJson(reader: JsonReader): ReservationSlotValidationResponse {
        var isReservationSlotActive: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for the only known key and -1 otherwise; for
            // {"isReservationSlotActive":true,"x":1} the flag becomes true and x is skipped.
            when (reader.selectName(options)) {
                0 -> isReservationSlotActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isReservationSlotActive", "isReservationSlotActive", reader)
                -1 -> {
                    // Unknown name, skip it.

                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key fails here with missingProperty, while an explicit JSON null has already
        // failed above with unexpectedNull.
        return ReservationSlotValidationResponse(
            isReservationSlotActive = isReservationSlotActive ?: throw Util.missingProperty("isReservationSlotActive", "isReservationSlotActive", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReservationSlotValidationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isReservationSlotActive")
        booleanAdapter.toJson(writer, value.isReservationSlotActive)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ReservationSlotValidationResponse").append(')')
    }
}
