/*
 * Reads and writes Schedule as a JSON object whose id key maps to storeId and whose pickupDays key
 * holds a list handled by Moshi's List<PickupDay> adapter. fromJson collects both values, skips
 * unknown names, and marks in mask0 whether pickupDays appeared. storeId has no default, so a
 * missing id fails on both construction paths. When pickupDays is missing, the Kotlin defaults
 * constructor is fetched once by reflection and cached.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScheduleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Schedule>() {
    @Volatile
    private var constructorRef: Constructor<Schedule>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("id", "pickupDays")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "storeId")

    private val listOfPickupDayAdapter: JsonAdapter<List<PickupDay>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            PickupDay::class.java), emptySet(), "pickupDays")

    override fun fromJson(reader: JsonReader): Schedule {
        var storeId: String? = null
        var pickupDays: List<PickupDay>? = null
        // Mask bits follow constructor parameter positions: bit 0 belongs to storeId, which has no
        // default, and bit 1 (value 2) belongs to pickupDays.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> storeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId",
                    "id", reader)
                1 -> {
                    pickupDays = listOfPickupDayAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("pickupDays", "pickupDays", reader)
                    // Clear the bit so the default value is not applied.
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.

                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 is -1 with bit 1 cleared, so pickupDays was read; storeId is still checked on its own
        // because the mask says nothing about it.
        if (mask0 == -3) {
            return Schedule(
                storeId = storeId ?: throw Util.missingProperty("storeId", "id", reader),
                pickupDays = pickupDays as List<PickupDay>)
        }
        // Missing fields are filled in by the synthetic defaults constructor.
        val localConstructor: Constructor<Schedule> = this.constructorRef
            ?: Schedule::class.java.getDeclaredConstructor(String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // For {"id":"s1"}, mask0 stays -1, so the constructor receives storeId s1 and a null list,
        // which it replaces with the default.
        return localConstructor.newInstance(
            storeId ?: throw Util.missingProperty("storeId", "id", reader),
            pickupDays,
            mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value: Schedule?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key written is id rather than the property name, so this output reads back through
        // fromJson.
        writer.name("id")
        stringAdapter.toJson(writer, value.storeId)
        writer.name("pickupDays")
        listOfPickupDayAdapter.toJson(writer, value.pickupDays)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Schedule").append(')')
    }
}
