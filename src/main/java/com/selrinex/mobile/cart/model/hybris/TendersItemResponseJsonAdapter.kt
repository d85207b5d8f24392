/*
 * Converts TendersItemResponse to and from JSON with Moshi's streaming reader and writer.
 * Construction builds one delegate adapter per distinct property type. fromJson walks the object's
 * keys, fills local variables and records in a bitmask which of the 18 keys it saw. toJson writes
 * all 18 keys in a fixed order. If every key appeared, the data class constructor is called
 * directly; otherwise a cached reflective constructor applies Kotlin defaults to the missing
 * properties. The options list, the when branches, the mask bits and both constructor argument
 * lists must keep the same order.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION")
public class TendersItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TendersItemResponse>() {
    /**
     * A key's index in this list is both the value selectName returns and the mask bit cleared for
     * that key. For example, transactionDetails is 0 and bit 0, and wicBenefitsExpirationDate is
     * 17 and bit 17.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transactionDetails",
        "desiredChargeAmount", "saved", "transactionStatus", "cardType", "expiryMonth", "authTime",
        "expiryYear", "tenderType", "transactionStatusDetails", "defaultPayment", "id",
        "requestToken", "subscriptionId", "cardNumber", "paymentStatus", "tender",
        "wicBenefitsExpirationDate")

    private val nullableTransactionDetailsResponseAdapter: JsonAdapter<TransactionDetailsResponse?>
        = moshi.adapter(TransactionDetailsResponse::class.java, emptySet(), "transactionDetails")

    /**
     * javaObjectType selects the boxed java.lang.Double rather than the primitive, which matches
     * the nullable property type.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "desiredChargeAmount")

    /**
     * This one Boolean adapter serves both saved and defaultPayment.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "saved")

    /**
     * This one String adapter serves all thirteen String properties; the name passed here is only
     * the first property that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "transactionStatus")

    private val nullableHybrisCardTypeAdapter: JsonAdapter<HybrisCardType?>
        = moshi.adapter(HybrisCardType::class.java, emptySet(), "cardType")

    @Volatile
    private var constructorRef: Constructor<TendersItemResponse>? = null

    /**
     * The capacity 41 is the exact length of the result: 21 characters for the prefix, 19 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("TendersItemResponse").append(')')
        }

    /**
     * Expects the reader to be at the start of an object and consumes it through the closing
     * brace.
     */
    override fun fromJson(reader: JsonReader): TendersItemResponse? {
        var transactionDetails: TransactionDetailsResponse? = null
        var desiredChargeAmount: Double? = null
        var saved: Boolean? = null
        var transactionStatus: String? = null
        var cardType: HybrisCardType? = null
        var expiryMonth: String? = null
        var authTime: String? = null
        var expiryYear: String? = null
        var tenderType: String? = null
        var transactionStatusDetails: String? = null
        var defaultPayment: Boolean? = null
        var id: String? = null
        var requestToken: String? = null
        var subscriptionId: String? = null
        var cardNumber: String? = null
        var paymentStatus: String? = null
        var tender: String? = null
        var wicBenefitsExpirationDate: String? = null
        // Starts with all 32 bits set, and each key read clears its own bit. After the loop, a set
        // bit among bits 0 to 17 marks a property whose key never appeared. A key present with a
        // null value still clears its bit, which gives the same result because every default is
        // null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys are matched against options in whatever order they arrive; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    transactionDetails = nullableTransactionDetailsResponseAdapter.fromJson(reader)
                    // 0xfffffffe is every bit except bit 0. Each later branch clears the next bit,
                    // up to 0xfffdffff for bit 17.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    desiredChargeAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    saved = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    transactionStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    cardType = nullableHybrisCardTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    expiryMonth = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    authTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    expiryYear = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    tenderType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    transactionStatusDetails = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    defaultPayment = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    requestToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    subscriptionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    cardNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    paymentStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    tender = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    wicBenefitsExpirationDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped to keep the reader aligned. As a result, extra
                    // keys never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffc0000 is the starting mask with bits 0 to 17 cleared, which means every key was
        // present, so the plain constructor gets every value.
        return if (mask0 == 0xfffc0000.toInt()) {
            TendersItemResponse(
                transactionDetails = transactionDetails,
                desiredChargeAmount = desiredChargeAmount,
                saved = saved,
                transactionStatus = transactionStatus,
                cardType = cardType,
                expiryMonth = expiryMonth,
                authTime = authTime,
                expiryYear = expiryYear,
                tenderType = tenderType,
                transactionStatusDetails = transactionStatusDetails,
                defaultPayment = defaultPayment,
                id = id,
                requestToken = requestToken,
                subscriptionId = subscriptionId,
                cardNumber = cardNumber,
                paymentStatus = paymentStatus,
                tender = tender,
                wicBenefitsExpirationDate = wicBenefitsExpirationDate
            )
        } else {
            // Kotlin's constructor for default arguments takes the 18 properties, then an Int mask
            // in which a set bit means "use this parameter's default", then a marker argument
            // passed as null. For example, if only id (bit 11) is missing, mask0 is 0xfffc0800 and
            // the constructor substitutes null for id.
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                constructorRef ?: TendersItemResponse::class.java.getDeclaredConstructor(
                    TransactionDetailsResponse::class.java,
                    Double::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    HybrisCardType::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The arguments must follow the parameter types listed above in exact order; a
            // mismatch fails only at run time.
            localConstructor.newInstance(
                transactionDetails,
                desiredChargeAmount,
                saved,
                transactionStatus,
                cardType,
                expiryMonth,
                authTime,
                expiryYear,
                tenderType,
                transactionStatusDetails,
                defaultPayment,
                id,
                requestToken,
                subscriptionId,
                cardNumber,
                paymentStatus,
                tender,
                wicBenefitsExpirationDate,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all 18 keys in the same order as options. Null properties are handed to the same
     * delegate adapters rather than skipped here.
     */
    override fun toJson(writer: JsonWriter, value: TendersItemResponse?) {
        // A null object is rejected; callers that need to write null must wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("transactionDetails")
        nullableTransactionDetailsResponseAdapter.toJson(writer, value.transactionDetails)
        writer.name("desiredChargeAmount")
        nullableDoubleAdapter.toJson(writer, value.desiredChargeAmount)
        writer.name("saved")
        nullableBooleanAdapter.toJson(writer, value.saved)
        writer.name("transactionStatus")
        nullableStringAdapter.toJson(writer, value.transactionStatus)
        writer.name("cardType")
        nullableHybrisCardTypeAdapter.toJson(writer, value.cardType)
        writer.name("expiryMonth")
        nullableStringAdapter.toJson(writer, value.expiryMonth)
        writer.name("authTime")
        nullableStringAdapter.toJson(writer, value.authTime)
        writer.name("expiryYear")
        nullableStringAdapter.toJson(writer, value.expiryYear)
        writer.name("tenderType")
        nullableStringAdapter.toJson(writer, value.tenderType)
        writer.name("transactionStatusDetails")
        nullableStringAdapter.toJson(writer, value.transactionStatusDetails)
        writer.name("defaultPayment")
        nullableBooleanAdapter.toJson(writer, value.defaultPayment)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("requestToken")
        nullableStringAdapter.toJson(writer, value.requestToken)
        writer.name("subscriptionId")
        nullableStringAdapter.toJson(writer, value.subscriptionId)
        writer.name("cardNumber")
        nullableStringAdapter.toJson(writer, value.cardNumber)
        writer.name("paymentStatus")
        nullableStringAdapter.toJson(writer, value.paymentStatus)
        writer.name("tender")
        nullableStringAdapter.toJson(writer, value.tender)
        writer.name("wicBenefitsExpirationDate")
        nullableStringAdapter.toJson(writer, value.wicBenefitsExpirationDate)
        writer.endObject()
    }
}
