/*
 * Reads and writes HybrisMultiEntryUpdateRequest as JSON with Moshi. fromJson gathers both
 * properties into nullable locals while walking the object and builds the request only after
 * endObject. That means the required-field checks run once the whole object has been read. toJson
 * writes both properties in a fixed order.
 */
package com.selrinex.mobile.cart.model.hybris

import com.selrinex.mobile.product.model.hybris.api.models.HybrisProductIdentity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HybrisMultiEntryUpdateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HybrisMultiEntryUpdateRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("quantityValue", "product")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "quantityValue")
    private val hybrisProductIdentityAdapter: JsonAdapter<HybrisProductIdentity> =
        moshi.adapter(HybrisProductIdentity::class.java, emptySet(), "product")

    override fun toString(): String = "GeneratedJsonAdapter(HybrisMultiEntryUpdateRequest)"

    override fun fromJson(reader: JsonReader): HybrisMultiEntryUpdateRequest {
        // Null here means the key has not been seen yet; the code checks for it after the loop and
        // never passes it on as a value.
        var quantityValue: Double? = null
        var product: HybrisProductIdentity? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails at once with unexpectedNull, unlike a missing key, which is
                // reported later by missingProperty; a repeated key overwrites the earlier value.
                0 -> quantityValue = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("quantityValue", "quantityValue", reader)
                1 -> product = hybrisProductIdentityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("product", "product", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"quantityValue": 2.0} alone gets through the loop and then throws
        // missingProperty for product here.
        return HybrisMultiEntryUpdateRequest(
            quantityValue = quantityValue ?: throw Util.missingProperty("quantityValue", "quantityValue", reader),
            product = product ?: throw Util.missingProperty("product", "product", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HybrisMultiEntryUpdateRequest?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("quantityValue")
        doubleAdapter.toJson(writer, value.quantityValue)
        writer.name("product")
        hybrisProductIdentityAdapter.toJson(writer, value.product)
        writer.endObject()
    }
}
