/*
 * Converts CreateAccountV2Request to and from a JSON object with Moshi, using per-type adapters
 * that the constructor gets once from the supplied Moshi instance. fromJson walks the object key
 * by key and matches each name by index against a fixed options table. It keeps each value in a
 * local and builds the request only after the whole object is read, so all nine keys are required
 * and none may be null. toJson writes the same nine keys in a fixed order, mapping the storeId
 * property back to the preferredStoreId key.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class CreateAccountV2RequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateAccountV2Request>() {

    /**
     * The positions in this table are the indices that selectName returns, so the when branches in
     * fromJson depend on this exact order. Inserting a key here shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "email", "firstName", "lastName", "password", "phone", "pin", "preferredStoreId",
        "zip", "preferences"
    )

    /**
     * One String adapter serves all eight text fields; the last argument is only the field name
     * Moshi reports if the lookup fails.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "email"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "storeId")

    /**
     * The adapter is built from a parameterized type because a plain class token cannot carry the
     * list's element type.
     */
    private val listOfPreferenceRequestJsonAdapter: JsonAdapter<List<PreferenceRequestJson>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            PreferenceRequestJson::class.java),
        emptySet(), "preferences"
    )

    /**
     * Each local stays null until its key is seen, and a repeated key overwrites the earlier
     * value. A JSON null for any key that is present throws unexpectedNull at once.
     */
    override fun fromJson(reader: JsonReader): CreateAccountV2Request {
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var password: String? = null
        var phone: String? = null
        var pin: String? = null
        var storeId: Int? = null
        var zip: String? = null
        var preferences: List<PreferenceRequestJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> email = this.stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("email", "email",
                    reader)
                1 -> firstName = this.stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("firstName", "firstName",
                    reader)
                2 -> lastName = this.stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("lastName", "lastName",
                    reader)
                3 -> password = this.stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("password", "password",
                    reader)
                4 -> phone = this.stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("phone", "phone",
                    reader)
                5 -> pin = this.stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("pin", "pin",
                    reader)
                // The property is storeId but the JSON key is preferredStoreId, so error messages
                // name both, property first.
                6 -> storeId = this.intAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("storeId", "preferredStoreId",
                    reader
                )
                7 -> zip = this.stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("zip", "zip", reader)
                8 -> preferences = this.listOfPreferenceRequestJsonAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("preferences", "preferences",
                    reader
                )
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // skipValue consumes a nested object or array whole, so an unknown key with a
                    // structured value leaves the reader on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are caught only here, after endObject. For example, an object that lacks zip
        // throws missingProperty for zip even though every other value parsed.
        return CreateAccountV2Request(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            firstName = firstName ?: throw Util.missingProperty("firstName",
                "firstName", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            password = password ?: throw Util.missingProperty("password", "password", reader),
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            pin = pin ?: throw Util.missingProperty("pin", "pin", reader),
            storeId = storeId ?: throw Util.missingProperty("storeId", "preferredStoreId",
                reader
            ),
            zip = zip ?: throw Util.missingProperty("zip", "zip", reader),
            preferences = preferences ?: throw Util.missingProperty("preferences", "preferences",
                reader
            )
        )
    }

    /**
     * Null input throws instead of writing JSON null; callers that need null output wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CreateAccountV2Request?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        this.stringAdapter.toJson(writer, value_.email)
        writer.name("firstName")
        this.stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        this.stringAdapter.toJson(writer, value_.lastName)
        writer.name("password")
        this.stringAdapter.toJson(writer, value_.password)
        writer.name("phone")
        this.stringAdapter.toJson(writer, value_.phone)
        writer.name("pin")
        this.stringAdapter.toJson(writer, value_.pin)
        writer.name("preferredStoreId")
        this.intAdapter.toJson(writer, value_.storeId)
        writer.name("zip")
        this.stringAdapter.toJson(writer, value_.zip)
        writer.name("preferences")
        this.listOfPreferenceRequestJsonAdapter.toJson(writer, value_.preferences)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 44 is the exact length of the result: 21 characters of prefix, 22 for
        // the class name and 1 for the closing parenthesis.
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("CreateAccountV2Request").append(')')
        }
    }

}
