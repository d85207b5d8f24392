/*
 * Converts UpdateMperksPhoneRequest to and from JSON with Moshi. fromJson reads the six names into
 * nullable locals and throws on a JSON null; it throws later on any absent required name. Only
 * newPin has a default, so only its mask bit is tracked. With newPin present it calls the public
 * constructor; otherwise it calls the cached synthetic default-argument constructor, which sets
 * newPin from pin.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * Adapter for [UpdateMperksPhoneRequest]. When "newPin" is absent, it takes the "Pin" value.
 */
class UpdateMperksPhoneRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateMperksPhoneRequest>() {

    /**
     * Filled on the first read that lacks newPin and reused after that; a race between threads
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateMperksPhoneRequest>? = null

    // The indices returned by selectName follow this order
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accountId",
        "currentPhone",
        "Phone",
        "Pin",
        "activateViaText",
        "newPin",
    )

    /**
     * One String adapter serves currentPhone, Phone, Pin and newPin, and all four are non-null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "currentPhone")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "accountId")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "activateViaText")

    override fun fromJson(reader: JsonReader): UpdateMperksPhoneRequest {
        reader.beginObject()

        // Null here means the name has not been read yet, since every adapter call below rejects a
        // JSON null.
        var accountId: Long? = null
        var currentPhone: String? = null
        var newPhone: String? = null
        var pin: String? = null
        var newPin: String? = null
        var activateViaText: Boolean? = null
        // A cleared bit 0x20 marks that newPin was read from the JSON
        var mask = -1

        // If a name is repeated in the object, it is read again and the later value wins, because
        // each case just assigns.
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
                    newPhone = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("newPhone", "Phone", reader)
                }

                3 -> {
                    pin = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pin", "Pin", reader)
                }

                4 -> {
                    activateViaText = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("activateViaText", "activateViaText", reader)
                }

                5 -> {
                    newPin = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("newPin", "newPin", reader)
                    // 0x20 is bit 5, matching newPin's place as the sixth constructor parameter.
                    mask = mask and 0x20.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1 with bit 0x20 cleared is -33, so this path runs only when newPin was read; the cast
        // cannot fail, because a JSON null for newPin would already have thrown.
        if (mask == -33) {
            return UpdateMperksPhoneRequest(
                accountId = accountId
                    ?: throw Util.missingProperty("accountId", "accountId", reader),
                currentPhone = currentPhone
                    ?: throw Util.missingProperty("currentPhone", "currentPhone", reader),
                newPhone = newPhone
                    ?: throw Util.missingProperty("newPhone", "Phone", reader),
                pin = pin
                    ?: throw Util.missingProperty("pin", "Pin", reader),
                activateViaText = activateViaText
                    ?: throw Util.missingProperty("activateViaText", "activateViaText", reader),
                newPin = newPin as String,
            )
        }

        // newPin was absent: the synthetic constructor fills in its default from the mask
        val localConstructor: Constructor<UpdateMperksPhoneRequest> = this.constructorRef
            ?: UpdateMperksPhoneRequest::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Here mask is still -1, newPin is passed as null and its set bit makes the constructor
        // use pin; for example, an object with "Pin":"1234" and no "newPin" yields newPin "1234".
        // Required names are checked before the call, so a missing one throws missingProperty
        // instead of reaching the constructor.
        return localConstructor.newInstance(
            accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
            currentPhone ?: throw Util.missingProperty("currentPhone", "currentPhone", reader),
            newPhone ?: throw Util.missingProperty("newPhone", "Phone", reader),
            pin ?: throw Util.missingProperty("pin", "Pin", reader),
            activateViaText ?: throw Util.missingProperty("activateViaText", "activateViaText", reader),
            newPin,
            mask,
            null,
        )
    }

    /**
     * Always writes newPin, so JSON produced here never depends on the pin default when it is read
     * back.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateMperksPhoneRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountId")
        longAdapter.toJson(writer, value_.accountId)
        writer.name("currentPhone")
        stringAdapter.toJson(writer, value_.currentPhone)
        writer.name("Phone")
        stringAdapter.toJson(writer, value_.newPhone)
        writer.name("Pin")
        stringAdapter.toJson(writer, value_.pin)
        writer.name("activateViaText")
        booleanAdapter.toJson(writer, value_.activateViaText)
        writer.name("newPin")
        stringAdapter.toJson(writer, value_.newPin)
        writer.endObject()
    }

    /**
     * 46 is the exact length: 21 for the prefix, 24 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("UpdateMperksPhoneRequest")
        append(')')
    }
}
