/*
 * Converts StockLevel to and from JSON using the same keys as its @Json annotations, handing each
 * field to an adapter from the supplied Moshi. fromJson clears one bit of an int mask for each key
 * it sees. With all four keys present it calls the plain constructor. Otherwise it passes the
 * values and the mask to a constructor found by reflection and cached in constructorRef, which
 * fills in StockLevel's declared defaults. toJson writes every key in a fixed order.
 */
package com.selrinex.mobile.products.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StockLevelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StockLevel>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("stockLevel", "stockLevelStatus", "ilcPrimary", "ilcs")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "level")

    /**
     * This adapter accepts null, unlike intAdapter and listOfItemLocationAdapter, whose null
     * results fromJson turns into an unexpectedNull exception.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "stockLevelStatus")

    private val nullableItemLocationAdapter: JsonAdapter<ItemLocation?> =
        moshi.adapter(ItemLocation::class.java, emptySet(), "ilcPrimary")

    private val listOfItemLocationAdapter: JsonAdapter<List<ItemLocation>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ItemLocation::class.java),
            emptySet(),
            "ilcs",
        )

    @Volatile
    private var constructorRef: Constructor<StockLevel>? = null

    override fun fromJson(reader: JsonReader): StockLevel {
        reader.beginObject()
        var level = 0
        var stockLevelStatus: String? = null
        var ilcPrimary: ItemLocation? = null
        var ilcs: List<ItemLocation>? = null
        // Bits 0 to 3 track "stockLevel", "stockLevelStatus", "ilcPrimary" and "ilcs"; a bit still
        // set afterwards means that key was absent.
        var mask = INITIAL_MASK

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    level = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("level", "stockLevel", reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    stockLevelStatus = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit JSON null, so "stockLevelStatus":
                    // null keeps null instead of taking the "inStock" default.
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    ilcPrimary = nullableItemLocationAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    ilcs = listOfItemLocationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ilcs", "ilcs", reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
            }
        }
        reader.endObject()

        // If mask == 0xFFFFFFF0, all required fields have been set
        if (mask == 0xFFFFFFF0.toInt()) {
            // Clearing all four bits gives 0xFFFFFFF0, that is -16.
            return StockLevel(
                level = level,
                stockLevelStatus = stockLevelStatus,
                ilcPrimary = ilcPrimary,
                ilcs = ilcs!!,
            )
        }

        // Otherwise, use the Kotlin-defined constructor with mask
        val ctor = constructorRef ?: StockLevel::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            ItemLocation::class.java,
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // Example: JSON holding only "stockLevel": 5 ends with mask -2. The constructor keeps
        // level 5 and applies the defaults "inStock", null and an empty list to the other three
        // fields. The trailing null fills the marker parameter.
        return ctor.newInstance(
            level,
            stockLevelStatus,
            ilcPrimary,
            ilcs,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: StockLevel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("stockLevel")
        intAdapter.toJson(writer, value.level)
        writer.name("stockLevelStatus")
        nullableStringAdapter.toJson(writer, value.stockLevelStatus)
        writer.name("ilcPrimary")
        nullableItemLocationAdapter.toJson(writer, value.ilcPrimary)
        writer.name("ilcs")
        listOfItemLocationAdapter.toJson(writer, value.ilcs)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StockLevel)"

    private companion object {
        const val INITIAL_MASK = -1 // 0xFFFFFFFF as Int
    }
}
