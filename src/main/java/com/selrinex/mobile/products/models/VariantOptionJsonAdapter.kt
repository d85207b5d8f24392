/*
 * Converts VariantOption to and from JSON using the keys named in its Json annotations. fromJson
 * reads each known key with a delegate adapter, skips unknown keys, and records in a mask which
 * defaulted properties appeared. When all of them did, it calls the normal constructor; otherwise
 * it calls the reflective default-arguments constructor with the mask so missing ones take their
 * Kotlin defaults. toJson writes all five keys.
 */
package com.selrinex.mobile.products.models

import com.selrinex.mobile.core.models.products.ProductPriceDisplay as ItemPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VariantOptionJsonAdapter(moshi: Moshi) : JsonAdapter<VariantOption>() {

    @Volatile
    private var constructorRef: Constructor<VariantOption>? = null

    /**
     * The index in this list is the value selectName returns, matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code",
            "stock",
            "url",
            "priceData",
            "variantOptionQualifiers")

    /**
     * Shared by code and url, both non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "code")

    private val stockLevelAdapter: JsonAdapter<StockLevel> =
            moshi.adapter(StockLevel::class.java, emptySet(), "stockLevel")

    private val nullableItemPriceAdapter: JsonAdapter<ItemPrice?> =
            moshi.adapter(ItemPrice::class.java, emptySet(), "price")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "qualifiers")

    override fun fromJson(reader: JsonReader): VariantOption {
        var code: String? = null
        var stockLevel: StockLevel? = null
        var url: String? = null
        var price: ItemPrice? = null
        var qualifiers: List<String>? = null
        // Bits 1 to 4 stand for stock, url, priceData and variantOptionQualifiers. code has no bit
        // because it has no default and is required.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                        reader)
                1 -> {
                    stockLevel = stockLevelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stockLevel",
                            "stock", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                            reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // A JSON null is accepted for price and still counts as present, clearing its
                    // bit.
                    price = nullableItemPriceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    qualifiers = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qualifiers",
                            "variantOptionQualifiers", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xffffffe1 has bits 1 to 4 clear, so this branch runs only when all four defaulted keys
        // appeared. For example, JSON with only code and stock leaves mask0 at 0xfffffffd and
        // takes the else branch.
        return if (mask0 == 0xffffffe1.toInt()) {
            // A missing code throws missingProperty in either branch; a null code has already
            // thrown while reading.
            VariantOption(code = code ?: throw Util.missingProperty("code", "code", reader),
                    stockLevel = stockLevel as StockLevel,
                    url = url as String,
                    price = price,
                    qualifiers = qualifiers as List<String>)
        } else {
            // The parameters are the five properties, the mask and a marker passed as null. Each
            // still-set bit makes that property take its default, such as an empty url. The lookup
            // is cached in the volatile field after first use.
            val localConstructor: Constructor<VariantOption> = this.constructorRef ?:
                    VariantOption::class.java.getDeclaredConstructor(String::class.java, StockLevel::class.java,
                            String::class.java, ItemPrice::class.java, List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(code ?: throw Util.missingProperty("code", "code", reader),
                    stockLevel,
                    url,
                    price,
                    qualifiers,
                    mask0,
                    null)
        }
    }

    /**
     * Rejects a null value instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: VariantOption?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("stock")
        stockLevelAdapter.toJson(writer, value.stockLevel)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("priceData")
        nullableItemPriceAdapter.toJson(writer, value.price)
        writer.name("variantOptionQualifiers")
        listOfStringAdapter.toJson(writer, value.qualifiers)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VariantOption)"
}
