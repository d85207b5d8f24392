/*
 * Converts Nutrient to and from a JSON object whose keys are n, v, u, p and i. When reading,
 * selectName maps each key to a slot, one of three delegate adapters decodes the value, and a bit
 * in a mask is cleared for each key seen. If all five keys were present, the primary constructor
 * builds the result. Otherwise the Kotlin defaults constructor is found by reflection, cached in
 * constructorRef, and given the mask so that absent properties take their declared defaults.
 * Writing emits all five keys in a fixed order.
 */
package com.selrinex.mobile.products.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

/**
 * ```
 * // JSON
 * {
 *   "n": "Calories",
 *   "v": "200",
 *   "u": "kal",
 *   "p": "10",
 *   "i": 0
 * },
 * {
 *   "n": "Total Fat"
 * }
 * // Kotlin
 * Nutrient(
 *   name = "Calories",
 *   value = "200",
 *   unitOfMeasure = "kal",
 *   dailyPercentageValue = "10",
 *   index = 0
 * )
 * Nutrient(
 *   name = "Total Fat"
 * )
 * ```
 */
class NutrientJsonAdapter(moshi: Moshi) : JsonAdapter<Nutrient>() {
    /**
     * The slot numbers that selectName returns follow this order, 0 for n through 4 for i, and
     * must stay aligned with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        REF_NAME,
        REF_VALUE,
        REF_UNIT_OF_MEASURE,
        REF_DAILY_PERCENTAGE_VALUE,
        REF_INDEX
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "value"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        java.lang.Integer.TYPE,
        emptySet(),
        "index"
    )

    @Volatile private var constructorRef: Constructor<Nutrient>? = null

    override fun fromJson(reader: JsonReader): Nutrient {
        // The mask starts with every bit set, and bit k is cleared when slot k is read. After all
        // five keys are read, it is -1 with bits 0 to 4 cleared, which is -32.
        var mask0 = -1
        var name: String? = null
        var value: String? = null
        var unitOfMeasure: String? = null
        var dailyPercentageValue: String? = null
        // If i is absent this 0 is never used, because its mask bit stays set and the constructor
        // applies its own default.
        var index: Int? = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key n or i that is present with a JSON null is rejected rather than
                    // defaulted, because those properties are non-null.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "n", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    unitOfMeasure = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    dailyPercentageValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "i", reader)
                    mask0 = mask0 and 16.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // All five properties were present, so the primary constructor can be used directly
        return if (mask0 == -32) {
            Nutrient(
                name = name!!,
                value = value,
                unitOfMeasure = unitOfMeasure,
                dailyPercentageValue = dailyPercentageValue,
                index = index!!
            )
        } else {
            // For example, input with only n gives mask -2, so the bits still set for value,
            // unitOfMeasure, dailyPercentageValue and index tell the synthetic constructor to use
            // their defaults. The first such call looks the constructor up, and later calls reuse
            // the cached one.
            val localConstructor = constructorRef ?:
            Nutrient::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).run {
                constructorRef = this
                this
            }

            // Invoke the synthetic constructor with defaults to supply values
            // for missing constructor types
            localConstructor.newInstance(
                name, value, unitOfMeasure, dailyPercentageValue, index, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Nutrient?) {
        if (value == null) {
            // Null input is rejected here; wrapping the adapter with nullSafe() makes it write
            // JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name(REF_NAME)
        stringAdapter.toJson(writer, value.name)

        writer.name(REF_VALUE)
        nullableStringAdapter.toJson(writer, value.value)

        writer.name(REF_UNIT_OF_MEASURE)
        nullableStringAdapter.toJson(writer, value.unitOfMeasure)

        writer.name(REF_DAILY_PERCENTAGE_VALUE)
        nullableStringAdapter.toJson(writer,  value.dailyPercentageValue)

        writer.name(REF_INDEX)
        intAdapter.toJson(writer, value.index)

        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Nutrient").append(')')
    }

    companion object {
       /**
        * Reading and writing share these keys, so changing one changes the JSON format in both
        * directions.
        */
       private const val REF_NAME = "n"
       private const val REF_VALUE = "v"
       private const val REF_UNIT_OF_MEASURE = "u"
       private const val REF_DAILY_PERCENTAGE_VALUE = "p"
       private const val REF_INDEX = "i"
    }
}
