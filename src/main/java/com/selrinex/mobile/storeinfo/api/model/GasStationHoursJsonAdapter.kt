/*
 * Converts GasStationHours to and from JSON through Moshi, using the capitalized keys
 * DayOfTheWeek, OpenTime and CloseTime. fromJson accepts the keys in any order and notes in a
 * bitmask which ones appeared. If all three appeared, it calls the primary constructor. Otherwise
 * it calls Kotlin's synthetic defaults constructor, which it looks up by reflection and caches.
 * toJson writes the three keys in a fixed order through adapters resolved once from the Moshi
 * instance.
 */
package com.selrinex.mobile.storeinfo.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.LocalTime

class GasStationHoursJsonAdapter(moshi: Moshi) : JsonAdapter<GasStationHours>() {

    /**
     * Volatile so a constructor cached by one thread is seen by others; two threads may still both
     * look it up and store equivalent values.
     */
    @Volatile
    private var constructorRef: Constructor<GasStationHours>? = null
    private val options: JsonReader.Options =
        JsonReader.Options.of("DayOfTheWeek", "OpenTime", "CloseTime")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "dayOfTheWeek")
    private val nullableLocalTimeAdapter: JsonAdapter<LocalTime?> =
        moshi.adapter(LocalTime::class.java, emptySet(), "openTime")

    override fun fromJson(reader: JsonReader): GasStationHours {
        var dayOfTheWeek: String? = null
        var openTime: LocalTime? = null
        var closeTime: LocalTime? = null
        // Each bit still set marks a property missing from the JSON, so its default is used
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is kept as null rather than the empty-string default,
                    // because the bit is cleared all the same.
                    dayOfTheWeek = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    openTime = nullableLocalTimeAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    closeTime = nullableLocalTimeAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the bits for 1, 2 and 4 cleared, meaning every key appeared.
        return if (mask == -8) {
            GasStationHours(
                dayOfTheWeek = dayOfTheWeek,
                openTime = openTime,
                closeTime = closeTime
            )
        } else {
            // A bit still set makes the synthetic constructor use that parameter's default, so
            // JSON with only OpenTime gives mask -3, dayOfTheWeek "" and closeTime null.
            val localConstructor: Constructor<GasStationHours> = this.constructorRef ?:
                GasStationHours::class.java.getDeclaredConstructor(String::class.java,
                    LocalTime::class.java, LocalTime::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                dayOfTheWeek,
                openTime,
                closeTime,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, gasHours: GasStationHours?) {
        if (gasHours == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("DayOfTheWeek")
        nullableStringAdapter.toJson(writer, gasHours.dayOfTheWeek)
        writer.name("OpenTime")
        nullableLocalTimeAdapter.toJson(writer, gasHours.openTime)
        writer.name("CloseTime")
        nullableLocalTimeAdapter.toJson(writer, gasHours.closeTime)
        writer.endObject()
    }

    /**
     * 37 is the exact length: 21 prefix characters, 15 for the class name and one parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("GasStationHours").append(')')
    }
}
