/*
 * Converts PaymentDetails to and from JSON objects with Moshi, using one key per constructor
 * property. Reading walks the object once and matches each name against a fixed options list. Each
 * value goes to a shared adapter for its type, and one bit of a mask is cleared for each property
 * seen. The mask then decides between calling the plain constructor and finding the defaults-aware
 * constructor by reflection, which is then cached. Writing emits every property under the same
 * names in the same order, so a written object reads back with all thirteen bits cleared.
 */
package com.selrinex.mobile.digitalshopping.api.payment.model

import com.selrinex.mobile.accounts.payments.api.models.domain.CardType
import com.selrinex.mobile.digitalshopping.api.common.model.location.FullAddress
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentDetails>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches below,
     * and the bit each one clears (index n clears 1 shl n), depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("accountHolderName", "billingAddress", "cardNumber", "cardType",
            "defaultPayment", "expiryMonth", "expiryYear", "id", "issueNumber", "saved",
            "startMonth", "startYear", "subscriptionId")

    /**
     * One adapter serves all nine String properties: accountHolderName, cardNumber, both expiry
     * fields, both start fields, id, issueNumber and subscriptionId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "accountHolderName")

    private val nullableFullAddressAdapter: JsonAdapter<FullAddress?> =
        moshi.adapter(FullAddress::class.java, emptySet(), "billingAddress")

    private val nullableCardTypeAdapter: JsonAdapter<CardType?> =
        moshi.adapter(CardType::class.java, emptySet(), "cardType")

    /**
     * Non-null Boolean adapter shared by defaultPayment and saved; a JSON null comes back as null
     * here, which the reader turns into an error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "defaultPayment")

    /**
     * Filled on first use of the reflective path; volatile so other threads see the stored
     * constructor, and a race only means the lookup runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentDetails>? = null

    override fun fromJson(reader: JsonReader): PaymentDetails {
        var accountHolderName: String? = null
        var billingAddress: FullAddress? = null
        var cardNumber: String? = null
        var cardType: CardType? = null
        var defaultPayment: Boolean = false
        var expiryMonth: String? = null
        var expiryYear: String? = null
        var id: String? = null
        var issueNumber: String? = null
        var saved: Boolean = false
        var startMonth: String? = null
        var startYear: String? = null
        var subscriptionId: String? = null
        reader.beginObject()
        // Starts with all 32 bits set; bit n stays set while the property at options index n is
        // unread, which tells the defaults constructor to use that property's declared default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so null replaces any default the
                    // class declares.
                    accountHolderName = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0001.inv()
                }
                1 -> {
                    billingAddress = this.nullableFullAddressAdapter.fromJson(reader)
                    mask = mask and 0x0002.inv()
                }
                2 -> {
                    cardNumber = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0004.inv()
                }
                3 -> {
                    cardType = this.nullableCardTypeAdapter.fromJson(reader)
                    mask = mask and 0x0008.inv()
                }
                4 -> {
                    // When defaultPayment is absent, false stays here only as a placeholder; its
                    // bit stays set, so the class default wins. An explicit null throws instead.
                    defaultPayment = this.booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("defaultPayment", "defaultPayment", reader)
                    mask = mask and 0x0010.inv()
                }
                5 -> {
                    expiryMonth = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0020.inv()
                }
                6 -> {
                    expiryYear = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0040.inv()
                }
                7 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0080.inv()
                }
                8 -> {
                    issueNumber = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0100.inv()
                }
                9 -> {
                    saved = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("saved",
                        "saved", reader)
                    mask = mask and 0x0200.inv()
                }
                10 -> {
                    startMonth = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0400.inv()
                }
                11 -> {
                    startYear = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0800.inv()
                }
                12 -> {
                    subscriptionId = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
            }
        }
        // The closing brace is consumed before building, so the reader is left just past this
        // object for the caller.
        reader.endObject()
        // Only the low 13 bits are ever cleared, so 0xffffe000 means every property appeared.
        // Example: JSON with only "id" and "saved" gives -1 and not 0x80 and not 0x200, i.e.
        // 0xfffffd7f, which takes the reflective path.
        return if (mask == 0xffffe000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            PaymentDetails(
                accountHolderName = accountHolderName,
                billingAddress = billingAddress,
                cardNumber = cardNumber,
                cardType = cardType,
                isDefaultPayment = defaultPayment,
                expiryMonth = expiryMonth,
                expiryYear = expiryYear,
                id = id,
                issueNumber = issueNumber,
                isSaved = saved,
                startMonth = startMonth,
                startYear = startYear,
                subscriptionId = subscriptionId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<PaymentDetails> = this.constructorRef ?:
                    PaymentDetails::class.java.getDeclaredConstructor(String::class.java,
                            FullAddress::class.java, String::class.java, CardType::class.java,
                            Boolean::class.javaPrimitiveType, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            Boolean::class.javaPrimitiveType, String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Argument order must match the getDeclaredConstructor parameter list: the thirteen
            // properties, then the mask as the Int, then null for the marker parameter.
            localConstructor.newInstance(
                accountHolderName,
                billingAddress,
                cardNumber,
                cardType,
                defaultPayment,
                expiryMonth,
                expiryYear,
                id,
                issueNumber,
                saved,
                startMonth,
                startYear,
                subscriptionId,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Null is rejected because this adapter always writes an object; nullSafe() wraps it to emit a
     * JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountHolderName")
        this.nullableStringAdapter.toJson(writer, value_.accountHolderName)
        writer.name("billingAddress")
        this.nullableFullAddressAdapter.toJson(writer, value_.billingAddress)
        writer.name("cardNumber")
        this.nullableStringAdapter.toJson(writer, value_.cardNumber)
        writer.name("cardType")
        this.nullableCardTypeAdapter.toJson(writer, value_.cardType)
        writer.name("defaultPayment")
        this.booleanAdapter.toJson(writer, value_.isDefaultPayment)
        writer.name("expiryMonth")
        this.nullableStringAdapter.toJson(writer, value_.expiryMonth)
        writer.name("expiryYear")
        this.nullableStringAdapter.toJson(writer, value_.expiryYear)
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("issueNumber")
        this.nullableStringAdapter.toJson(writer, value_.issueNumber)
        writer.name("saved")
        this.booleanAdapter.toJson(writer, value_.isSaved)
        writer.name("startMonth")
        this.nullableStringAdapter.toJson(writer, value_.startMonth)
        writer.name("startYear")
        this.nullableStringAdapter.toJson(writer, value_.startYear)
        writer.name("subscriptionId")
        this.nullableStringAdapter.toJson(writer, value_.subscriptionId)
        writer.endObject()
    }

    /**
     * 36 is exactly the length of the built text "GeneratedJsonAdapter(PaymentDetails)".
     */
    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("PaymentDetails").append(')')
        }
    }
}
