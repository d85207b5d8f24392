/*
 * Converts UpdateAccountRequest objects to and from JSON with Moshi, using one delegate adapter
 * per value type, each obtained once from the Moshi instance. Reading walks the object's keys,
 * matches each against a fixed name table and keeps every value in a local. Five values
 * (accountId, storeId, employeeId, employeeStoreId, updatedBy) must be present and non-null, or
 * reading fails. When birthDate was read, the object is built by a direct constructor call.
 * Otherwise a reflectively found defaults constructor is called with a bit mask, and that
 * constructor is cached across calls. Writing emits all seventeen names in a fixed order.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class UpdateAccountRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateAccountRequest>() {
    /**
     * Names are matched by position: selectName returns the index into this list, and the when
     * branches in fromJson are keyed by those indices. Bit 4 of the mask stands for birthDate
     * because birthDate is fifth here and fifth in the constructor, so inserting or reordering a
     * name shifts all three.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountId", "firstName",
        "lastName", "email", "birthDate", "zip", "storeId", "accountStatus", "mPerksId",
        "mPerksPhone", "mPerksPin", "mPerksStoreId", "mPerkStatus", "employeeId", "employeeStoreId",
        "employeeStatus", "updatedBy")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "accountId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "firstName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "storeId")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "mPerksId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "mPerksStoreId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "updatedBy")

    @Volatile
    private var constructorRef: Constructor<UpdateAccountRequest>? = null

    override fun fromJson(reader: JsonReader): UpdateAccountRequest {
        var accountId: Long? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var birthDate: String? = null
        var zip: String? = null
        var storeId: Int? = null
        var accountStatus: String? = null
        var mPerksId: Long? = null
        var mPerksPhone: Long? = null
        var mPerksPin: String? = null
        var mPerksStoreId: Int? = null
        var mPerkStatus: String? = null
        var employeeId: Long? = null
        var employeeStoreId: Int? = null
        var employeeStatus: String? = null
        var updatedBy: String? = null
        reader.beginObject()
        // The mask starts as -1, with every bit set, which tells the defaults constructor to use
        // the declared default for each parameter that declares one. It is only ever replaced by
        // the value written in the birthDate branch.
        var mask = -1
        while (reader.hasNext()) {
            // selectName gives -1 for a key not in options, so unknown keys are skipped along with
            // their values. A key repeated in the input is read again, and its later value
            // overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    accountId = longAdapter.fromJson(reader)
                    // A JSON null for a required property fails here with an error naming the
                    // property, instead of surfacing later as a missing-property error.
                    if (accountId == null) {
                        throw Util.unexpectedNull("accountId", "accountId", reader)
                    }
                }

                1 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    email = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    // The value written below is -1 with only bit 4 (value 16) cleared: -1 - 16 =
                    // -17, which is 0xffffffef.
                    birthDate = nullableStringAdapter.fromJson(reader)

                    // birthDate was given, so its default value is not needed
                    mask = 0xffffffef.toInt()
                }

                5 -> {
                    zip = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    storeId = intAdapter.fromJson(reader)
                    if (storeId == null) {
                        throw Util.unexpectedNull("storeId", "storeId", reader)
                    }
                }

                7 -> {
                    accountStatus = nullableStringAdapter.fromJson(reader)
                }

                8 -> {
                    mPerksId = nullableLongAdapter.fromJson(reader)
                }

                9 -> {
                    mPerksPhone = nullableLongAdapter.fromJson(reader)
                }

                10 -> {
                    mPerksPin = nullableStringAdapter.fromJson(reader)
                }

                11 -> {
                    mPerksStoreId = nullableIntAdapter.fromJson(reader)
                }

                12 -> {
                    mPerkStatus = nullableStringAdapter.fromJson(reader)
                }

                13 -> {
                    // employeeId shares the non-null longAdapter with accountId and gets the same
                    // null check, while mPerksId and mPerksPhone use the nullable adapter and
                    // accept null.
                    employeeId = longAdapter.fromJson(reader)
                    if (employeeId == null) {
                        throw Util.unexpectedNull("employeeId", "employeeId", reader)
                    }
                }

                14 -> {
                    employeeStoreId = intAdapter.fromJson(reader)
                    if (employeeStoreId == null) {
                        throw Util.unexpectedNull("employeeStoreId", "employeeStoreId", reader)
                    }
                }

                15 -> {
                    employeeStatus = nullableStringAdapter.fromJson(reader)
                }

                16 -> {
                    updatedBy = stringAdapter.fromJson(reader)
                    if (updatedBy == null) {
                        throw Util.unexpectedNull("updatedBy", "updatedBy", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The mask equals 0xffffffef only when birthDate appeared in the input, and then every
        // value is passed straight to the primary constructor. When birthDate was absent, the mask
        // is still -1 and the reflective path below runs. For example, input with just the five
        // required keys takes the reflective path.
        if (mask == 0xffffffef.toInt()) {
            return UpdateAccountRequest(
                accountId = accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
                firstName = firstName,
                lastName = lastName,
                email = email,
                birthDate = birthDate,
                zip = zip,
                storeId = storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
                accountStatus = accountStatus,
                mPerksId = mPerksId,
                mPerksPhone = mPerksPhone,
                mPerksPin = mPerksPin,
                mPerksStoreId = mPerksStoreId,
                mPerkStatus = mPerkStatus,
                employeeId = employeeId ?: throw Util.missingProperty("employeeId", "employeeId", reader),
                employeeStoreId = employeeStoreId
                    ?: throw Util.missingProperty("employeeStoreId", "employeeStoreId", reader),
                employeeStatus = employeeStatus,
                updatedBy = updatedBy ?: throw Util.missingProperty("updatedBy", "updatedBy", reader)
            )
        } else {
            // Use the synthetic defaults constructor so missing optional values get their defaults
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter list is the seventeen property types in declaration order,
                // followed by the Int mask and the constructor marker. Primitive classes stand for
                // the non-null Long and Int properties and object classes for the nullable ones,
                // so changing a property's type or nullability in UpdateAccountRequest requires
                // changing this list to match.
                localConstructor = UpdateAccountRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }

            // Arguments follow the same order as the lookup above. The required values are checked
            // for absence here, after the whole object has been read, and the trailing null fills
            // the marker slot.
            return localConstructor.newInstance(accountId ?:
            throw Util.missingProperty("accountId", "accountId", reader), firstName, lastName,
                email, birthDate, zip, storeId ?: throw Util.missingProperty("storeId", "storeId",
                    reader), accountStatus, mPerksId, mPerksPhone, mPerksPin, mPerksStoreId,
                mPerkStatus, employeeId ?: throw Util.missingProperty("employeeId", "employeeId",
                    reader), employeeStoreId ?: throw Util.missingProperty("employeeStoreId",
                    "employeeStoreId", reader), employeeStatus, updatedBy ?:
                throw Util.missingProperty("updatedBy", "updatedBy", reader), mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: UpdateAccountRequest?) {
        // Null is rejected outright; wrapping this adapter with nullSafe() is the way to write
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written in the same order as the options list, using the same adapter
        // that reads it.
        writer.beginObject()
        writer.name("accountId")
        longAdapter.toJson(writer, value.accountId)

        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)

        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)

        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)

        writer.name("birthDate")
        nullableStringAdapter.toJson(writer, value.birthDate)

        writer.name("zip")
        nullableStringAdapter.toJson(writer, value.zip)

        writer.name("storeId")
        intAdapter.toJson(writer, value.storeId)

        writer.name("accountStatus")
        nullableStringAdapter.toJson(writer, value.accountStatus)

        writer.name("mPerksId")
        nullableLongAdapter.toJson(writer, value.mPerksId)

        writer.name("mPerksPhone")
        nullableLongAdapter.toJson(writer, value.mPerksPhone)

        writer.name("mPerksPin")
        nullableStringAdapter.toJson(writer, value.mPerksPin)

        writer.name("mPerksStoreId")
        nullableIntAdapter.toJson(writer, value.mPerksStoreId)

        writer.name("mPerkStatus")
        nullableStringAdapter.toJson(writer, value.mPerkStatus)

        writer.name("employeeId")
        longAdapter.toJson(writer, value.employeeId)

        writer.name("employeeStoreId")
        intAdapter.toJson(writer, value.employeeStoreId)

        writer.name("employeeStatus")
        nullableStringAdapter.toJson(writer, value.employeeStatus)

        writer.name("updatedBy")
        stringAdapter.toJson(writer, value.updatedBy)

        writer.endObject()
    }

    /**
     * The capacity 42 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 20 for "UpdateAccountRequest" and 1 for ")".
     */
    override fun toString(): String {
        return (42).let { capacity ->
            java.lang.StringBuilder(capacity).append("GeneratedJsonAdapter(")
                .append("UpdateAccountRequest").append(')')
                .toString()
        }
    }
}
