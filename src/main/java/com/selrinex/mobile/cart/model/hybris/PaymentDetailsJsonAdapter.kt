/*
 * Converts PaymentDetails to and from JSON with Moshi, delegating the nested billing address, card
 * type and transaction details to their own adapters. fromJson records which of the sixteen keys
 * were present in a bit mask. If every key appeared, it calls the primary constructor directly.
 * Otherwise it calls Kotlin's default-argument constructor through reflection, so that
 * PaymentDetails' declared defaults fill the absent properties. That constructor is looked up once
 * and cached in constructorRef, and toJson writes all sixteen keys in table order.
 */
package com.selrinex.mobile.cart.model.hybris

import com.selrinex.mobile.address.model.hybris.HybrisCustomerAddress
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only to resolve the five delegate adapters at construction.
 */
class PaymentDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentDetails>() {
    /**
     * Each name's index here is also its bit number in mask0: accountHolderName is bit 0, id is
     * bit 7 and isPaymentDeclined is bit 15. Reordering this list requires changing the masks in
     * fromJson to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "accountHolderName",
            "billingAddress",
            "cardNumber",
            "cardType",
            "defaultPayment",
            "expiryMonth",
            "expiryYear",
            "id",
            "transactionDetails",
            "issueNumber",
            "saved",
            "startMonth",
            "startYear",
            "subscriptionId",
            "paymentStatus",
            "isPaymentDeclined",
        )

    /**
     * Shared by all ten nullable String properties; unlike the request adapter, a JSON null is
     * accepted and stored.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "accountHolderName",
        )

    private val nullableHybrisCustomerAddressAdapter: JsonAdapter<HybrisCustomerAddress?> =
        moshi.adapter(
            HybrisCustomerAddress::class.java,
            emptySet(),
            "billingAddress",
        )

    private val nullableHybrisCardTypeAdapter: JsonAdapter<HybrisCardType?> =
        moshi.adapter(
            HybrisCardType::class.java,
            emptySet(),
            "cardType",
        )

    /**
     * Primitive adapter for defaultPayment, saved and isPaymentDeclined. These properties cannot
     * hold null, so a JSON null for any of them throws instead of being stored.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "defaultPayment",
        )

    private val nullableHybrisTransactionDetailsAdapter: JsonAdapter<HybrisTransactionDetails?> =
        moshi.adapter(
            HybrisTransactionDetails::class.java,
            emptySet(),
            "transactionDetails",
        )

    @Volatile
    private var constructorRef: Constructor<PaymentDetails>? = null

    /**
     * Reads one JSON object. Unknown keys are skipped, and absent keys fall back to
     * PaymentDetails' defaults rather than failing.
     */
    override fun fromJson(reader: JsonReader): PaymentDetails {
        var accountHolderName: String? = null
        var billingAddress: HybrisCustomerAddress? = null
        var cardNumber: String? = null
        var cardType: HybrisCardType? = null
        // false is only a placeholder for the primitive local. When the key is absent, the
        // default-argument constructor ignores this value and uses the class default.
        var defaultPayment: Boolean = false
        var expiryMonth: String? = null
        var expiryYear: String? = null
        var id: String? = null
        var transactionDetails: HybrisTransactionDetails? = null
        var issueNumber: String? = null
        var saved: Boolean = false
        var startMonth: String? = null
        var startYear: String? = null
        var subscriptionId: String? = null
        var paymentStatus: String? = null
        var isPaymentDeclined: Boolean = false
        // -1 has all 32 bits set, and reading key n clears bit n, so after the loop a set low bit
        // marks a key that never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accountHolderName = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffe clears bit 0. A key present with JSON null still clears its bit,
                    // so an explicit null overrides any default with null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    billingAddress = nullableHybrisCustomerAddressAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    cardNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    cardType = nullableHybrisCardTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    // A present but null defaultPayment is an error, even though omitting the key
                    // is allowed.
                    defaultPayment =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("defaultPayment", "defaultPayment", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    expiryMonth = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    expiryYear = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    transactionDetails = nullableHybrisTransactionDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    issueNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    saved =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("saved", "saved", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    startMonth = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    startYear = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    subscriptionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    paymentStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    isPaymentDeclined =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isPaymentDeclined", "isPaymentDeclined", reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }

                -1 -> {
                    // unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffff0000 means all sixteen low bits were cleared, so every key was present and no
        // default is needed. For example, if only id was absent, mask0 is 0xffff0080 with bit 7
        // still set, and control goes to the reflective branch.
        if (mask0 == 0xffff0000.toInt()) {
            return PaymentDetails(
                accountHolderName = accountHolderName,
                billingAddress = billingAddress,
                cardNumber = cardNumber,
                cardType = cardType,
                defaultPayment = defaultPayment,
                expiryMonth = expiryMonth,
                expiryYear = expiryYear,
                id = id,
                transactionDetails = transactionDetails,
                issueNumber = issueNumber,
                saved = saved,
                startMonth = startMonth,
                startYear = startYear,
                subscriptionId = subscriptionId,
                paymentStatus = paymentStatus,
                isPaymentDeclined = isPaymentDeclined,
            )
        } else {
            // The parameters are the sixteen property types in declaration order, then an int mask
            // and the default-constructor marker, which is the shape Kotlin generates for default
            // arguments. The types must match PaymentDetails exactly, or getDeclaredConstructor
            // throws.
            val localConstructor =
                this.constructorRef
                    ?: PaymentDetails::class.java.getDeclaredConstructor(
                        String::class.java,
                        HybrisCustomerAddress::class.java,
                        String::class.java,
                        HybrisCardType::class.java,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        HybrisTransactionDetails::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        // Stored so that later calls skip the reflective lookup.
                        this.constructorRef = it
                    }
            // mask0 tells the constructor which arguments to replace with their declared defaults,
            // and the trailing null fills the marker parameter. Exceptions thrown inside the
            // constructor arrive wrapped by reflection.
            return localConstructor.newInstance(
                accountHolderName,
                billingAddress,
                cardNumber,
                cardType,
                defaultPayment,
                expiryMonth,
                expiryYear,
                id,
                transactionDetails,
                issueNumber,
                saved,
                startMonth,
                startYear,
                subscriptionId,
                paymentStatus,
                isPaymentDeclined,
                mask0,
                null,
            )
        }
    }

    /**
     * Every property is written in the same order as options, with nested values going through
     * their own adapters. Null properties are passed on as null, and whether such a key appears in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: PaymentDetails?,
    ) {
        // The same contract as the request adapter: the value itself must be non-null here.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountHolderName")
        nullableStringAdapter.toJson(writer, value.accountHolderName)
        writer.name("billingAddress")
        nullableHybrisCustomerAddressAdapter.toJson(writer, value.billingAddress)
        writer.name("cardNumber")
        nullableStringAdapter.toJson(writer, value.cardNumber)
        writer.name("cardType")
        nullableHybrisCardTypeAdapter.toJson(writer, value.cardType)
        writer.name("defaultPayment")
        booleanAdapter.toJson(writer, value.defaultPayment)
        writer.name("expiryMonth")
        nullableStringAdapter.toJson(writer, value.expiryMonth)
        writer.name("expiryYear")
        nullableStringAdapter.toJson(writer, value.expiryYear)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("transactionDetails")
        nullableHybrisTransactionDetailsAdapter.toJson(writer, value.transactionDetails)
        writer.name("issueNumber")
        nullableStringAdapter.toJson(writer, value.issueNumber)
        writer.name("saved")
        booleanAdapter.toJson(writer, value.saved)
        writer.name("startMonth")
        nullableStringAdapter.toJson(writer, value.startMonth)
        writer.name("startYear")
        nullableStringAdapter.toJson(writer, value.startYear)
        writer.name("subscriptionId")
        nullableStringAdapter.toJson(writer, value.subscriptionId)
        writer.name("paymentStatus")
        nullableStringAdapter.toJson(writer, value.paymentStatus)
        writer.name("isPaymentDeclined")
        booleanAdapter.toJson(writer, value.isPaymentDeclined)
        writer.endObject()
    }

    /**
     * The capacity of 36 only sizes the builder for the label.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PaymentDetails").append(')')
    }
}
