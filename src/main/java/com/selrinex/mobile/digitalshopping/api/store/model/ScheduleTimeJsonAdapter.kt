/*
 * Reads and writes ScheduleTime objects as JSON objects with the keys hour, minute and
 * formattedHour. fromJson walks the object once, sending each key through the shared options table
 * to an Int or a nullable String adapter, and uses a bit mask to record whether formattedHour
 * appeared. If it appeared, the primary constructor is called directly. Otherwise a reflective
 * constructor that takes the mask is looked up once, cached, and used so that the class supplies
 * its own default. toJson always writes all three keys in a fixed order.
 */
package com.selrinex.mobile.digitalshopping.api.store.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

/**
 * Maps JSON to and from [ScheduleTime].
 */
internal class ScheduleTimeJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduleTime>() {
    /**
     * The index of each name here is what selectName returns, so cases 0, 1 and 2 below must stay
     * in step with this order.
     */
    private val options =
        JsonReader.Options.of(
            "hour",
            "minute",
            "formattedHour"
        )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "hour")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "formattedHour")

    /**
     * Volatile so that a constructor cached by one thread is seen by the others; if two threads
     * race, the lookup just runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<ScheduleTime>? = null

    override fun fromJson(reader: JsonReader): ScheduleTime {
        reader.beginObject()
        // Bit cleared for each defaulted parameter that was present in the JSON
        var mask0 = -1
        var hour: Int? = null
        var minute: Int? = null
        var formattedHour: String? = null

        // If a key appears twice, its last value wins, and a JSON null for hour or minute throws
        // at once.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> hour = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hour", "hour", reader)
                1 -> minute = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("minute", "minute", reader)
                2 -> {
                    formattedHour = nullableStringAdapter.fromJson(reader)
                    // Clears bit 2, the position of formattedHour in the constructor. An explicit
                    // JSON null still counts as present.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is true only when formattedHour was read, e.g.
        // {"hour":9,"minute":30,"formattedHour":"9"}. Input of {"hour":9,"minute":30} leaves mask0
        // at -1 and falls through.
        if (mask0 == 0xfffffffb.toInt()) {
            return ScheduleTime(
                hour = hour ?: throw Util.missingProperty("hour", "hour", reader),
                minute = minute ?: throw Util.missingProperty("minute", "minute", reader),
                formattedHour = formattedHour
            )
        }
        // Absent defaulted parameters are filled in by the synthetic defaults constructor
        val localConstructor: Constructor<ScheduleTime> = this.constructorRef
            ?: ScheduleTime::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            hour ?: throw Util.missingProperty("hour", "hour", reader),
            minute ?: throw Util.missingProperty("minute", "minute", reader),
            formattedHour,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScheduleTime?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("hour")
        intAdapter.toJson(writer, value_.hour)
        writer.name("minute")
        intAdapter.toJson(writer, value_.minute)
        writer.name("formattedHour")
        nullableStringAdapter.toJson(writer, value_.formattedHour)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ScheduleTime").append(')')
    }
}
