/*
 * Converts DeliveryMode to and from JSON with Moshi, using a string adapter and a price adapter
 * taken from the Moshi instance at construction. fromJson records in a bitmask which keys it has
 * seen. When all four keys are present it builds the object directly. Otherwise it calls the data
 * class's default-argument constructor through reflection, so absent fields take their Kotlin
 * defaults. toJson writes all four fields in a fixed order.
 */
package com.selrinex.mobile.digitalshopping.api.delivery.model

import com.selrinex.mobile.core.models.products.ProductPriceDisplay as ItemPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeliveryModeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryMode>() {
    /**
     * The key order here fixes the indexes selectName returns, so reordering it means changing the
     * when branches and their mask bits to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "deliveryCost",
        "description", "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "code")

    private val itemPriceAdapter: JsonAdapter<ItemPrice> =
        moshi.adapter(ItemPrice::class.java, emptySet(), "deliveryCost")

    @Volatile
    private var constructorRef: Constructor<DeliveryMode>? = null

    override fun fromJson(reader: JsonReader): DeliveryMode {
        var code: String? = null
        var deliveryCost: ItemPrice? = null
        var description: String? = null
        var name: String? = null
        // Every bit starts set, and each key read clears its own bit (code 1, deliveryCost 2,
        // description 4, name 8); a bit still set later means that property takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // An explicit JSON null here throws, while an absent key keeps the factory
                    // default price.
                    deliveryCost =
                        itemPriceAdapter.fromJson(
                            reader
                        ) ?: throw Util.unexpectedNull(
                            "deliveryCost",
                            "deliveryCost",
                            reader
                        )
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -0x10 means the low four bits are all clear, that is, every key was present. Example: a
        // body with only code and name gives -1 & ~1 & ~8 = -10, which leaves bits 2 and 4 set, so
        // deliveryCost and description are defaulted.
        if (mask0 == -0x10) {
            return DeliveryMode(
                code = code,
                deliveryCost = deliveryCost!!,
                description = description,
                name = name
            )
        }
        // The reflective lookup result is cached in the volatile field; concurrent first calls may
        // each perform the lookup before one is stored, and the trailing null fills the marker
        // parameter.
        val localConstructor: Constructor<DeliveryMode>? = constructorRef
        if (localConstructor == null) {
            val localConstructor1 = DeliveryMode::class.java.getDeclaredConstructor(
                String::class.java, ItemPrice::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor1
            return localConstructor1.newInstance(code, deliveryCost, description, name, mask0,
                null)
        } else {
            return localConstructor.newInstance(code, deliveryCost, description, name, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: DeliveryMode?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("deliveryCost")
        itemPriceAdapter.toJson(writer, value.deliveryCost)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    /**
     * 34 is the exact length: 21 for the prefix, 12 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("DeliveryMode").append(')') }
}
