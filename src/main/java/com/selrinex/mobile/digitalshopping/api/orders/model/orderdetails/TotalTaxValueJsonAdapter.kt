/*
 * Moshi adapter for TotalTaxValue. fromJson records in a bit mask which of the three keys were
 * read. If all three arrived, it builds the object directly; otherwise it uses the reflective
 * defaults constructor cached in constructorRef. toJson writes all three keys in order and hands
 * the price to whatever adapter Moshi supplies for ItemPrice.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import com.selrinex.mobile.core.models.products.ProductPriceDisplay as ItemPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class TotalTaxValueJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TotalTaxValue>() {
    /**
     * Indices 0, 1 and 2 of these names are the branch numbers matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "value", "currencyIso")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")
    /**
     * The JSON shape of the price is left entirely to the adapter Moshi resolves for ItemPrice.
     */
    private val itemPriceAdapter: JsonAdapter<ItemPrice> =
        moshi.adapter(ItemPrice::class.java, emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<TotalTaxValue>? = null

    override fun fromJson(reader: JsonReader): TotalTaxValue {
        var code: String? = null
        var value: ItemPrice? = null
        var currencyIso: String? = null

        // Bits 1, 2 and 4 mark code, value and currencyIso as still unread.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    code = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    // An explicit JSON null here throws; only an absent key falls back to the
                    // default.
                    value = itemPriceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("value__", "value", reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    currencyIso = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currencyIso", "currencyIso", reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()

        // -8 means the low three bits were cleared. For example, a body with only code and value
        // leaves mask at -4, so currencyIso gets its default "" through the reflective
        // constructor.
        if (mask == -8) {
            return TotalTaxValue(
                code = code!!, value = value!!, currencyIso = currencyIso!!
            )
        }
        // The parameter types list the three properties, then the mask int, then the marker type,
        // and must match TotalTaxValue's synthetic constructor or the lookup fails.
        @Suppress("DEPRECATION") val constructor = constructorRef
            ?: TotalTaxValue::class.java.getDeclaredConstructor(
                String::class.java,
                ItemPrice::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        return constructor.newInstance(
            code, value, currencyIso, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: TotalTaxValue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("value")
        itemPriceAdapter.toJson(writer, value_.value)
        writer.name("currencyIso")
        stringAdapter.toJson(writer, value_.currencyIso)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(35) { append("GeneratedJsonAdapter(").append("TotalTaxValue").append(')') }
}
