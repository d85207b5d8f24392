/*
 * Converts ProductInfoRequestJson to and from JSON with Moshi. fromJson streams the object's keys,
 * matches each against options by index and hands the value to the adapter for its type. mask0
 * records which properties with defaults actually appeared. Once the object closes, fromJson
 * builds the result with the primary constructor if all of them appeared, and otherwise with the
 * Kotlin defaults constructor, which is looked up once by reflection and cached. toJson writes all
 * six properties in declaration order.
 */
package com.selrinex.mobile.subscription.service.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProductInfoRequestJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductInfoRequestJson>() {
    /**
     * The position of each name is the index that selectName returns and that the when branches in
     * fromJson test, from 0 for productCode to 5 for productUnit. Reordering the names would send
     * values to the wrong properties.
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
     * Because this is an Int adapter, a fractional quantity such as 2.5 fails to decode here.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
			"productQty")

    @Volatile
    private var constructorRef: Constructor<ProductInfoRequestJson>? = null

    public override fun fromJson(reader: JsonReader): ProductInfoRequestJson {
        var productCode: String? = null
        var productImageThumbnail: String? = null
        var productName: String? = null
        var productPrice: Double? = null
        var productQty: Int? = null
        var productUnit: String? = null
        // Bit n stands for constructor parameter n, and a set bit means use the default. Only bits
        // 1, 2, 3 and 5 are ever cleared, because productCode (bit 0) and productQty (bit 4) have
        // no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required property fails at once with unexpectedNull,
                // while a missing key is caught only after endObject, with missingProperty. A
                // repeated key overwrites the earlier value.
                0 -> productCode = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("productCode", "productCode", reader)
                1 -> {
                    productImageThumbnail = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, and this does no harm
                    // because the default is also null.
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
                4 -> productQty = intAdapter.fromJson(reader) ?: throw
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
            // Clearing 0x02, 0x04, 0x08 and 0x20 from -1 leaves 0xffffffd1, so this branch runs
            // only when thumbnail, name, price and unit all appeared.
            return ProductInfoRequestJson(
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
            // If productName alone was missing, bit 2 stays set and mask0 is 0xffffffd5, so this
            // path is taken. The constructor takes the six properties, then the int mask, then the
            // marker type.
            val localConstructor: Constructor<ProductInfoRequestJson> = this.constructorRef ?:
                    ProductInfoRequestJson::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Double::class.javaObjectType,
                    Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The constructor applies the default for every bit still set in mask0, and null fills
            // the marker slot.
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
     * Null properties go through the nullable adapters, and whether they appear in the output
     * depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, `value`: ProductInfoRequestJson?) {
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
        intAdapter.toJson(writer, value.productQty)
        writer.name("productUnit")
        nullableStringAdapter.toJson(writer, value.productUnit)
        writer.endObject()
    }

    /**
     * Capacity 44 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 22
     * for the class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("ProductInfoRequestJson").append(')')
        }
}
