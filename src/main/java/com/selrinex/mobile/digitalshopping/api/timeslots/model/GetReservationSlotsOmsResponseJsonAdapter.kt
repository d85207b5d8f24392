/*
 * Converts GetReservationSlotsOmsResponse to and from JSON with Moshi. fromJson matches names
 * against a fixed option list and tracks which properties appeared in a bitmask, then uses either
 * the primary constructor or the Kotlin defaults constructor. toJson always writes all three names
 * in a fixed order.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetReservationSlotsOmsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetReservationSlotsOmsResponse>() {
    /**
     * selectName returns a position in this list, and the 0, 1 and 2 branches in fromJson match on
     * it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("partnerCustomerId",
        "partnerEligibility", "schedules")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "partnerCustomerId")

    private val listOfOmsScheduleResponseAdapter: JsonAdapter<List<OmsScheduleResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OmsScheduleResponse::class.java),
        emptySet(), "schedules")

    @Volatile
    private var constructorRef: Constructor<GetReservationSlotsOmsResponse>? = null

    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("GetReservationSlotsOmsResponse").append(')') }

    override fun fromJson(reader: JsonReader): GetReservationSlotsOmsResponse {
        var partnerCustomerId: String? = null
        var partnerEligibility: String? = null
        var schedules: List<OmsScheduleResponse>? = null

        // Starts with all bits set, and each property read clears its own bit (0, 1 or 2), so any
        // bit still set marks a property that was absent.
        var index = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    partnerCustomerId = nullableStringAdapter.fromJson(reader)
                    index = index and -2
                }

                1 -> {
                    partnerEligibility = nullableStringAdapter.fromJson(reader)
                    index = index and -3
                }

                2 -> {
                    // An explicit JSON null for schedules throws here instead of falling back to
                    // the empty-list default.
                    schedules = listOfOmsScheduleResponseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("schedules", "schedules", reader)
                    index = index and -5
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means bits 0 to 2 are all cleared, so every property arrived and schedules is
        // non-null. For example, a missing partnerEligibility leaves index = -1 and -2 and -5 =
        // -6, with bit 1 still set, so the defaults path runs.
        if (index == -8) {
            return GetReservationSlotsOmsResponse(partnerCustomerId, partnerEligibility, schedules!!)
        } else {
            @Suppress("UNCHECKED_CAST", "RedundantSuppression")
            val localConstructor: Constructor<GetReservationSlotsOmsResponse> = this.constructorRef
                ?: GetReservationSlotsOmsResponse::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The mask's set bits tell the defaults constructor which arguments to replace with
            // declared defaults, and the trailing null fills its marker parameter.
            return localConstructor.newInstance(partnerCustomerId, partnerEligibility, schedules, index, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: GetReservationSlotsOmsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("partnerCustomerId")
        nullableStringAdapter.toJson(writer, value.partnerCustomerId)
        writer.name("partnerEligibility")
        nullableStringAdapter.toJson(writer, value.partnerEligibility)
        writer.name("schedules")
        listOfOmsScheduleResponseAdapter.toJson(writer, value.schedules)
        writer.endObject()
    }
}
