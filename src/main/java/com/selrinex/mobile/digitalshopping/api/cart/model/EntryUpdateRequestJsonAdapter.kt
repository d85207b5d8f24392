/*
 * Reads and writes EntryUpdateRequest JSON with both quantity and product required and non-null,
 * skipping unknown keys along the way. toJson writes both keys in a fixed order.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EntryUpdateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<EntryUpdateRequest>() {

    private val options = JsonReader.Options.of("quantity", "product")
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "quantity")
    private val productIdentityAdapter: JsonAdapter<ProductIdentity> = moshi.adapter(
        ProductIdentity::class.java,
        emptySet(),
        "product",
    )

    /**
     * Locals start null because neither property has a default. Absence is detected after the loop
     * with missingProperty, so {"quantity":2.0} alone fails on product, while an explicit null
     * fails earlier, inside the loop, with unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): EntryUpdateRequest {
        var quantity: Double? = null
        var product: ProductIdentity? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so only the last occurrence reaches the
            // constructor.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> quantity = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                1 -> product = productIdentityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("product", "product", reader)
            }
        }
        reader.endObject()
        return EntryUpdateRequest(
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
            product = product ?: throw Util.missingProperty("product", "product", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: EntryUpdateRequest?) {
        // A null request is refused rather than written, so callers must wrap this adapter with
        // nullSafe() to allow null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quantity")
        doubleAdapter.toJson(writer, value_.quantity)
        writer.name("product")
        productIdentityAdapter.toJson(writer, value_.product)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EntryUpdateRequest)"
}
