/*
 * Converts between JSON objects and AccountAddressDTO with Moshi, using 21 keys, some named
 * differently from their properties (zip to zipCode, isPreferred to isPrimary, accountAddressId to
 * id, accountId to digitalAccountId, addressContactId to contactId). fromJson reads each value
 * into a local and clears one mask bit for every property that has a constructor default. It then
 * calls the primary constructor directly, or, when some defaulted key was absent, calls Kotlin's
 * synthetic defaults constructor through reflection with that mask. Delegate adapters are built
 * once per instance, and the reflected constructor is cached in a field shared by all calls.
 * toJson writes every key back in the same order.
 */
package com.selrinex.mobile.accounts.payments.api.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import org.threeten.bp.LocalDateTime

/**
 * The Moshi instance is used only during construction to look up the delegate adapters; it is not
 * kept afterwards.
 */
class AccountAddressDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccountAddressDTO>() {

    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches in fromJson; reordering or inserting a name silently shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accountAddressId",
        "accountId",
        "addressName",
        "addressLine1",
        "addressLine2",
        "city",
        "state",
        "zip",
        "addressType",
        "addressTypeId",
        "addressValidationType",
        "addressContactId",
        "addressContactFirstName",
        "addressContactLastName",
        "addressContactNickName",
        "addressContactPhone",
        "isPreferred",
        "createDate",
        "createdBy",
        "updateDate",
        "updatedBy",
    )

    /**
     * Shared by accountAddressId, accountId, addressValidationType and addressContactId; the
     * string argument is only the property name Moshi reports if building this adapter fails.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "id",
    )

    /**
     * Serves every optional text field, so a JSON null is accepted and stored as null rather than
     * rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )

    /**
     * Used for the required text fields addressLine1, city, state and zip, where a null result is
     * turned into an unexpectedNull error by the caller.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "addressLine1",
    )

    /**
     * Boxed Int type so that addressTypeId can be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "addressTypeId",
    )

    /**
     * Backs the isPreferred key, which fills the isPrimary property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isPrimary",
    )

    /**
     * Resolved from Moshi, so a LocalDateTime adapter must be registered there or construction of
     * this adapter fails.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(
        LocalDateTime::class.java,
        emptySet(),
        "createDate",
    )

    /**
     * Volatile so a constructor found by one thread is visible to others; if two threads race,
     * each looks it up and stores an equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<AccountAddressDTO>? = null

    /**
     * The capacity 39 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 17 for the type name and 1 for the closing parenthesis.
     */
    override fun toString() = buildString(39) {
        append("GeneratedJsonAdapter(").append("AccountAddressDTO").append(')')
    }

    /**
     * Unknown keys are skipped, a repeated key overwrites the earlier value, an explicit null for
     * a non-nullable property throws unexpectedNull, and a missing key for a property without a
     * default throws missingProperty after the whole object is read.
     */
    override fun fromJson(reader: JsonReader): AccountAddressDTO {
        // The 0L and false starting values are placeholders: they are overwritten when the key is
        // read, and otherwise the defaults constructor ignores them because the matching mask bit
        // is still set.
        var accountAddressId: Long? = 0L
        var accountId: Long? = 0L
        var addressName: String? = null
        var addressLine1: String? = null
        var addressLine2: String? = null
        var city: String? = null
        var state: String? = null
        var zipCode: String? = null
        var addressType: String? = null
        var addressTypeId: Int? = null
        var addressValidationType: Long? = 0L
        var addressContactId: Long? = 0L
        var addressContactFirstName: String? = null
        var addressContactLastName: String? = null
        var addressContactNickName: String? = null
        var addressContactPhone: String? = null
        var isPreferred: Boolean? = false
        var createDate: LocalDateTime? = null
        var createdBy: String? = null
        var updateDate: LocalDateTime? = null
        var updatedBy: String? = null
        // Starts with all bits set; bit n is cleared when constructor parameter n, a property with
        // a default, is read. Required properties never touch the mask, so their bits stay set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 for a key not
            // listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its whole value, including nested objects or arrays, must
                    // be consumed to keep the reader positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // The first argument names the Kotlin property and the second the JSON key, so
                    // the error refers to both id and accountAddressId.
                    accountAddressId = longAdapter.fromJson(reader)
                        ?: throw unexpectedNull("id", "accountAddressId", reader)
                    // Clearing bit 0 tells the defaults constructor to use this value instead of
                    // the default for parameter 0.
                    mask0 = mask0 and 0x0000_0001.inv()
                }

                1 -> {
                    accountId = longAdapter.fromJson(reader)
                        ?: throw unexpectedNull("digitalAccountId", "accountId", reader)
                    mask0 = mask0 and 0x0000_0002.inv()
                }

                2 -> {
                    // A JSON null still clears the bit, so an explicit null overrides the default,
                    // while an absent key keeps the default.
                    addressName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0004.inv()
                }

                // Required properties clear no mask bit; their presence is checked afterwards by
                // the null checks at construction.
                3 -> addressLine1 = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("addressLine1", "addressLine1", reader)

                4 -> {
                    addressLine2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0010.inv()
                }

                5 -> city = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("city", "city", reader)

                6 -> state = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("state", "state", reader)

                7 -> zipCode = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("zipCode", "zip", reader)

                8 -> {
                    addressType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0100.inv()
                }

                9 -> {
                    addressTypeId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0200.inv()
                }

                10 -> {
                    addressValidationType = longAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "addressValidationType",
                            "addressValidationType",
                            reader,
                        )
                    mask0 = mask0 and 0x0000_0400.inv()
                }

                11 -> {
                    addressContactId = longAdapter.fromJson(reader)
                        ?: throw unexpectedNull("contactId", "addressContactId", reader)
                    mask0 = mask0 and 0x0000_0800.inv()
                }

                12 -> {
                    addressContactFirstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_1000.inv()
                }

                13 -> {
                    addressContactLastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_2000.inv()
                }

                14 -> {
                    addressContactNickName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_4000.inv()
                }

                15 -> {
                    addressContactPhone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_8000.inv()
                }

                16 -> {
                    isPreferred = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("isPrimary", "isPreferred", reader)
                    mask0 = mask0 and 0x0001_0000.inv()
                }

                // createDate and updateDate have no default, so an absent key surfaces as
                // missingProperty and an explicit null as unexpectedNull.
                17 -> createDate = localDateTimeAdapter.fromJson(reader)
                    ?: throw unexpectedNull("createDate", "createDate", reader)

                18 -> {
                    createdBy = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004_0000.inv()
                }

                19 -> updateDate = localDateTimeAdapter.fromJson(reader)
                    ?: throw unexpectedNull("updateDate", "updateDate", reader)

                20 -> {
                    updatedBy = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0010_0000.inv()
                }
            }
        }
        reader.endObject()
        // Every property with a default value was present in the JSON
        if (mask0 == 0xffea00e8.toInt()) {
            // 0xffea00e8 has set only bits 3, 5, 6, 7, 17 and 19, the required properties, plus
            // bits 21 and above, which no branch clears. Equality therefore means every defaulted
            // key was read, and the !! on the placeholder locals cannot fail.
            return AccountAddressDTO(
                id = accountAddressId!!,
                digitalAccountId = accountId!!,
                name = addressName,
                addressLine1 = addressLine1
                    ?: throw missingProperty("addressLine1", "addressLine1", reader),
                addressLine2 = addressLine2,
                city = city ?: throw missingProperty("city", "city", reader),
                state = state ?: throw missingProperty("state", "state", reader),
                zipCode = zipCode ?: throw missingProperty("zipCode", "zip", reader),
                addressType = addressType,
                addressTypeId = addressTypeId,
                addressValidationType = addressValidationType!!,
                contactId = addressContactId!!,
                addressContactFirstName = addressContactFirstName,
                addressContactLastName = addressContactLastName,
                addressContactNickName = addressContactNickName,
                addressContactPhone = addressContactPhone,
                isPrimary = isPreferred!!,
                createDate = createDate
                    ?: throw missingProperty("createDate", "createDate", reader),
                createdBy = createdBy,
                updateDate = updateDate
                    ?: throw missingProperty("updateDate", "updateDate", reader),
                updatedBy = updatedBy,
            )
        } else {
            // Taken when any defaulted key was absent, for example a missing addressName leaves
            // bit 2 set, giving 0xffea00ec. The parameter list mirrors the DTO constructor,
            // followed by the int mask and the marker type that Kotlin adds to its defaults
            // constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AccountAddressDTO> =
                this.constructorRef ?: AccountAddressDTO::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    LocalDateTime::class.java,
                    String::class.java,
                    LocalDateTime::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).apply { constructorRef = this }
            // The defaults constructor uses its own default for each parameter whose bit in mask0
            // is set and ignores the placeholder passed there. Required values are still
            // null-checked first so that a missing one raises missingProperty rather than a
            // reflection error.
            return localConstructor.newInstance(
                accountAddressId,
                accountId,
                addressName,
                addressLine1 ?: throw missingProperty(
                    "addressLine1",
                    "addressLine1",
                    reader,
                ),
                addressLine2,
                city ?: throw missingProperty("city", "city", reader),
                state ?: throw missingProperty("state", "state", reader),
                zipCode ?: throw missingProperty("zipCode", "zip", reader),
                addressType,
                addressTypeId,
                addressValidationType,
                addressContactId,
                addressContactFirstName,
                addressContactLastName,
                addressContactNickName,
                addressContactPhone,
                isPreferred,
                createDate ?: throw missingProperty("createDate", "createDate", reader),
                createdBy,
                updateDate ?: throw missingProperty("updateDate", "updateDate", reader),
                updatedBy,
                mask0,
                null, // DefaultConstructorMarker
            )
        }
    }

    /**
     * Always writes all 21 keys with the same names as options, so the output can be read back by
     * fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: AccountAddressDTO?) {
        // A null DTO is rejected outright; nullable values have to go through nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountAddressId")
        longAdapter.toJson(writer, value_.id)
        writer.name("accountId")
        longAdapter.toJson(writer, value_.digitalAccountId)
        writer.name("addressName")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("addressLine1")
        stringAdapter.toJson(writer, value_.addressLine1)
        writer.name("addressLine2")
        nullableStringAdapter.toJson(writer, value_.addressLine2)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("zip")
        stringAdapter.toJson(writer, value_.zipCode)
        writer.name("addressType")
        nullableStringAdapter.toJson(writer, value_.addressType)
        writer.name("addressTypeId")
        nullableIntAdapter.toJson(writer, value_.addressTypeId)
        writer.name("addressValidationType")
        longAdapter.toJson(writer, value_.addressValidationType)
        writer.name("addressContactId")
        longAdapter.toJson(writer, value_.contactId)
        writer.name("addressContactFirstName")
        nullableStringAdapter.toJson(writer, value_.addressContactFirstName)
        writer.name("addressContactLastName")
        nullableStringAdapter.toJson(writer, value_.addressContactLastName)
        writer.name("addressContactNickName")
        nullableStringAdapter.toJson(writer, value_.addressContactNickName)
        writer.name("addressContactPhone")
        nullableStringAdapter.toJson(writer, value_.addressContactPhone)
        writer.name("isPreferred")
        // The isPrimary property is written under the isPreferred key, the same key fromJson reads
        // it from.
        booleanAdapter.toJson(writer, value_.isPrimary)
        writer.name("createDate")
        localDateTimeAdapter.toJson(writer, value_.createDate)
        writer.name("createdBy")
        nullableStringAdapter.toJson(writer, value_.createdBy)
        writer.name("updateDate")
        localDateTimeAdapter.toJson(writer, value_.updateDate)
        writer.name("updatedBy")
        nullableStringAdapter.toJson(writer, value_.updatedBy)
        writer.endObject()
    }
}
