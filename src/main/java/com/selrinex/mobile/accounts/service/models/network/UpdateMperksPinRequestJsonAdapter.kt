/*
 * Converts UpdateMperksPinRequest to and from JSON with Moshi. fromJson reads the five names into
 * nullable locals and then builds the object with the public constructor. With no defaults to
 * fill, it needs no mask or reflective constructor, and every name must be present and non-null.
 * toJson writes the same five names in the same order, then "phone", which carries currentPhone.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Built from a Moshi instance, which supplies the String, Long and Boolean adapters used for every
 * field.
 */
class UpdateMperksPinRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateMperksPinRequest>() {

    // The indices returned by selectName follow this order
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accountId",
        "currentPhone",
        "pin",
        "newPin",
        "activateViaText",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "currentPhone")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "accountId")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "activateViaText")

    override fun fromJson(reader: JsonReader): UpdateMperksPinRequest {
        reader.beginObject()

        // Null means the name has not been read yet; a JSON null for any name throws
        // unexpectedNull at once, so a null can last to the end only when the name is absent.
        var accountId: Long? = null
        var currentPhone: String? = null
        var pin: String? = null
        var newPin: String? = null
        var activateViaText: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accountId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accountId", "accountId", reader)
                }

                1 -> {
                    currentPhone = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currentPhone", "currentPhone", reader)
                }

                2 -> {
                    pin = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pin", "pin", reader)
                }

                3 -> {
                    newPin = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("newPin", "newPin", reader)
                }

                4 -> {
                    activateViaText = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("activateViaText", "activateViaText", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader on the next name;
                    // names not in options are dropped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent name throws missingProperty only after the whole object is consumed; for
        // example, an object lacking "pin" fails here, naming pin, even if every other name was
        // valid.
        return UpdateMperksPinRequest(
            accountId = accountId
                ?: throw Util.missingProperty("accountId", "accountId", reader),
            currentPhone = currentPhone
                ?: throw Util.missingProperty("currentPhone", "currentPhone", reader),
            pin = pin
                ?: throw Util.missingProperty("pin", "pin", reader),
            newPin = newPin
                ?: throw Util.missingProperty("newPin", "newPin", reader),
            activateViaText = activateViaText
                ?: throw Util.missingProperty("activateViaText", "activateViaText", reader)
        )
    }

    /**
     * Writes the names that fromJson reads, so the output reads back to the same values, and the
     * model's "phone".
     */
    override fun toJson(writer: JsonWriter, value_: UpdateMperksPinRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountId")
        longAdapter.toJson(writer, value_.accountId)
        writer.name("currentPhone")
        stringAdapter.toJson(writer, value_.currentPhone)
        writer.name("pin")
        stringAdapter.toJson(writer, value_.pin)
        writer.name("newPin")
        stringAdapter.toJson(writer, value_.newPin)
        writer.name("activateViaText")
        booleanAdapter.toJson(writer, value_.activateViaText)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.currentPhone)
        writer.endObject()
    }

    /**
     * 44 is the exact length: 21 for the prefix, 22 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("UpdateMperksPinRequest")
        append(')')
    }
}
