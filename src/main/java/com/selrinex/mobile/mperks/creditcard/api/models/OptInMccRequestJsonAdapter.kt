/*
 * Converts OptInMccRequest to and from JSON with Moshi, using key names identical to the property
 * names. All five properties are required and non-null. fromJson rejects an explicit null as soon
 * as it is read, and rejects a missing key after the object closes, each with a Util exception
 * naming the field. Because no property has a default, the plain constructor is always used and no
 * mask or reflection is needed. toJson writes every key in declaration order.
 */
package com.selrinex.mobile.mperks.creditcard.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OptInMccRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OptInMccRequest>() {
    /**
     * The index of each name here is what selectName returns, so this order must stay aligned with
     * branches 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "firstName",
        "lastName",
        "lastFourOfCC",
        "termsId",
        "birthDate"
    )

    /**
     * One String adapter serves firstName, lastName, lastFourOfCC and birthDate; its trailing name
     * argument is just the first field that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "firstName")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "termsId")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("OptInMccRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): OptInMccRequest {
        var firstName: String? = null
        var lastName: String? = null
        var lastFourOfCC: String? = null
        // These nullable locals let fromJson tell a key that never appeared (still null) from one
        // that was read, since reading an explicit null throws at once.
        var termsId: Long? = null
        var birthDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    firstName = stringAdapter.fromJson(reader)
                    if (firstName == null) {
                        throw Util.unexpectedNull("firstName", "firstName", reader)
                    }
                }
                1 -> {
                    lastName = stringAdapter.fromJson(reader)
                    if (lastName == null) {
                        throw Util.unexpectedNull("lastName", "lastName", reader)
                    }
                }
                2 -> {
                    lastFourOfCC = stringAdapter.fromJson(reader)
                    if (lastFourOfCC == null) {
                        throw Util.unexpectedNull("lastFourOfCC", "lastFourOfCC",
                            reader)
                    }
                }
                3 -> {
                    // termsId is read through the Long adapter, so a value that is not a whole
                    // number in Long range fails here.
                    termsId = longAdapter.fromJson(reader)
                    if (termsId == null) {
                        throw Util.unexpectedNull("termsId", "termsId", reader)
                    }
                }
                4 -> {
                    birthDate = stringAdapter.fromJson(reader)
                    if (birthDate == null) {
                        throw Util.unexpectedNull("birthDate", "birthDate", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each elvis throws missingProperty for an absent key. For example, a body without
        // birthDate fails only after the whole object has been consumed.
        return OptInMccRequest(
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName",
                reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName",
                reader),
            lastFourOfCC = lastFourOfCC ?: throw Util.missingProperty("lastFourOfCC",
                "lastFourOfCC", reader),
            termsId = termsId ?: throw Util.missingProperty("termsId", "termsId",
                reader),
            birthDate = birthDate ?: throw Util.missingProperty("birthDate", "birthDate",
                reader)
        )
    }

    /**
     * A null value is refused rather than written as JSON null; wrapping the adapter with nullSafe
     * is the way to write null.
     */
    override fun toJson(writer: JsonWriter, value: OptInMccRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("lastFourOfCC")
        stringAdapter.toJson(writer, value.lastFourOfCC)
        writer.name("termsId")
        longAdapter.toJson(writer, value.termsId)
        writer.name("birthDate")
        stringAdapter.toJson(writer, value.birthDate)
        writer.endObject()
    }
}
