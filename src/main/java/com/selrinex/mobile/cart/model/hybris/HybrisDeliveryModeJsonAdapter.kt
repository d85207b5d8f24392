/*
 * Reads and writes HybrisDeliveryMode JSON with Moshi. fromJson walks the object once, storing
 * each known key's value and clearing that key's bit in a mask, and skips unknown keys. If all
 * four keys were seen it calls the primary constructor directly; otherwise it looks up, by
 * reflection, the constructor that takes the values plus a bit mask and a marker, so the class's
 * own defaults fill the absent keys. toJson always writes all four keys in a fixed order.
 */
package com.selrinex.mobile.cart.model.hybris

import com.selrinex.mobile.product.model.hybris.api.models.pricing.HybrisPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HybrisDeliveryModeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HybrisDeliveryMode>() {
    /**
     * Position in this list is the index selectName returns, so the when branches 0 to 3 depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "deliveryCost",
        "description", "name")

    /**
     * Shared by code, description and name, each of which may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "code")

    private val hybrisPriceAdapter: JsonAdapter<HybrisPrice> =
            moshi.adapter(HybrisPrice::class.java, emptySet(), "deliveryCost")

    @Volatile
    private var constructorRef: Constructor<HybrisDeliveryMode>? = null

    public override fun fromJson(reader: JsonReader): HybrisDeliveryMode {
        var code: String? = null
        var deliveryCost: HybrisPrice? = null
        var description: String? = null
        var name: String? = null
        // All bits start set and bit i is cleared when key i is read; reading only code and name
        // leaves 0xFFFFFFF6.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // An explicit JSON null for deliveryCost throws because the property is
                    // non-null, whereas omitting the key falls back to its default.
                    deliveryCost = hybrisPriceAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("deliveryCost", "deliveryCost", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF0 means the low four bits are all cleared, so every key appeared;
        // deliveryCost!! cannot fail because branch 1 never stores null.
        return if (mask0 == 0xFFFFFFF0.toInt()) {
            HybrisDeliveryMode(
                code = code,
                deliveryCost = deliveryCost!!,
                description = description,
                name = name
            )
        } else {
            // A set bit in the mask marks an absent key, so the constructor ignores the null
            // passed for that parameter and uses the default instead.
            val localConstructor: Constructor<HybrisDeliveryMode> = constructorRef ?:
                    HybrisDeliveryMode::class.java.getDeclaredConstructor(String::class.java,
                HybrisPrice::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // The trailing null fills the marker parameter, which only distinguishes this
            // constructor's signature.
            localConstructor.newInstance(
                code,
                deliveryCost,
                description,
                name,
                mask0,
                null
            )
        }
    }

    /**
     * Rejects a null object; callers needing null support wrap the adapter with nullSafe.
     */
    public override fun toJson(writer: JsonWriter, value_: HybrisDeliveryMode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)

        writer.name("deliveryCost")
        hybrisPriceAdapter.toJson(writer, value_.deliveryCost)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.endObject()
    }

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("HybrisDeliveryMode").append(')') }
}
