/*
 * Converts JSON objects to CriteoSponsoredProduct instances and back, with one Boolean field and
 * three String fields. fromJson matches each known key to a slot, rejects explicit JSON nulls, and
 * clears one bit per key read in a mask. If all four keys arrive, it uses the public constructor
 * directly. Otherwise it passes the mask to the cached reflective default-arguments constructor,
 * so absent fields take their Kotlin defaults. toJson writes all four fields in declaration order.
 */
package com.selrinex.mobile.products.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [GeneratedJsonAdapter] for [CriteoSponsoredProduct].
 *
 * See [CriteoSponsoredProduct].
 */
internal class CriteoSponsoredProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CriteoSponsoredProduct>() {
    /**
     * The indices 0 to 3 from this list select the when branches in fromJson and map to mask bits
     * 1, 2, 4 and 8.
     */
    private val options: Options =
        Options.of("isSponsoredProduct", "upc", "criteoOnViewBeacon", "criteoOnClickBeacon")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isSponsoredProduct")

    /**
     * One String adapter is shared by upc and both beacon fields because they have the same type
     * and no qualifiers.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "upc")

    /**
     * This is resolved on the first partial object and reused afterwards. Volatile publishes the
     * cached reference to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<CriteoSponsoredProduct>? = null

    /**
     * The capacity of 44 equals the output length: 21 characters for the prefix, 22 for the class
     * name, and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CriteoSponsoredProduct").append(')')
    }

    override fun fromJson(reader: JsonReader): CriteoSponsoredProduct {
        // The initial false is only a placeholder. When the key is absent, bit 1 stays set and the
        // constructor applies the declared default instead.
        var isSponsoredProduct: Boolean? = false
        var upc: String? = null
        var criteoOnViewBeacon: String? = null
        var criteoOnClickBeacon: String? = null
        // The mask starts at -1 so every parameter counts as missing until its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isSponsoredProduct = booleanAdapter.fromJson(reader)
                    // A present but null value is an error rather than a reason to use the
                    // default, because only a missing key leaves its bit set.
                    if (isSponsoredProduct == null) {
                        throw Util.unexpectedNull(
                            "isSponsoredProduct", "isSponsoredProduct", reader)
                    }
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    upc = stringAdapter.fromJson(reader)
                    if (upc == null) {
                        throw Util.unexpectedNull("upc", "upc", reader)
                    }
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    criteoOnViewBeacon = stringAdapter.fromJson(reader)
                    if (criteoOnViewBeacon == null) {
                        throw Util.unexpectedNull(
                            "criteoOnViewBeacon", "criteoOnViewBeacon", reader)
                    }
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    criteoOnClickBeacon = stringAdapter.fromJson(reader)
                    if (criteoOnClickBeacon == null) {
                        throw Util.unexpectedNull(
                            "criteoOnClickBeacon", "criteoOnClickBeacon", reader)
                    }
                    mask0 = mask0 and (8.inv())
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 is -1 with the low four bits cleared. For example, JSON that lacks
        // "criteoOnClickBeacon" leaves bit 8 set, giving 0xfffffff8, and goes to the reflective
        // path.
        if (mask0 == 0xfffffff0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return CriteoSponsoredProduct(
                isSponsoredProduct!!,
                upc as String,
                criteoOnViewBeacon as String,
                criteoOnClickBeacon as String
            )
        } else {
            // The parameter types follow the Kotlin synthetic constructor: the four declared
            // types, the int mask, and the DefaultConstructorMarker class.
            val localConstructor: Constructor<CriteoSponsoredProduct> =
                this.constructorRef ?: CriteoSponsoredProduct::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker slot. Null strings in unset positions are ignored
            // because their mask bits tell the constructor to use defaults.
            return localConstructor.newInstance(
                isSponsoredProduct,
                upc,
                criteoOnViewBeacon,
                criteoOnClickBeacon,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null. Nullable call sites need the nullSafe
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value: CriteoSponsoredProduct?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isSponsoredProduct")
        booleanAdapter.toJson(writer, value.isSponsoredProduct)
        writer.name("upc")
        stringAdapter.toJson(writer, value.upc)
        writer.name("criteoOnViewBeacon")
        stringAdapter.toJson(writer, value.criteoOnViewBeacon)
        writer.name("criteoOnClickBeacon")
        stringAdapter.toJson(writer, value.criteoOnClickBeacon)
        writer.endObject()
    }
}
