/*
 * Reads and writes one weekday opening entry as a JSON object with the keys closed, closingTime,
 * openingTime and weekDay. fromJson matches each key through the options table and hands its value
 * to the adapter for its type. It also records in a bit mask which of the two schedule times
 * appeared. When both appeared it calls the plain constructor; otherwise it calls the Kotlin
 * defaults constructor, which it looks up by reflection once and caches. toJson writes the same
 * four keys back in a fixed order.
 */
package com.selrinex.mobile.store.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class HybrisWeekDayOpeningJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HybrisWeekDayOpening>() {
    /**
     * The order of the keys here fixes the index that selectName returns, and the when branches in
     * fromJson rely on those indexes, so reordering one means reordering the other.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("closed", "closingTime", "openingTime", "weekDay")

    /**
     * The last argument is the property name Moshi puts in error messages, not the JSON key.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isClosed")

    private val nullableHybrisScheduleTimeAdapter: JsonAdapter<HybrisScheduleTime?> =
        moshi.adapter(HybrisScheduleTime::class.java, emptySet(), "closingTime")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "weekDay")

    /**
     * Caches the reflective lookup of the defaults constructor; two threads may both look it up,
     * and each stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<HybrisWeekDayOpening>? = null

    override fun fromJson(reader: JsonReader): HybrisWeekDayOpening {
        var isClosed: Boolean? = null
        var closingTime: HybrisScheduleTime? = null
        var openingTime: HybrisScheduleTime? = null
        var weekDay: String? = null
        // A cleared bit marks a property with a default value that was present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for closed or weekDay throws here, while an absent key is only
                // caught after the loop by missingProperty.
                0 -> isClosed = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isClosed", "closed", reader)
                1 -> {
                    // Schedule times accept null; clearing bit 1 tells the defaults constructor
                    // the value came from the JSON, even when it is null.
                    closingTime = nullableHybrisScheduleTimeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    openingTime = nullableHybrisScheduleTimeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> weekDay = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("weekDay", "weekDay", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -7 is -1 with bits 1 and 2 cleared, so both times were present and no default is needed.
        if (mask0 == -7) {
            return HybrisWeekDayOpening(
                isClosed = isClosed ?: throw Util.missingProperty("isClosed", "closed", reader),
                closingTime = closingTime,
                openingTime = openingTime,
                weekDay = weekDay ?: throw Util.missingProperty("weekDay", "weekDay", reader),
            )
        }
        // Some defaulted properties were missing; the synthetic constructor fills in their defaults.
        val localConstructor: Constructor<HybrisWeekDayOpening> =
            this.constructorRef
                ?: HybrisWeekDayOpening::class.java
                    .getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType,
                        HybrisScheduleTime::class.java,
                        HybrisScheduleTime::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
        // mask0 passes straight through: a bit still set, such as bit 2 when openingTime was
        // absent, makes the constructor use that property's default, and the final null fills the
        // marker slot.
        return localConstructor.newInstance(
            isClosed ?: throw Util.missingProperty("isClosed", "closed", reader),
            closingTime,
            openingTime,
            weekDay ?: throw Util.missingProperty("weekDay", "weekDay", reader),
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: HybrisWeekDayOpening?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // No defaults apply when writing: every property is written, in the same order as options.
        writer.beginObject()
        writer.name("closed")
        booleanAdapter.toJson(writer, value_.isClosed)
        writer.name("closingTime")
        nullableHybrisScheduleTimeAdapter.toJson(writer, value_.closingTime)
        writer.name("openingTime")
        nullableHybrisScheduleTimeAdapter.toJson(writer, value_.openingTime)
        writer.name("weekDay")
        stringAdapter.toJson(writer, value_.weekDay)
        writer.endObject()
    }

    override fun toString(): String {
        // The 42 is only the initial buffer capacity.
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("HybrisWeekDayOpening").append(')')
        }
    }
}
