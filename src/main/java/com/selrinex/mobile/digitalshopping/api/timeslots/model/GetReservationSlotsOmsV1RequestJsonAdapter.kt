/*
 * Converts GetReservationSlotsOmsV1Request to and from JSON with Moshi. Every property is required
 * and has no default, so fromJson collects values into nullable locals and rejects explicit nulls
 * as they are read. After the object ends, it throws for any name it never saw, so no bitmask or
 * defaults constructor is needed.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetReservationSlotsOmsV1RequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetReservationSlotsOmsV1Request>() {
    /**
     * Positions here are the indices 0 to 3 that fromJson matches; unknown names yield -1, and
     * they are skipped along with their values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("partnerEligibility", "cartId",
        "facilityId", "customer")

    /**
     * A single non-null String adapter is shared by the three string properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "partnerEligibility")

    private val omsCustomerRequestAdapter: JsonAdapter<OmsCustomerRequest> = moshi.adapter(
        OmsCustomerRequest::class.java, emptySet(), "customer")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("GetReservationSlotsOmsV1Request").append(')') }

    /**
     * For example, {"cartId":"c","facilityId":"f","customer":{...}} gets through the loop but
     * fails at construction with missingProperty for partnerEligibility.
     */
    override fun fromJson(reader: JsonReader): GetReservationSlotsOmsV1Request {
        var partnerEligibility: String? = null
        var cartId: String? = null
        var facilityId: String? = null
        var customer: OmsCustomerRequest? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A value that is present but null fails at once through unexpectedNull, and a
                // repeated name overwrites the earlier value.
                0 -> partnerEligibility = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partnerEligibility",
                        "partnerEligibility", reader)

                1 -> cartId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId", "cartId",
                        reader)

                2 -> facilityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("facilityId",
                        "facilityId", reader)

                3 -> customer = omsCustomerRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customer",
                        "customer", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only here, after the whole object is consumed, so missingProperty
        // reports the first absent field in constructor order.
        return GetReservationSlotsOmsV1Request(
            partnerEligibility = partnerEligibility ?: throw Util.missingProperty("partnerEligibility",
                "partnerEligibility", reader),
            cartId = cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
            facilityId = facilityId ?: throw Util.missingProperty("facilityId", "facilityId", reader),
            customer = customer ?: throw Util.missingProperty("customer", "customer", reader)
        )
    }

    /**
     * Writes all four names in declaration order and delegates the nested customer to its own
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value: GetReservationSlotsOmsV1Request?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("partnerEligibility")
        stringAdapter.toJson(writer, value.partnerEligibility)
        writer.name("cartId")
        stringAdapter.toJson(writer, value.cartId)
        writer.name("facilityId")
        stringAdapter.toJson(writer, value.facilityId)
        writer.name("customer")
        omsCustomerRequestAdapter.toJson(writer, value.customer)
        writer.endObject()
    }
}
