/*
 * Reads and writes HybrisPickupPerson JSON with Moshi's streaming API. fromJson collects each
 * known key into a local and rejects an explicit null straight away. After the object ends, it
 * rejects any required field that never appeared. A bitmask records whether phoneNumber appeared,
 * and that decides between the plain constructor and the defaults-aware one. toJson writes all
 * four keys in order.
 */
package com.selrinex.mobile.cart.model.hybris.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class HybrisPickupPersonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HybrisPickupPerson>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("firstName", "lastName", "email", "phoneNumber")

    /**
     * One non-null String adapter serves all four fields, because each field is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "firstName")

    @Volatile
    private var constructorRef: Constructor<HybrisPickupPerson>? = null

    override fun toString(): String = "GeneratedJsonAdapter(HybrisPickupPerson)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): HybrisPickupPerson {
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var phoneNumber: String? = null
        // Only bit 3 is ever cleared, when phoneNumber is read. The three required fields have no
        // default and are not tracked.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws at once and names the key.
                0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
                        "firstName", reader)

                1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
                        "lastName", reader)

                2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
                        reader)

                3 -> {
                    phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
                            "phoneNumber", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffff7 only when phoneNumber was read, so the cast to String holds.
        // A missing required field throws in either branch.
        return if (mask0 == 0xfffffff7.toInt()) {
            HybrisPickupPerson(
                firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
                email = email ?: throw Util.missingProperty("email", "email", reader),
                phoneNumber = phoneNumber as String
            )
        } else {
            // Example: input without phoneNumber keeps mask0 at -1. Bit 3 stays set, so the
            // constructor ignores the null passed for phoneNumber and uses the empty-string
            // default.
            val localConstructor: Constructor<HybrisPickupPerson> =
                this.constructorRef ?: HybrisPickupPerson::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
                lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
                email ?: throw Util.missingProperty("email", "email", reader),
                phoneNumber,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HybrisPickupPerson?) {
        // A null value is rejected here, so callers that write nullable values need the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.endObject()
    }
}
