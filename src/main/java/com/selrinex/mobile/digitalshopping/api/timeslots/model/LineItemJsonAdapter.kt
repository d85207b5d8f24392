/*
 * Reads and writes LineItem for Moshi, delegating each field to a String, Double or nullable
 * Boolean adapter resolved once from the given Moshi. fromJson collects fields by their index in
 * options and records in a bit mask whether the optional isAlcohol key appeared. It then calls
 * either the primary constructor or a reflectively found default-arguments constructor that fills
 * in the default. toJson writes all four keys in a fixed order.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * LineItem Json adapter
 */
class LineItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LineItem>() {
    /**
     * The order of these names fixes the indexes 0 to 3 that selectName returns in fromJson, so
     * reordering them requires reordering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "retailerProductId", "retailerProductIdType", "quantity",
        "isAlcohol"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "retailerProductId")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "quantity")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAlcohol")

    /**
     * Lazily cached default-arguments constructor; concurrent first calls may each look it up, and
     * a later write just replaces an equivalent reference.
     */
    @Volatile
    private var constructorRef: Constructor<LineItem>? = null

    override fun fromJson(reader: JsonReader): LineItem {
        var retailerProductId: String? = null
        var retailerProductIdType: String? = null
        var quantity: Double? = null
        var isAlcohol: Boolean? = null
        // Each set bit marks a constructor parameter that should take its default; starting from
        // -1 every bit is set, and only bit 3 (isAlcohol) is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> retailerProductId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("retailerProductId", "retailerProductId", reader)
                1 -> retailerProductIdType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("retailerProductIdType", "retailerProductIdType", reader)
                2 -> {
                    quantity = doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("quantity", "quantity", reader)
                }
                3 -> {
                    isAlcohol = nullableBooleanAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, so null is kept rather than
                    // replaced by the default false.
                    mask0 = mask0 and (1 shl 3).inv()
                }

            }
        }
        reader.endObject()
        // 0xfffffff7 is -1 with only bit 3 cleared, meaning isAlcohol was present, so the plain
        // constructor suffices; a body without isAlcohol leaves mask0 at -1, takes the else branch
        // and yields isAlcohol false.
        return if (mask0 == 0xfffffff7.toInt()) {
            @Suppress("UNCHECKED_CAST")
            LineItem(
                retailerProductId ?: throw Util.missingProperty("retailerProductId",
                    "retailerProductId", reader),
                retailerProductIdType ?: throw Util.missingProperty("retailerProductIdType",
                    "retailerProductIdType", reader),
                quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                isAlcohol)
        } else {
            // The signature matches the constructor Kotlin emits for default arguments: the four
            // properties, an Int mask, and a marker parameter that is passed as null below.
            val localConstructor: Constructor<LineItem> = this.constructorRef ?:
                LineItem::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Double::class.javaPrimitiveType, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                retailerProductId ?: throw Util.missingProperty("retailerProductId",
                    "retailerProductId", reader),
                retailerProductIdType ?: throw Util.missingProperty("retailerProductIdType",
                    "retailerProductIdType", reader),
                quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                isAlcohol,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: LineItem?) {
        // Null values are rejected here; an adapter wrapped with nullSafe handles them before this
        // method is reached.
        if (value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("retailerProductId")
        stringAdapter.toJson(writer, value.retailerProductId)
        writer.name("retailerProductIdType")
        stringAdapter.toJson(writer, value.retailerProductIdType)
        writer.name("quantity")
        doubleAdapter.toJson(writer, value.quantity)
        writer.name("isAlcohol")
        nullableBooleanAdapter.toJson(writer, value.isAlcohol)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("LineItem").append(')')
    }
}
