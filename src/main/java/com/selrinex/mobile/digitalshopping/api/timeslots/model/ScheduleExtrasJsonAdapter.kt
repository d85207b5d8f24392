/*
 * Reads and writes ScheduleExtras as a JSON object with one slotFees list, and passes the list
 * elements to Moshi's List<SlotFee> adapter. fromJson tracks in mask0 whether slotFees appeared.
 * If it did, fromJson uses the plain constructor; otherwise it calls the Kotlin defaults
 * constructor, found by reflection and cached in constructorRef. toJson always writes the key.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScheduleExtrasJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScheduleExtras>() {
    /**
     * Volatile so that a constructor cached by one thread is visible to others; two threads racing
     * here both look up the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ScheduleExtras>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("slotFees")

    private val listOfSlotFeeAdapter: JsonAdapter<List<SlotFee>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SlotFee::class.java), emptySet(), "slotFees")

    override fun fromJson(reader: JsonReader): ScheduleExtras {
        var slotFees: List<SlotFee>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for slotFees is rejected even though the field has a default;
                    // only a missing key falls back to the empty list.
                    slotFees = listOfSlotFeeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("slotFees", "slotFees", reader)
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
        // -2 is -1 with bit 0 cleared, which means slotFees was read.
        if (mask0 == -2) {
            return ScheduleExtras(
                slotFees = slotFees as List<SlotFee>)
        }
        // Missing fields are filled in by the synthetic defaults constructor.
        val localConstructor: Constructor<ScheduleExtras> = this.constructorRef
            ?: ScheduleExtras::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Bit 0 is still set, so the constructor replaces the null slotFees with listOf().
        return localConstructor.newInstance(slotFees, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ScheduleExtras?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slotFees")
        listOfSlotFeeAdapter.toJson(writer, value.slotFees)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ScheduleExtras").append(')')
    }
}
