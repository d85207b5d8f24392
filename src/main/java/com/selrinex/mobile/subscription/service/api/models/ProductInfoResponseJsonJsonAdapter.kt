/*
 * Reads and writes ProductInfoResponseJson through Moshi. fromJson walks the object's keys, maps
 * each to a property index with selectName and decodes the value with a shared adapter for its
 * type. A bit mask tracks which properties with defaults were seen, and it decides between the
 * primary constructor and the cached defaults constructor. toJson emits every property in
 * declaration order.
 */
package com.selrinex.mobile.subscription.service.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProductInfoResponseJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductInfoResponseJson>() {
    /**
     * fromJson's when branches rely on this order: index 0 is productCode and index 5 is
     * productUnit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productCode", "productImageThumbnail",
			"productName", "productPrice", "productQty", "productUnit")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"productCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "productImageThumbnail")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
			emptySet(), "productPrice")

    /**
     * productQty uses a non-null Double adapter, so a value such as 1.5 decodes, which the request
     * model's Int would reject.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
			emptySet(), "productQty")

    @Volatile
    private var constructorRef: Constructor<ProductInfoResponseJson>? = null

    public override fun fromJson(reader: JsonReader): ProductInfoResponseJson {
        var productCode: String? = null
        var productImageThumbnail: String? = null
        var productName: String? = null
        var productPrice: Double? = null
        var productQty: Double? = null
        var productUnit: String? = null
        // All bits start set, meaning every property uses its default. Decoding clears bits 1, 2,
        // 3 and 5 as thumbnail, name, price and unit arrive, and bits 0 and 4 for the required
        // properties are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required property fails immediately. A missing key is only
                // detected when the result is built, and a later duplicate key replaces the
                // earlier value.
                0 -> productCode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("productCode", "productCode", reader)
                1 -> {
                    productImageThumbnail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    productName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    productPrice = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                // A null quantity is rejected here, while a missing one surfaces later as
                // missingProperty.
                4 -> productQty = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("productQty", "productQty", reader)
                5 -> {
                    productUnit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All optional properties were present, so the primary constructor can be used directly
        if (mask0 == 0xffffffd1.toInt()) {
            // 0xffffffd1 is -1 with 0x2E cleared, so this branch runs only when every optional key
            // appeared, even if its value was null.
            return ProductInfoResponseJson(
                productCode = productCode ?: throw Util.missingProperty("productCode",
                        "productCode", reader),
                productImageThumbnail = productImageThumbnail,
                productName = productName,
                productPrice = productPrice,
                productQty = productQty ?: throw Util.missingProperty("productQty",
                        "productQty", reader),
                productUnit = productUnit
            )
        } else {
            // The constructor signature uses a primitive double for productQty, unlike the request
            // adapter's int. For example, if only productUnit is absent, bit 5 stays set, mask0 is
            // 0xfffffff1, and the defaults constructor fills productUnit with null.
            val localConstructor: Constructor<ProductInfoResponseJson> =
                    this.constructorRef ?:
                    ProductInfoResponseJson::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Double::class.javaObjectType,
                    Double::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The required properties are checked for absence in parameter order, so a missing
            // productCode is reported before a missing productQty.
            return localConstructor.newInstance(
                productCode ?: throw Util.missingProperty("productCode", "productCode", reader),
                productImageThumbnail,
                productName,
                productPrice,
                productQty ?: throw Util.missingProperty("productQty", "productQty", reader),
                productUnit,
                mask0,
                null
            )
        }
    }

    /**
     * A null object is refused with NullPointerException. Wrapping the adapter with nullSafe()
     * lets it write JSON null instead.
     */
    public override fun toJson(writer: JsonWriter, `value`: ProductInfoResponseJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productCode")
        stringAdapter.toJson(writer, value.productCode)
        writer.name("productImageThumbnail")
        nullableStringAdapter.toJson(writer, value.productImageThumbnail)
        writer.name("productName")
        nullableStringAdapter.toJson(writer, value.productName)
        writer.name("productPrice")
        nullableDoubleAdapter.toJson(writer, value.productPrice)
        writer.name("productQty")
        doubleAdapter.toJson(writer, value.productQty)
        writer.name("productUnit")
        nullableStringAdapter.toJson(writer, value.productUnit)
        writer.endObject()
    }

    /**
     * 45 is the exact length: the 21-character prefix, the 23-character class name and the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("ProductInfoResponseJson").append(')')
        }
}
