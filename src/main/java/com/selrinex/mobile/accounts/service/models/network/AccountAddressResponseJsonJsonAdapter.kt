/*
 * Converts AccountAddressResponseJson objects to and from JSON with Moshi. fromJson matches each
 * key against a fixed name list and reads its value with one of four per-type adapters. It also
 * keeps a bit mask of which default-valued fields (streetAddressLine2, isPrimary, isVerified) were
 * seen. When all three appear it calls the constructor directly; otherwise it builds the object
 * through a default-arguments constructor found by reflection and cached in a volatile field.
 * toJson writes all eleven properties back under the same keys.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AccountAddressResponseJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountAddressResponseJson>() {
    /**
     * selectName returns a key's position in this list, or -1 for any other key, so this order
     * must match the numbered branches in fromJson and the mask bits they clear.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accountAddressId",
        "name",
        "contactFirstName",
        "contactLastName",
        "streetAddressLine1",
        "streetAddressLine2",
        "city",
        "state",
        "zip",
        "isPrimary",
        "isVerified",
    )

    /**
     * Each adapter is shared by every field of its type, not only the field whose name is passed
     * here; stringAdapter also reads city, state and zip.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "accountAddressId",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "streetAddressLine1",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isPrimary",
    )

    @Volatile
    private var constructorRef: Constructor<AccountAddressResponseJson>? = null

    override fun fromJson(reader: JsonReader): AccountAddressResponseJson {
        // Starts with every bit set. Reading streetAddressLine2, isPrimary or isVerified clears
        // bit 5, 9 or 10, and any bit left set makes the constructor use that parameter's default.
        // With all three read, -1 minus 1568 (0x20 + 0x200 + 0x400) gives -1569.
        var i: Int = -1
        reader.beginObject()
        var accountAddressId: Int? = null
        var name: String? = null
        var contactFirstName: String? = null
        var contactLastName: String? = null
        var streetAddressLine1: String? = null
        var streetAddressLine2: String? = null
        var city: String? = null
        var state: String? = null
        var zip: String? = null
        // These values reach the object only when their keys were read; when a key is absent its
        // mask bit stays set and the constructor ignores the placeholder.
        var isPrimary: Boolean = false
        var isVerified: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included, so extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated key overwrites the earlier value; a null result for this required Int
                // fails at once rather than at the missing-property check.
                0 -> accountAddressId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accountAddressId", "accountAddressId", reader)

                // These three optional strings accept null and are not tracked in the mask, so an
                // absent key and a JSON null both end up as null.
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> contactFirstName = nullableStringAdapter.fromJson(reader)
                3 -> contactLastName = nullableStringAdapter.fromJson(reader)
                // For required strings an explicit null fails here, while an absent key is caught
                // after the loop by missingProperty.
                4 -> streetAddressLine1 = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("streetAddressLine1", "streetAddressLine1", reader)

                5 -> {
                    streetAddressLine2 = nullableStringAdapter.fromJson(reader)
                    // Mask 32 is 0010 0000; position 5 by zero-indexing is 0x20
                    i = i and 0x20.inv()
                }
                6 -> city = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("city", "city", reader)

                7 -> state = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("state", "state", reader)

                8 -> zip = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("zip", "zip", reader)

                9 -> {
                    isPrimary = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isPrimary", "isPrimary", reader)
                    i = i and 0x200.inv()
                    // Mask 512 is 0010 0000 0000; position 9 by zero-indexing is 0x200
                }
                10 -> {
                    isVerified = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isVerified", "isVerified", reader)
                    i = i and 0x400.inv()
                    // Mask 1024 is 0100 0000 0000, position 10 by zero-indexing is 0x400
                }
            }
        }
        // Consumes the closing brace; the loop above stops only once no key is left in the object.
        reader.endObject()
        // All parameters with default values were present, so the primary constructor can be used
        if (i == -1569) {
            // This path skips reflection, but the checks below still throw missingProperty for any
            // required key that never appeared.
            return AccountAddressResponseJson(
                accountAddressId =
                accountAddressId
                    ?: throw Util.missingProperty("accountAddressId", "accountAddressId", reader),
                name = name,
                contactFirstName = contactFirstName,
                contactLastName = contactLastName,
                streetAddressLine1 = streetAddressLine1
                    ?: throw Util.missingProperty(
                        "streetAddressLine1",
                        "streetAddressLine1",
                        reader,
                    ),
                streetAddressLine2 = streetAddressLine2,
                city = city
                    ?: throw Util.missingProperty("city", "city", reader),
                state = state
                    ?: throw Util.missingProperty("state", "state", reader),
                zip = zip
                    ?: throw Util.missingProperty("zip", "zip", reader),
                isPrimary = isPrimary,
                isVerified = isVerified,
            )
        }
        // The parameter list is the eleven property types followed by the Int mask and the marker
        // type that Kotlin adds to a constructor with default arguments.
        val localConstructor = this.constructorRef
            ?: AccountAddressResponseJson::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType!!,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType!!,
                Boolean::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                this.constructorRef = it
            }
        // Arguments follow the lookup's order; i fills the mask slot and null fills the marker
        // slot.
        return localConstructor.newInstance(
            accountAddressId
                ?: throw Util.missingProperty("accountAddressId", "accountAddressId", reader),
            name,
            contactFirstName,
            contactLastName,
            streetAddressLine1
                ?: throw Util.missingProperty("streetAddressLine1", "streetAddressLine1", reader),
            streetAddressLine2,
            city
                ?: throw Util.missingProperty("city", "city", reader),
            state
                ?: throw Util.missingProperty("state", "state", reader),
            zip
                ?: throw Util.missingProperty("zip", "zip", reader),
            isPrimary,
            isVerified,
            i,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: AccountAddressResponseJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written with the same spelling as the options list, so fromJson can read back
        // what toJson writes.
        writer.beginObject()
        writer.name("accountAddressId")
        intAdapter.toJson(writer, value.accountAddressId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("contactFirstName")
        nullableStringAdapter.toJson(writer, value.contactFirstName)
        writer.name("contactLastName")
        nullableStringAdapter.toJson(writer, value.contactLastName)
        writer.name("streetAddressLine1")
        stringAdapter.toJson(writer, value.streetAddressLine1)
        writer.name("streetAddressLine2")
        nullableStringAdapter.toJson(writer, value.streetAddressLine2)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.name("zip")
        stringAdapter.toJson(writer, value.zip)
        writer.name("isPrimary")
        booleanAdapter.toJson(writer, value.isPrimary)
        writer.name("isVerified")
        booleanAdapter.toJson(writer, value.isVerified)
        writer.endObject()
    }

    /**
     * 48 is the exact length of GeneratedJsonAdapter(AccountAddressResponseJson): 21 + 26 + 1
     * characters.
     */
    override fun toString(): String =
        StringBuilder(48).append("GeneratedJsonAdapter(").append("AccountAddressResponseJson").append(
            ')',
        ).toString()
}
