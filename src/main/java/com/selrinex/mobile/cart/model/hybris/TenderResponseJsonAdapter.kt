/*
 * Converts TenderResponse to and from JSON with Moshi, using one delegate adapter per value type,
 * each obtained once from the Moshi instance at construction. fromJson matches each key against a
 * fixed name table, stores the value in a local and clears that key's bit in an Int mask. After
 * the object ends, the mask decides whether to call the primary constructor directly or the Kotlin
 * default-argument constructor reflectively; that reflective lookup is cached in a shared field.
 * toJson writes all eighteen properties in the table's order. The only state kept between calls is
 * the cached constructor and the delegates.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class TenderResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TenderResponse>() {
    @Volatile
    private var constructorRef: Constructor<TenderResponse>? = null

    /**
     * selectName returns the position of the matched name in this list. The order must therefore
     * stay in step with the when branches in fromJson and with the bit each branch clears: index n
     * clears bit 1 shl n. A name not listed yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "authCode",
            "authTime",
            "cardNumber",
            "cardType",
            "defaultPayment",
            "desiredChargeAmount",
            "expiryMonth",
            "expiryYear",
            "id",
            "paymentStatus",
            "providerType",
            "requestToken",
            "saved",
            "subscriptionId",
            "tenderType",
            "transactionDetails",
            "transactionStatus",
            "transactionStatusDetails",
        )
    /**
     * One delegate serves every String? property. The field name passed here is what Moshi reports
     * in its error message if the lookup fails.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "authCode",
        )
    private val nullableHybrisCardTypeAdapter: JsonAdapter<HybrisCardType?> =
        moshi.adapter<HybrisCardType?>(HybrisCardType::class.java, emptySet(), "cardType")
    /**
     * The boxed Boolean class is requested so that a JSON null can be read as a Kotlin null. The
     * Double adapter below does the same.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "defaultPayment")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "desiredChargeAmount")
    private val nullableHybrisTransactionDetailsAdapter: JsonAdapter<HybrisTransactionDetails?> =
        moshi.adapter<HybrisTransactionDetails?>(
            HybrisTransactionDetails::class.java,
            emptySet(),
            "transactionDetails",
        )

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value. An explicit
     * JSON null counts as present and clears the key's bit just as a real value does.
     */
    override fun fromJson(reader: JsonReader): TenderResponse {
        reader.beginObject()
        // Each set bit marks a parameter that was absent and takes its default value.
        var mask0 = -1
        var authCode: String? = null
        var authTime: String? = null
        var cardNumber: String? = null
        var cardType: HybrisCardType? = null
        var defaultPayment: Boolean? = null
        var desiredChargeAmount: Double? = null
        var expiryMonth: String? = null
        var expiryYear: String? = null
        var id: String? = null
        var paymentStatus: String? = null
        var providerType: String? = null
        var requestToken: String? = null
        var saved: Boolean? = null
        var subscriptionId: String? = null
        var tenderType: String? = null
        var transactionDetails: HybrisTransactionDetails? = null
        var transactionStatus: String? = null
        var transactionStatusDetails: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    authCode = nullableStringAdapter.fromJson(reader)
                    // 0x1.inv() has every bit set except bit 0, so the AND clears only authCode's
                    // bit and leaves the rest of the mask unchanged.
                    mask0 = mask0 and 0x1.inv()
                }
                // authTime has no default in the constructor, so this branch clears no bit; bit 1
                // stays set in every outcome.
                1 -> authTime = nullableStringAdapter.fromJson(reader)
                2 -> {
                    cardNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    cardType = nullableHybrisCardTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    defaultPayment = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    desiredChargeAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    expiryMonth = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    expiryYear = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    paymentStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    providerType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    requestToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    saved = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    subscriptionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    tenderType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    transactionDetails = nullableHybrisTransactionDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    transactionStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    transactionStatusDetails = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unmatched key and skipValue drops its whole value, nested
                    // objects and arrays included, so the loop can move on to the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -262142 is -262144 plus 2. Here -262144 has bits 0 to 17 clear and all higher bits set,
        // so only bit 1 is set among the low eighteen. That pattern occurs exactly when all
        // seventeen defaulted keys were present. No defaults are then needed, and the primary
        // constructor is called directly.
        if (mask0 == -262142) {
            return TenderResponse(
                authCode = authCode,
                authTime = authTime,
                cardNumber = cardNumber,
                cardType = cardType,
                defaultPayment = defaultPayment,
                desiredChargeAmount = desiredChargeAmount,
                expiryMonth = expiryMonth,
                expiryYear = expiryYear,
                id = id,
                paymentStatus = paymentStatus,
                providerType = providerType,
                requestToken = requestToken,
                saved = saved,
                subscriptionId = subscriptionId,
                tenderType = tenderType,
                transactionDetails = transactionDetails,
                transactionStatus = transactionStatus,
                transactionStatusDetails = transactionStatusDetails,
            )
        }
        // The default-argument constructor takes the eighteen property values, then the Int mask,
        // then a DefaultConstructorMarker. These parameter classes must match the property
        // declarations exactly, or getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor: Constructor<TenderResponse> =
            this.constructorRef ?: TenderResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                HybrisCardType::class.java,
                Boolean::class.javaObjectType,
                Double::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                HybrisTransactionDetails::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java,
            ).also { this.constructorRef = it }
        // The mask tells this constructor which arguments to replace with their declared defaults.
        // Example: a body missing only cardNumber leaves mask0 = -262142 or 0x4 = -262138. That
        // fails the check above, so cardNumber takes its default and the null passed for it is
        // ignored. The marker argument is always null.
        return localConstructor.newInstance(
            authCode,
            authTime,
            cardNumber,
            cardType,
            defaultPayment,
            desiredChargeAmount,
            expiryMonth,
            expiryYear,
            id,
            paymentStatus,
            providerType,
            requestToken,
            saved,
            subscriptionId,
            tenderType,
            transactionDetails,
            transactionStatus,
            transactionStatusDetails,
            mask0,
            null,
        )
    }

    /**
     * Writes all eighteen keys in the same order as options. Null properties are handed to the
     * delegates, which write a JSON null, and whether that key then appears depends on the
     * writer's serializeNulls setting. A null TenderResponse itself is rejected, so nullable call
     * sites need nullSafe().
     */
    override fun toJson(
        writer: JsonWriter,
        value_: TenderResponse?,
    ) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("authCode")
        nullableStringAdapter.toJson(writer, value_.authCode)
        writer.name("authTime")
        nullableStringAdapter.toJson(writer, value_.authTime)
        writer.name("cardNumber")
        nullableStringAdapter.toJson(writer, value_.cardNumber)
        writer.name("cardType")
        nullableHybrisCardTypeAdapter.toJson(writer, value_.cardType)
        writer.name("defaultPayment")
        nullableBooleanAdapter.toJson(writer, value_.defaultPayment)
        writer.name("desiredChargeAmount")
        nullableDoubleAdapter.toJson(writer, value_.desiredChargeAmount)
        writer.name("expiryMonth")
        nullableStringAdapter.toJson(writer, value_.expiryMonth)
        writer.name("expiryYear")
        nullableStringAdapter.toJson(writer, value_.expiryYear)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("paymentStatus")
        nullableStringAdapter.toJson(writer, value_.paymentStatus)
        writer.name("providerType")
        nullableStringAdapter.toJson(writer, value_.providerType)
        writer.name("requestToken")
        nullableStringAdapter.toJson(writer, value_.requestToken)
        writer.name("saved")
        nullableBooleanAdapter.toJson(writer, value_.saved)
        writer.name("subscriptionId")
        nullableStringAdapter.toJson(writer, value_.subscriptionId)
        writer.name("tenderType")
        nullableStringAdapter.toJson(writer, value_.tenderType)
        writer.name("transactionDetails")
        nullableHybrisTransactionDetailsAdapter.toJson(writer, value_.transactionDetails)
        writer.name("transactionStatus")
        nullableStringAdapter.toJson(writer, value_.transactionStatus)
        writer.name("transactionStatusDetails")
        nullableStringAdapter.toJson(writer, value_.transactionStatusDetails)
        writer.endObject()
    }

    /**
     * The label GeneratedJsonAdapter(TenderResponse) is exactly 36 characters, which is why the
     * builder is sized to 36.
     */
    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(")
            append("TenderResponse")
            append(')')
        }
}
