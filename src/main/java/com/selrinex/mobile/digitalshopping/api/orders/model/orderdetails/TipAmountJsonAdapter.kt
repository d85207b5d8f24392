/*
 * Converts TipAmount objects to and from a JSON object with four string keys and one numeric key,
 * using Moshi. fromJson reads the keys in any order and skips unknown ones. It rejects an explicit
 * null and records in a bit mask which of the five keys appeared. If all five appeared, it calls
 * the normal constructor. Otherwise it goes through TipAmount's synthetic defaults constructor,
 * which is found by reflection once and cached in constructorRef. toJson writes all five keys in a
 * fixed order.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class TipAmountJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TipAmount>() {
    /**
     * The order of these names fixes the indices selectName returns, and the when branches in
     * fromJson match on those indices, so reordering one without the other assigns values to the
     * wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("averagePoundEach", "currencyIso", "formattedValue", "priceType", "value")
    
    /**
     * One String adapter serves all four string keys; the last argument only labels the property
     * in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "averagePoundEach",
    )
    
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType,
        emptySet(),
        "value",
    )
    
    /**
     * Volatile so a constructor looked up on one thread is visible to others; if two threads race,
     * each stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TipAmount>? = null
    
    override fun fromJson(reader: JsonReader): TipAmount {
        var averagePoundEach: String? = null
        var currencyIso: String? = null
        var formattedValue: String? = null
        var priceType: String? = null
        // Starts at 0.0 rather than null because the reflective constructor takes a primitive
        // double even when the key is absent; the bit for this key then stays set, so the
        // constructor uses the declared default instead.
        var value: Double? = 0.0
        
        // Each of bits 1, 2, 4, 8 and 16 marks one key as not yet read; -1 starts with every bit
        // on.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                
                0 -> {
                    averagePoundEach = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("averagePoundEach", "averagePoundEach", reader)
                    mask = mask and (1.inv())
                }

                1 -> {
                    currencyIso = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currencyIso", "currencyIso", reader)
                    mask = mask and (2.inv())
                }

                2 -> {
                    formattedValue = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("formattedValue", "formattedValue", reader)
                    mask = mask and (4.inv())
                }

                3 -> {
                    priceType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("priceType", "priceType", reader)
                    mask = mask and (8.inv())
                }

                4 -> {
                    value = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("value__", "value", reader)
                    mask = mask and (16.inv())
                }
            }
        }
        reader.endObject()

        // -32 is -1 with the low five bits cleared, meaning every key was read. For example, if
        // only value is missing, mask ends at -16, bit 16 stays set, and the reflective path runs.
        if (mask == -32) {
            return TipAmount(
                averagePoundEach = averagePoundEach!!,
                currencyIso = currencyIso!!,
                formattedValue = formattedValue!!,
                priceType = priceType!!,
                value = value!!,
            )
        }
            @Suppress("DEPRECATION")
            val constructor = constructorRef
                ?: TipAmount::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // The trailing null fills the marker parameter, and mask tells the constructor which
            // arguments to replace with their declared defaults.
            return constructor.newInstance(
                averagePoundEach,
                currencyIso,
                formattedValue,
                priceType,
                value,
                mask,
                null,
            )
    }
    
    /**
     * All five keys are written even when they hold default values; a null TipAmount throws
     * instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: TipAmount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("averagePoundEach")
        stringAdapter.toJson(writer, value_.averagePoundEach)
        writer.name("currencyIso")
        stringAdapter.toJson(writer, value_.currencyIso)
        writer.name("formattedValue")
        stringAdapter.toJson(writer, value_.formattedValue)
        writer.name("priceType")
        stringAdapter.toJson(writer, value_.priceType)
        writer.name("value")
        doubleAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
    
    /**
     * The capacity of 31 is exactly the length of the resulting text.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("TipAmount").append(')')
    }
}
