/*
 * Reads and writes HybrisCurrency as a JSON object with the keys active, symbol, isocode and name.
 * fromJson stores each matched key in a local and clears one bit of a mask for every key it sees.
 * When all four keys appeared it builds the object directly; otherwise it uses the defaults
 * constructor. toJson writes all four keys in a fixed order.
 */
package com.selrinex.mobile.cart.model.hybris.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [com.squareup.moshi.JsonAdapter] for [HybrisCurrency].
 */
class HybrisCurrencyJsonAdapter(moshi: Moshi) : JsonAdapter<HybrisCurrency>() {
    /**
     * selectName returns a key's index in this list, so this order decides which branch of the
     * when in fromJson runs.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("active", "symbol", "isocode",
            "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "active")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "symbol")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<HybrisCurrency>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("HybrisCurrency").append(')')
    }

    override fun fromJson(reader: JsonReader): HybrisCurrency {
        var active: Boolean? = false
        var symbol: String? = null
        var isoCode: String? = null
        var name: String? = null
        // Starts with every bit set; bits 0 to 3 are cleared as active, symbol, isocode and name
        // are read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws via Util.unexpectedNull instead of falling back to the default.
                    active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
                            "active", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol",
                            "symbol", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    isoCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isoCode",
                            "isocode", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // Only name accepts an explicit JSON null.
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all four keys were seen, clearing bits 0 to 3 from -1 gives -16, so every value was
        // read and the plain constructor applies.
        return if (mask == -16) {
            HybrisCurrency(active!!, symbol as String, isoCode as String, name)
        } else {
            // Some fields were absent: use the synthetic defaults constructor with the bit mask.
            val localConstructor: Constructor<HybrisCurrency> = this.constructorRef ?:
                    HybrisCurrency::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Bits still set select defaults: with only symbol and isocode present the mask is -7,
            // so active becomes false and name becomes null.
            localConstructor.newInstance(active, symbol, isoCode, name, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: HybrisCurrency?) {
        // A null value throws, so callers must wrap the adapter with nullSafe to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        booleanAdapter.toJson(writer, value.active)
        writer.name("symbol")
        stringAdapter.toJson(writer, value.symbol)
        writer.name("isocode")
        stringAdapter.toJson(writer, value.isoCode)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
