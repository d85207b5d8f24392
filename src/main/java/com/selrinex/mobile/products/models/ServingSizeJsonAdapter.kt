/*
 * Converts ServingSize to and from a JSON object with the short keys "v", "u" and "i", handing
 * each field to an adapter obtained from the supplied Moshi. fromJson marks each key it reads by
 * clearing a bit in an int mask. When all three keys are seen it calls the plain constructor;
 * otherwise it passes the values and the mask to a constructor found by reflection and cached in
 * constructorRef. toJson writes all three keys in a fixed order and rejects a null ServingSize.
 */
package com.selrinex.mobile.products.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ServingSizeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServingSize>() {

    /**
     * The position of each name here is the selectName result matched in fromJson, so reordering
     * it means changing the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("v", "u", "i")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "value")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "index")

    @Volatile
    private var constructorRef: Constructor<ServingSize>? = null

    override fun fromJson(reader: JsonReader): ServingSize {
        reader.beginObject()
        var value: String? = null
        var unitOfMeasure: String? = null
        var index = 0
        // Bits 0, 1 and 2 stand for "v", "u" and "i" and are cleared as each is read; a repeated
        // key simply overwrites the earlier value.
        var mask = INITIAL_MASK

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    value = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("value__", "v", reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    unitOfMeasure = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("unitOfMeasure", "u", reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    index = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("index", "i", reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
            }
        }
        reader.endObject()

        // If mask == 0xFFFFFFF8 (i.e., -8 as an Int), all fields were read
        if (mask == -8) {
            // Clearing all three bits leaves 0xFFFFFFF8, that is -8. JSON holding only "v" and "i"
            // ends at 0xFFFFFFFA (-6), so it takes the reflective path with bit 1 still set.
            return ServingSize(
                value = value!!,
                unitOfMeasure = unitOfMeasure!!,
                index = index
            )
        }

        // Otherwise, use the Kotlin-defined constructor with mask
        val ctor = constructorRef ?: ServingSize::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Kotlin's default-argument constructor takes the mask after the normal parameters; each
        // still-set bit makes it use that parameter's default rather than the null or 0 passed
        // here.
        return ctor.newInstance(value, unitOfMeasure, index, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ServingSize?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("v")
        stringAdapter.toJson(writer, value.value)
        writer.name("u")
        stringAdapter.toJson(writer, value.unitOfMeasure)
        writer.name("i")
        intAdapter.toJson(writer, value.index)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ServingSize)"

    private companion object {
        const val INITIAL_MASK = -1 // 0xFFFFFFFF as Int
    }
}
