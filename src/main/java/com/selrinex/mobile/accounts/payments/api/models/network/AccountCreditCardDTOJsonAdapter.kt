/*
 * Reads and writes AccountCreditCardDTO as JSON through Moshi, translating between the wire key
 * names and the DTO's own property names (for example "isPreferred" ↔ isPrimary and
 * "cardTokenStoredOnFileAckDate" ↔ termsOfServiceAgreementDate). fromJson matches each incoming
 * key against a fixed options table, decodes it with one of a few shared type adapters, and
 * records in a bit mask which defaulted fields were actually present. The mask then picks either a
 * direct constructor call or a cached reflective call to the defaults-aware constructor. toJson
 * writes every property back in a fixed order under the same wire keys.
 */
package com.selrinex.mobile.accounts.payments.api.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import org.threeten.bp.LocalDateTime

class AccountCreditCardDTOJsonAdapter(moshi: Moshi) : JsonAdapter<AccountCreditCardDTO>() {
    /**
     * The position of each key here is the index selectName returns, so the branches in fromJson
     * are tied to this order. Inserting or reordering a key shifts every later branch and its mask
     * bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardId", "accountId", "accountAddressId", "clientId", "profileId", "cardName", "cardLastFour", "cardType", "cardTypeName", "cardExpirationDate", "CardDescription", "cardGuid", "cardCcToken", "MperksFlag", "linkToMPerks", "isPreferred", "phoneNumber", "createDate", "createdBy", "updateDate", "updatedBy", "cardTokenStoredOnFileAckDate")

    /**
     * One adapter per value type is shared by all fields of that type. The string argument only
     * names a field for Moshi's error messages.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "cardName")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "cardType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "cardTypeName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "mperksFlag")

    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter<LocalDateTime>(LocalDateTime::class.java, emptySet(), "createDate")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter<LocalDateTime?>(LocalDateTime::class.java, emptySet(), "termsOfServiceAgreementDate")

    /**
     * Caches the reflective defaults-aware constructor so the lookup happens once. If two threads
     * race on the first lookup, each stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AccountCreditCardDTO>? = null

    /**
     * 42 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AccountCreditCardDTO").append(')')
    }

    /**
     * Reads one JSON object. Unknown keys are skipped, and a repeated key overwrites the earlier
     * value. An explicit JSON null for a non-null property throws unexpectedNull right away. A
     * required key that never appears throws missingProperty after the object is closed.
     */
    override fun fromJson(reader: JsonReader): AccountCreditCardDTO {
        // Defaulted non-null fields start with a placeholder value so the later !! calls cannot
        // fail. Required fields start as null so their absence can be detected.
        var cardId: Long? = 0L
        var accountId: Long? = null
        var accountAdressId: Long? = 0L
        var clientId: Long? = 0L
        var profileId: Long? = 0L
        var cardName: String? = null
        var cardLastFour: String? = null
        var cardType: Int? = null
        var cardTypeName: String? = null
        var cardExpirationDate: String? = null
        var cardDescription: String? = null
        var cardGuid: String? = null
        var cardCcToken: String? = null
        var mperksFlag: Boolean? = false
        var linkToMperks: Boolean? = false
        var isPrimary: Boolean? = false
        var phoneNumber: String? = null
        var createDate: LocalDateTime? = null
        var createdBy: String? = null
        var updateDate: LocalDateTime? = null
        var updatedBy: String? = null
        var termsOfServiceAgreementDate: LocalDateTime? = null

        // All 32 bits start set. Each defaulted field that is read clears its bit, where bit n
        // belongs to options index n. A bit that stays set means that value was not supplied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its whole value must be consumed, or the reader would be
                    // left out of position for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Explicit null is rejected here even though the field has a default. Only a
                    // missing key falls back to the default.
                    val cardIdNNdto = longAdapter.fromJson(reader)
                    cardId = cardIdNNdto
                            ?: throw Util.unexpectedNull("id", "cardId", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // Required field with no default, so it has no mask bit. Its absence is caught
                    // at construction time instead.
                    accountId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("digitalAccountId", "accountId", reader)
                }
                2 -> {
                    // The local variable is spelled accountAdressId, but both the wire key and the
                    // property are accountAddressId.
                    accountAdressId = longAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("accountAddressId", "accountAddressId", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    clientId = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("clientId", "clientId", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    profileId = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("profileId", "profileId", reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    cardName = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("cardName", "cardName", reader)
                }
                6 -> {
                    cardLastFour = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("lastFourDigits", "cardLastFour", reader)
                }
                7 -> {
                    // A nullable field still clears its bit when the JSON value is null, so an
                    // explicit null overrides the default instead of falling back to it.
                    cardType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    cardTypeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    cardExpirationDate = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("expirationDate", "cardExpirationDate", reader)
                }
                10 -> {
                    // The wire key is "CardDescription" with a capital C. selectName matches the
                    // exact spelling, so "cardDescription" would be skipped as unknown.
                    cardDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    cardGuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    cardCcToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    // The wire key is "MperksFlag", and the property is mperksFlag.
                    mperksFlag = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("mperksFlag", "MperksFlag", reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    linkToMperks = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("linkToMPerks", "linkToMPerks", reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    // The wire key "isPreferred" fills the property isPrimary.
                    isPrimary = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isPrimary", "isPreferred", reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    createDate = localDateTimeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("createDate", "createDate", reader)
                }
                18 -> {
                    createdBy = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }
                19 -> {
                    updateDate = localDateTimeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("updateDate", "updateDate", reader)
                }
                20 -> {
                    updatedBy = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1048576.inv()
                }
                21 -> {
                    // The wire key "cardTokenStoredOnFileAckDate" fills the property
                    // termsOfServiceAgreementDate.
                    termsOfServiceAgreementDate = nullableLocalDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 2097152.inv()
                }
            }
        }
        reader.endObject()
        // 0xffca0262 keeps only bits 1, 5, 6, 9, 17 and 19 (the required fields, which never clear
        // a bit) plus bits 22–31 set. So this branch runs only when all 16 defaulted keys were
        // present. For example, if only "phoneNumber" is missing, bit 16 (65536) stays set, mask0
        // becomes 0xffcb0262, and the reflective path is taken.
        if (mask0 == 0xffca0262.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly

            // Non-null unsafe values are null-checked
            return AccountCreditCardDTO(cardId!!, accountId ?: throw Util.missingProperty("digitalAccountId", "accountId", reader), accountAdressId!!, clientId!!, profileId!!, cardName ?: throw Util.missingProperty("cardName", "cardName", reader), cardLastFour ?: throw Util.missingProperty("lastFourDigits", "cardLastFour", reader), cardType, cardTypeName, cardExpirationDate ?: throw Util.missingProperty("expirationDate", "cardExpirationDate", reader), cardDescription, cardGuid, cardCcToken, mperksFlag!!, linkToMperks!!, isPrimary!!, phoneNumber, createDate ?: throw Util.missingProperty("createDate", "createDate", reader), createdBy, updateDate ?: throw Util.missingProperty("updateDate", "updateDate", reader), updatedBy, termsOfServiceAgreementDate
            )
        } else {
            // The parameter list must match the defaults-aware constructor exactly: 22 properties,
            // the mask and the marker. Primitive longs and booleans use
            // javaPrimitiveType, while the nullable cardType uses the boxed Integer.
            val constructorRef: Constructor<AccountCreditCardDTO> = this.constructorRef ?: AccountCreditCardDTO::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, LocalDateTime::class.java, String::class.java, LocalDateTime::class.java, String::class.java, LocalDateTime::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Required fields are null-checked here just as in the direct path. mask0 is handed over so the constructor can tell which values
            // were never read. Placeholder values in the unread slots are then replaced by the
            // defaults.
            return constructorRef.newInstance(cardId, accountId ?: throw Util.missingProperty("digitalAccountId", "accountId", reader), accountAdressId, clientId, profileId, cardName ?: throw Util.missingProperty("cardName", "cardName", reader), cardLastFour ?: throw Util.missingProperty("lastFourDigits", "cardLastFour", reader), cardType, cardTypeName, cardExpirationDate ?: throw Util.missingProperty("expirationDate", "cardExpirationDate", reader), cardDescription, cardGuid, cardCcToken, mperksFlag, linkToMperks, isPrimary, phoneNumber, createDate ?: throw Util.missingProperty("createDate", "createDate", reader), createdBy, updateDate ?: throw Util.missingProperty("updateDate", "updateDate", reader), updatedBy, termsOfServiceAgreementDate, mask0, null,
            )
        }
    }

    /**
     * A null DTO is rejected outright. Callers that need to write null must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: AccountCreditCardDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written on each call, in the same order as the options table. Nullable
        // properties go through the nullable adapters, so their nulls reach the writer, whose own
        // null setting decides whether they appear.
        value.let { nnValue ->
            writer.name("cardId")
            // The property id goes out under "cardId", and digitalAccountId goes out under
            // "accountId" below, matching the keys fromJson reads them from.
            longAdapter.toJson(writer, nnValue.id)
            writer.name("accountId")
            longAdapter.toJson(writer, nnValue.digitalAccountId)
            writer.name("accountAddressId")
            longAdapter.toJson(writer, nnValue.accountAddressId)
            writer.name("clientId")
            longAdapter.toJson(writer, nnValue.clientId)
            writer.name("profileId")
            longAdapter.toJson(writer, nnValue.profileId)
            writer.name("cardName")
            stringAdapter.toJson(writer, nnValue.cardName)
            writer.name("cardLastFour")
            stringAdapter.toJson(writer, nnValue.lastFourDigits)
            writer.name("cardType")
            nullableIntAdapter.toJson(writer, nnValue.cardType)
            writer.name("cardTypeName")
            nullableStringAdapter.toJson(writer, nnValue.cardTypeName)
            writer.name("cardExpirationDate")
            stringAdapter.toJson(writer, nnValue.expirationDate)
            // Written as "CardDescription", so the output round-trips through fromJson.
            writer.name("CardDescription")
            nullableStringAdapter.toJson(writer, nnValue.cardDescription)
            writer.name("cardGuid")
            nullableStringAdapter.toJson(writer, nnValue.cardGuid)
            writer.name("cardCcToken")
            nullableStringAdapter.toJson(writer, nnValue.cardCcToken)
            writer.name("MperksFlag")
            booleanAdapter.toJson(writer, nnValue.mperksFlag)
            writer.name("linkToMPerks")
            booleanAdapter.toJson(writer, nnValue.linkToMPerks)
            writer.name("isPreferred")
            // isPrimary is written back under "isPreferred", mirroring fromJson.
            booleanAdapter.toJson(writer, nnValue.isPrimary)
            writer.name("phoneNumber")
            nullableStringAdapter.toJson(writer, nnValue.phoneNumber)
            writer.name("createDate")
            localDateTimeAdapter.toJson(writer, nnValue.createDate)
            writer.name("createdBy")
            nullableStringAdapter.toJson(writer, nnValue.createdBy)
            writer.name("updateDate")
            localDateTimeAdapter.toJson(writer, nnValue.updateDate)
            writer.name("updatedBy")
            nullableStringAdapter.toJson(writer, nnValue.updatedBy)
            writer.name("cardTokenStoredOnFileAckDate")
            nullableLocalDateTimeAdapter.toJson(writer, nnValue.termsOfServiceAgreementDate)
        }
        writer.endObject()
    }
}
