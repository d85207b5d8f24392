/*
 * Converts AvailablePartnerStoreLocationOMSRequest to and from JSON. fromJson dispatches each
 * property against options and decodes its value with one of two String adapters into a local
 * variable. It builds the request only after the loop, so a required property that never appeared
 * can be told apart from one sent as null. toJson always writes all six properties in a fixed
 * order, whatever their values.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AvailablePartnerStoreLocationOMSRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AvailablePartnerStoreLocationOMSRequest>() {
    /**
     * Positions in this list are the numbers used by the when branches in fromJson, so adding or
     * reordering names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "addressLine1", "addressLine2", "addressType", "city", "state",
        "zipcode"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "addressLine1")

    /**
     * Used for addressLine2 and addressType, whose null values are kept rather than turned into
     * errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "addressLine2")

    /**
     * For example, a body with "city": null fails at once through unexpectedNull, while a body
     * with no city key fails after the loop through missingProperty.
     */
    public override fun fromJson(reader: JsonReader): AvailablePartnerStoreLocationOMSRequest {
        var addressLine1: String? = null
        var addressLine2: String? = null
        var addressType: String? = null
        var city: String? = null
        var state: String? = null
        var zipcode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Properties that are not in options are skipped, so extra fields in the input
                    // do not stop parsing.
                    reader.skipValue()
                }

                0 -> addressLine1 = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("addressLine1",
                            "addressLine1", reader)

                // A missing or null addressLine2 simply stays null.
                1 -> addressLine2 = nullableStringAdapter.fromJson(reader)

                2 -> addressType = nullableStringAdapter.fromJson(reader)

                3 -> city = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("city",
                            "city", reader)

                4 -> state = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("state",
                            "state", reader)

                5 -> zipcode = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("zipcode",
                            "zipcode", reader)
            }
        }
        reader.endObject()
        // Any required local that is still null here was never present in the input.
        return AvailablePartnerStoreLocationOMSRequest(
            addressLine1 = addressLine1 ?:
                    throw Util.missingProperty("addressLine1", "addressLine1", reader),
            addressLine2 = addressLine2,
            addressType = addressType,
            city = city ?: throw Util.missingProperty("city", "city", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            zipcode = zipcode ?: throw Util.missingProperty("zipcode", "zipcode", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: AvailablePartnerStoreLocationOMSRequest?) {
        // A null request is refused; callers that want null written out must wrap this adapter in
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("addressLine1")
        stringAdapter.toJson(writer, value.addressLine1)
        writer.name("addressLine2")
        nullableStringAdapter.toJson(writer, value.addressLine2)
        writer.name("addressType")
        nullableStringAdapter.toJson(writer, value.addressType)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.name("zipcode")
        stringAdapter.toJson(writer, value.zipcode)
        writer.endObject()
    }

    public override fun toString(): String =
            "GeneratedJsonAdapter(" + "AvailablePartnerStoreLocationOMSRequest" + ")"
}
