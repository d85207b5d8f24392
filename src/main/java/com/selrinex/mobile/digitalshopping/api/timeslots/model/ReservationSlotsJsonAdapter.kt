/*
 * Reads and writes ReservationSlots as a JSON object whose reservationSlots key holds a list, and
 * passes the elements to Moshi's adapter for List<ReservationSlot>. fromJson records in mask0
 * whether the key appeared. If it did, fromJson uses the plain constructor; if not, it uses the
 * Kotlin-generated defaults constructor, which is looked up by reflection and cached.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReservationSlotsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReservationSlots>() {
    @Volatile
    private var constructorRef: Constructor<ReservationSlots>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("reservationSlots")

    private val listOfReservationSlotAdapter: JsonAdapter<List<ReservationSlot>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ReservationSlot::class.java), emptySet(), "reservationSlots")

    override fun fromJson(reader: JsonReader): ReservationSlots {
        var reservationSlots: List<ReservationSlot>? = null
        // Every bit starts set, meaning "use the default"; reading the key clears bit 0, which
        // turns -1 into -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    reservationSlots = listOfReservationSlotAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("reservationSlots", "reservationSlots", reader)
                    // Clear the bit so the default value is not applied.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.

                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means the only defaulted parameter was supplied, so the local is non-null at this
        // cast.
        if (mask0 == -2) {
            return ReservationSlots(
                reservationSlots = reservationSlots as List<ReservationSlot>)
        }
        // Missing fields are filled in by the synthetic defaults constructor.
        val localConstructor: Constructor<ReservationSlots> = this.constructorRef
            ?: ReservationSlots::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // With mask0 still -1, the synthetic constructor sees bit 0 set and puts the empty default
        // list in place of the null argument; the trailing null fills the marker parameter.
        return localConstructor.newInstance(reservationSlots, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ReservationSlots?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reservationSlots")
        listOfReservationSlotAdapter.toJson(writer, value.reservationSlots)
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length of GeneratedJsonAdapter(ReservationSlots): 21 + 16 + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ReservationSlots").append(')')
    }
}
