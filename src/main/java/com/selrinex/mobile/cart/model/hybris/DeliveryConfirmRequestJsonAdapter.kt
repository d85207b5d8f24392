/*
 * Converts DeliveryConfirmRequest to and from a JSON object with the keys "deliveryAddress" and
 * "fulfillmentOptions", passing each value to the Moshi adapter for its type. Neither constructor
 * parameter has a default, so fromJson needs no bitmask or reflective constructor. It collects
 * both values and calls the constructor directly, and fails when either one is null or absent.
 */
package com.selrinex.mobile.cart.model.hybris

import com.selrinex.mobile.address.model.hybris.HybrisCustomerAddress
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class DeliveryConfirmRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryConfirmRequest>() {
    /**
     * Index 0 is the address and index 1 the options, matching the cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deliveryAddress",
            "fulfillmentOptions")

    private val hybrisCustomerAddressAdapter: JsonAdapter<HybrisCustomerAddress> =
        moshi.adapter(HybrisCustomerAddress::class.java, emptySet(), "deliveryAddress")

    private val fulfillmentOptionsRequestAdapter: JsonAdapter<FulfillmentOptionsRequest> =
        moshi.adapter(FulfillmentOptionsRequest::class.java, emptySet(), "fulfillmentOptionsRequest")

    override fun fromJson(reader: JsonReader): DeliveryConfirmRequest? {
        var deliveryAddress: HybrisCustomerAddress? = null
        var fulfillmentOptionsRequest: FulfillmentOptionsRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here fails at once with unexpectedNull, which names the property
                    // and its JSON key.
                    deliveryAddress = hybrisCustomerAddressAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("deliveryAddress", "deliveryAddress", reader)
                }
                1 -> {
                    // The two names in the error differ because the Kotlin property is
                    // fulfillmentOptionsRequest while the JSON key is fulfillmentOptions.
                    fulfillmentOptionsRequest = fulfillmentOptionsRequestAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("fulfillmentOptionsRequest",
                                    "fulfillmentOptions", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its variable null, which raises missingProperty only
        // after the whole object has been read. An empty object fails on deliveryAddress first.
        return DeliveryConfirmRequest(
            deliveryAddress = deliveryAddress ?: throw Util.missingProperty("deliveryAddress",
                    "deliveryAddress", reader),
            fulfillmentOptionsRequest = fulfillmentOptionsRequest ?: throw
            Util.missingProperty("fulfillmentOptionsRequest", "fulfillmentOptions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeliveryConfirmRequest?) {
        // Moshi's nullSafe() wrapper handles null values, but called directly this adapter rejects
        // them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deliveryAddress")
        hybrisCustomerAddressAdapter.toJson(writer, value.deliveryAddress)
        writer.name("fulfillmentOptions")
        fulfillmentOptionsRequestAdapter.toJson(writer, value.fulfillmentOptionsRequest)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("DeliveryConfirmRequest").append(')')
    }
}
