/*
 * Converts PickupDay to and from JSON for Moshi, with each field handled by an adapter resolved
 * once from the given Moshi. fromJson reads keys by their index in options and requires date and
 * scheduleType. It records in a bit mask whether reservationSlots was given; if it was not, a
 * reflectively found default-arguments constructor supplies the empty list.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDate
import java.lang.reflect.Constructor

/**
 * PickupDay Json adapter
 */
class PickupDayJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PickupDay>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "date",
        "scheduleType",
        "reservationSlots",
    )
    private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(
        LocalDate::class.java, emptySet(),
        "date"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(),
        "scheduleType"
    )
    /**
     * newParameterizedType describes List<ReservationSlot>, so Moshi returns a collection adapter
     * that decodes each element as a ReservationSlot.
     */
    private val listOfReservationSlotAdapter: JsonAdapter<List<ReservationSlot>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ReservationSlot::class.java
        ), emptySet(),
        "reservationSlots"
    )

    @Volatile
    private var constructorRef: Constructor<PickupDay>? = null

    override fun fromJson(reader: JsonReader): PickupDay {
        var date: LocalDate? = null
        var scheduleType: Int? = null
        var reservationSlots: List<ReservationSlot>? = null
        // Bit 2 stands for reservationSlots, the only defaulted parameter, and it stays set until
        // that key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> date = localDateAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("date", "date", reader)
                1 -> scheduleType = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("scheduleType", "scheduleType", reader)
                2 -> {
                    // An explicit null is rejected here, unlike a missing key, which falls back to
                    // the empty list.
                    reservationSlots = listOfReservationSlotAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("reservationSlots", "reservationSlots", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffb is -1 with bit 2 cleared: reservationSlots was read and is non-null, so the
        // cast holds and the primary constructor is used.
        return if (mask0 == 0xfffffffb.toInt()) {
            @Suppress("UNCHECKED_CAST")
            PickupDay(
                date ?: throw Util.missingProperty("date", "date", reader),
                scheduleType ?: throw Util.missingProperty("scheduleType", "scheduleType", reader),
                reservationSlots as List<ReservationSlot>
            )
        } else {
            // MutableList::class.java is java.util.List, the erased parameter type in the Kotlin
            // default-arguments constructor, followed by the Int mask and the marker.
            val localConstructor: Constructor<PickupDay> =
                this.constructorRef ?:
                PickupDay::class.java.getDeclaredConstructor(
                    LocalDate::class.java,
                    Int::class.javaPrimitiveType,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            // In this branch reservationSlots is still null, but bit 2 of the mask tells the
            // constructor to ignore it and use emptyList().
            localConstructor.newInstance(
                date ?: throw Util.missingProperty("date", "date", reader),
                scheduleType ?: throw Util.missingProperty("scheduleType", "scheduleType", reader),
                reservationSlots,
                mask0,
                null
            )
        }
    }

    /**
     * Every key is written on output, including an empty reservationSlots list.
     */
    override fun toJson(writer: JsonWriter, value: PickupDay?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        localDateAdapter.toJson(writer, value.date)
        writer.name("scheduleType")
        intAdapter.toJson(writer, value.scheduleType)
        writer.name("reservationSlots")
        listOfReservationSlotAdapter.toJson(writer, value.reservationSlots)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("PickupDay").append(')')
    }
}
