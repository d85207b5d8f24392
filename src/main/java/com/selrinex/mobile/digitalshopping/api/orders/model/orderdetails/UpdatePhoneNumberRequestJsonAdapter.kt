/*
 * Moshi adapter that maps the phoneNumber property to the "phone" key. The property has no
 * default, so no mask or reflective constructor is needed: fromJson either finds the key or fails.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class UpdatePhoneNumberRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdatePhoneNumberRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("phone")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "phoneNumber",
    )

    /**
     * Unknown keys are skipped. A null value throws unexpectedNull and a missing key throws
     * missingProperty; both errors name the property and the JSON key.
     */
    override fun fromJson(reader: JsonReader): UpdatePhoneNumberRequest {
        var phoneNumber: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("phoneNumber", "phone", reader)
                }
            }
        }
        reader.endObject()
        // If "phone" appears more than once, the last value wins, because each read overwrites
        // phoneNumber.
        return UpdatePhoneNumberRequest(
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone", reader),
        )
    }

    /**
     * A null request throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: UpdatePhoneNumberRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("UpdatePhoneNumberRequest").append(')')
    }
}
