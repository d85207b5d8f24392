/*
 * Moshi adapter for HybrisEntryUpdateRequest. fromJson reads known keys into nullable locals,
 * rejecting explicit nulls and skipping unknown keys, then builds the object only if both keys
 * appeared. toJson writes quantity and then product. No mask or reflective constructor is needed
 * because the class declares no default values.
 */
package com.selrinex.mobile.cart.model.hybris

import com.selrinex.mobile.product.model.hybris.api.models.HybrisProductIdentity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HybrisEntryUpdateRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HybrisEntryUpdateRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("quantity", "product")

    /**
     * Requested for the primitive double type, matching the non-null Double property.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "quantity")

    private val hybrisProductIdentityAdapter: JsonAdapter<HybrisProductIdentity> =
            moshi.adapter(HybrisProductIdentity::class.java, emptySet(), "product")

    public override fun fromJson(reader: JsonReader): HybrisEntryUpdateRequest {
        // Null in these locals means the key has not been seen yet; a repeated key overwrites the
        // earlier value.
        var quantity: Double? = null
        var product: HybrisProductIdentity? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws unexpectedNull here, which is separate from the
                // missingProperty error raised below when the key never appears.
                0 -> quantity = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("quantity", "quantity", reader)
                1 -> product = hybrisProductIdentityAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("product", "product", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both checks run after endObject, so the whole object is consumed before a missing key is
        // reported.
        return HybrisEntryUpdateRequest(
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            product = product ?: throw Util.missingProperty("product", "product", reader)
        )
    }

    /**
     * Rejects a null object; callers needing null support wrap the adapter with nullSafe.
     */
    public override fun toJson(writer: JsonWriter, value_: HybrisEntryUpdateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("quantity")
        doubleAdapter.toJson(writer, value_.quantity)

        writer.name("product")
        hybrisProductIdentityAdapter.toJson(writer, value_.product)

        writer.endObject()
    }

    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("HybrisEntryUpdateRequest").append(')')
    }
}
