/*
 * Converts ProductReference objects to and from JSON objects with eight named properties, handing
 * each value to a Moshi adapter for its type. fromJson reads the names in any order, skips unknown
 * ones, and fails when a required property is absent or a non-null property is JSON null. A bit
 * mask records which defaulted properties were present. When all of them were seen, the public
 * constructor runs directly; otherwise a cached reflective constructor lets ProductReference fill
 * in the missing ones itself. toJson always writes all eight names in one fixed order.
 */
package com.selrinex.mobile.products.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductReferenceJsonAdapter(moshi: Moshi) : JsonAdapter<ProductReference>() {
    /**
     * selectName returns a name's position in this list, so the branches 0 to 7 below depend on
     * this order and must be renumbered if it changes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("target", "qualifier",
            "quantity", "referenceType", "icon", "description", "preselected", "active")

    private val productFullDetailsAdapter: JsonAdapter<ProductFullDetails> =
            moshi.adapter(ProductFullDetails::class.java, emptySet(), "target")
    /**
     * Shared by qualifier and description; likewise booleanAdapter serves both preselected and
     * active.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "qualifier")
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "quantity")
    private val typeAdapter: JsonAdapter<ProductReference.Type> =
            moshi.adapter(ProductReference.Type::class.java, emptySet(), "referenceType")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "icon")
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isPreselected")

    /**
     * Filled in on the first fromJson call that lacks a defaulted property. Volatile publishes it
     * to other threads; two threads may both look it up, and each stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ProductReference>? = null

    /**
     * The capacity of 38 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ProductReference").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductReference {
        var target: ProductFullDetails? = null
        var qualifier: String? = null
        var quantity: Int? = null
        var referenceType: ProductReference.Type? = null
        var icon: String? = null
        var description: String? = null
        var preselected: Boolean = false
        var active: Boolean = false
        // A bit still set marks a property with a default that the JSON did not contain.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // target, quantity and referenceType clear no bit because they have no default;
                // whether they are present is checked only after the loop.
                0 -> target = productFullDetailsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("target", "target", reader)
                1 -> {
                    qualifier = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("qualifier", "qualifier", reader)
                    // Each defaulted property owns the bit at its constructor parameter index, so
                    // qualifier, the second parameter, owns 0x2. A duplicate key simply overwrites
                    // the earlier value.
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> quantity = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                3 -> referenceType = typeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("referenceType", "referenceType", reader)
                4 -> {
                    // icon is the only property that accepts JSON null, and an explicit null still
                    // clears its bit, so null replaces the default.
                    icon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    description = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("description", "description", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    preselected = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isPreselected", "preselected", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    active = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isActive", "active", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -243 is -1 with the bits 0x2, 0x10, 0x20, 0x40 and 0x80 cleared (sum 242), meaning every
        // defaulted property was present.
        if (mask0 == -243) {
            return ProductReference(
                    target = target ?: throw Util.missingProperty("target", "target", reader),
                    qualifier = qualifier!!,
                    quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                    referenceType = referenceType ?: throw Util.missingProperty("referenceType",
                            "referenceType", reader),
                    icon = icon,
                    description = description!!,
                    isPreselected = preselected,
                    isActive = active
            )
        }
        // Missing properties are filled in by the constructor's defaults.
        val localConstructor = constructorRef ?: ProductReference::class.java.getDeclaredConstructor(
                ProductFullDetails::class.java, String::class.java, Int::class.javaPrimitiveType,
                ProductReference.Type::class.java, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Required properties are checked before the call, so {} fails on target. With every key
        // except icon present, mask0 is -243 plus 0x10, or -227, and the constructor supplies
        // icon's default.
        return localConstructor.newInstance(
                target ?: throw Util.missingProperty("target", "target", reader),
                qualifier,
                quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                referenceType ?: throw Util.missingProperty("referenceType",
                        "referenceType", reader),
                icon,
                description,
                preselected,
                active,
                mask0,
                null
        )
    }

    /**
     * Rejects a null value rather than writing JSON null; nullSafe() wraps this adapter for
     * callers that need null.
     */
    override fun toJson(writer: JsonWriter, value_: ProductReference?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written even when it equals its default, so the output always
        // round-trips through fromJson's direct constructor path.
        writer.beginObject()
        writer.name("target")
        productFullDetailsAdapter.toJson(writer, value_.target)
        writer.name("qualifier")
        stringAdapter.toJson(writer, value_.qualifier)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("referenceType")
        typeAdapter.toJson(writer, value_.referenceType)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("preselected")
        booleanAdapter.toJson(writer, value_.isPreselected)
        writer.name("active")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.endObject()
    }
}
