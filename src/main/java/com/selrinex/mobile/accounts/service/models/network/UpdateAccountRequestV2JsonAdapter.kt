/*
 * Converts UpdateAccountRequestV2 to and from JSON using two delegate adapters, one for the six
 * String properties and one for the Int store id. Reading collects each known key's value into a
 * local and skips unknown keys, then calls the constructor directly. Since no property has a
 * default, no mask or reflective constructor is involved. Every property is required: a JSON null
 * fails while that key is read, and an absent key fails once the object ends. Writing emits all
 * seven names in a fixed order.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateAccountRequestV2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateAccountRequestV2>() {
    /**
     * selectName returns a position in this list, and the when branches in fromJson are keyed by
     * those positions, so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName",
        "email", "phone", "zip", "preferredStoreId", "birthDate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "firstName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "preferredStoreId")

    override fun fromJson(reader: JsonReader): UpdateAccountRequestV2 {
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var phone: String? = null
        var zip: String? = null
        var preferredStoreId: Int? = null
        var birthDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their values; a repeated key overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    firstName = stringAdapter.fromJson(reader)
                    // A JSON null fails immediately with an error naming the property, and the
                    // same check guards each of the other six keys.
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
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                }

                3 -> {
                    phone = stringAdapter.fromJson(reader)
                    if (phone == null) {
                        throw Util.unexpectedNull("phone", "phone", reader)
                    }
                }

                4 -> {
                    zip = stringAdapter.fromJson(reader)
                    if (zip == null) {
                        throw Util.unexpectedNull("zip", "zip", reader)
                    }
                }

                5 -> {
                    preferredStoreId = intAdapter.fromJson(reader)
                    if (preferredStoreId == null) {
                        throw Util.unexpectedNull("preferredStoreId", "preferredStoreId", reader)
                    }
                }

                6 -> {
                    birthDate = stringAdapter.fromJson(reader)
                    if (birthDate == null) {
                        throw Util.unexpectedNull("birthDate", "birthDate", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Construction happens only after endObject, so a key absent from the input is reported
        // here as a missing property. For example, an object without "phone" fails at the phone
        // argument after firstName, lastName and email were accepted.
        return UpdateAccountRequestV2(
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            zip = zip ?: throw Util.missingProperty("zip", "zip", reader),
            preferredStoreId = preferredStoreId ?: throw Util.missingProperty("preferredStoreId",
                "preferredStoreId", reader),
            birthDate = birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateAccountRequestV2?) {
        // Null is rejected; callers that need to write null wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Names are written in the same order as the options list.
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)

        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)

        writer.name("email")
        stringAdapter.toJson(writer, value.email)

        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)

        writer.name("zip")
        stringAdapter.toJson(writer, value.zip)

        writer.name("preferredStoreId")
        intAdapter.toJson(writer, value.preferredStoreId)

        writer.name("birthDate")
        stringAdapter.toJson(writer, value.birthDate)

        writer.endObject()
    }

    override fun toString(): String {
        // 44 is the exact result length: 21 for "GeneratedJsonAdapter(", 22 for
        // "UpdateAccountRequestV2" and 1 for ")".
        return (44).let { capacity ->
            java.lang.StringBuilder(capacity).append("GeneratedJsonAdapter(")
                .append("UpdateAccountRequestV2").append(')')
                .toString()
        }
    }
}
