/*
 * Converts between JSON objects and AurusEbtResponse, whose 37 properties are all nullable
 * strings, using a single shared string adapter for every value. Reading matches each key against
 * a fixed name table, stores the value in a local slot and clears one bit in one of two 32-bit
 * masks, so the masks end up recording which keys were seen. If every key was seen, the primary
 * constructor is called directly. Otherwise a reflective constructor that takes the masks is
 * looked up once, cached, and used so that missing keys fall back to the class defaults. Writing
 * emits all 37 keys in the same fixed order.
 */
package com.selrinex.mobile.payment.api.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Gets its only delegate adapter from the Moshi instance passed in, so that instance's
 * configuration for String applies to every field.
 */
class AurusEbtResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AurusEbtResponse>() {
    /**
     * The position of a name here is the index selectName returns, and that index picks both the
     * result slot and the mask bit: indices 0 to 31 map to bit i of mask0, and 32 to 36 map to bit
     * i-32 of mask1. Adding, removing or reordering a name therefore requires matching changes to
     * the read branches, the all-present mask check, both constructor calls and toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "transaction_Id", "aurusTransactionId", "response_code", "nds_device_fingerprint", "card_expiry_date",
        "processor_resp_text", "card_holder_name", "orderId", "orderTicketNumber", "processor_resp_code",
        "card_indicator", "nds_policy_details", "nds_device_id", "pass_code", "accu_Id", "orderAmount",
        "apiVersion", "response_text", "subcard_type", "billerToken", "masked_card_num", "reciept_token",
        "card_max_len", "k_hashtoken", "nudetect_score", "nds_rule_details", "balanceAmount", "card_type",
        "one_time_token", "three_ds_response", "card_min_len", "three_ds_body", "card_token", "nudetect_status_code",
        "merchant_token", "cancel_transaction", "productList"
    )

    /**
     * A single adapter reads and writes all 37 properties, because every one of them is a nullable
     * String; the third argument is only the property name Moshi uses when reporting errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "transactionId"
    )

    @Volatile
    private var constructorRef: Constructor<AurusEbtResponse>? = null

    /**
     * Expects the reader to be positioned at the start of a JSON object and consumes the whole
     * object. Properties whose keys are absent take the class defaults, while keys that are
     * present but hold null yield null.
     */
    override fun fromJson(reader: JsonReader): AurusEbtResponse? {
        return reader.run {
            beginObject()
            var result0: String? = null
            var result1: String? = null
            var result2: String? = null
            var result3: String? = null
            var result4: String? = null
            var result5: String? = null
            var result6: String? = null
            var result7: String? = null
            var result8: String? = null
            var result9: String? = null
            var result10: String? = null
            var result11: String? = null
            var result12: String? = null
            var result13: String? = null
            var result14: String? = null
            var result15: String? = null
            var result16: String? = null
            var result17: String? = null
            var result18: String? = null
            var result19: String? = null
            var result20: String? = null
            var result21: String? = null
            var result22: String? = null
            var result23: String? = null
            var result24: String? = null
            var result25: String? = null
            var result26: String? = null
            var result27: String? = null
            var result28: String? = null
            var result29: String? = null
            var result30: String? = null
            var result31: String? = null
            var result32: String? = null
            var result33: String? = null
            var result34: String? = null
            var result35: String? = null
            var result36: String? = null
            // Both masks start as all ones, meaning that nothing has been seen yet. For example,
            // if only "orderId" (index 7) arrives, mask0 becomes 0xFFFFFF7F and mask1 stays at -1.
            var mask0 = -1
            var mask1 = -1
            // A key that appears twice is read twice, so the later value overwrites the earlier
            // one, and the mask bit simply stays cleared.
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        // The bit is cleared even when the JSON value is null, so an explicit null
                        // counts as present and bypasses the property's default.
                        result0 = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 0).inv()
                    }
                    1 -> {
                        result1 = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 1).inv()
                    }
                    2 -> {
                        result2 = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 2).inv()
                    }
                    3 -> {
                        result3 = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 3).inv()
                    }
                    4 -> {
                        result4 = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 4).inv()
                    }
                    5 -> {
                        result5 = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 5).inv()
                    }
                    6 -> {
                        result6 = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 6).inv()
                    }
                    7 -> {
                        result7 = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 7).inv()
                    }
                    8 -> {
                        result8 = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 8).inv()
                    }
                    9 -> {
                        result9 = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 9).inv()
                    }
                    10 -> {
                        result10 = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 10).inv()
                    }
                    11 -> {
                        result11 = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 11).inv()
                    }
                    12 -> {
                        result12 = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 12).inv()
                    }
                    13 -> {
                        result13 = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 13).inv()
                    }
                    14 -> {
                        result14 = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 14).inv()
                    }
                    15 -> {
                        result15 = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 15).inv()
                    }
                    16 -> {
                        result16 = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 16).inv()
                    }
                    17 -> {
                        result17 = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 17).inv()
                    }
                    18 -> {
                        result18 = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 18).inv()
                    }
                    19 -> {
                        result19 = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 19).inv()
                    }
                    20 -> {
                        result20 = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 20).inv()
                    }
                    21 -> {
                        result21 = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 21).inv()
                    }
                    22 -> {
                        result22 = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 22).inv()
                    }
                    23 -> {
                        result23 = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 23).inv()
                    }
                    24 -> {
                        result24 = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 24).inv()
                    }
                    25 -> {
                        result25 = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 25).inv()
                    }
                    26 -> {
                        result26 = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 26).inv()
                    }
                    27 -> {
                        result27 = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 27).inv()
                    }
                    28 -> {
                        result28 = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 28).inv()
                    }
                    29 -> {
                        result29 = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 29).inv()
                    }
                    30 -> {
                        result30 = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and (1 shl 30).inv()
                    }
                    31 -> {
                        result31 = nullableStringAdapter.fromJson(reader)
                        // (1 shl 31).inv() is 0x7FFFFFFF, so reading index 31 clears the sign bit,
                        // and mask0 reaches 0 only once all 32 of its fields have been read.
                        mask0 = mask0 and (1 shl 31).inv()
                    }
                    32 -> {
                        result32 = nullableStringAdapter.fromJson(reader)
                        // From index 32 onward the bits go into mask1, restarting at bit 0,
                        // because a single Int holds only 32 flags.
                        mask1 = mask1 and (1 shl 0).inv()
                    }
                    33 -> {
                        result33 = nullableStringAdapter.fromJson(reader)
                        mask1 = mask1 and (1 shl 1).inv()
                    }
                    34 -> {
                        result34 = nullableStringAdapter.fromJson(reader)
                        mask1 = mask1 and (1 shl 2).inv()
                    }
                    35 -> {
                        result35 = nullableStringAdapter.fromJson(reader)
                        mask1 = mask1 and (1 shl 3).inv()
                    }
                    36 -> {
                        result36 = nullableStringAdapter.fromJson(reader)
                        mask1 = mask1 and (1 shl 4).inv()
                    }
                    -1 -> {
                        // Unknown name, skip
                        skipName()
                        // skipValue discards the whole value, including any nested object or
                        // array, so unknown keys never shift the reader; a reader set to fail on
                        // unknown names throws here instead.
                        skipValue()
                    }
                }
            }
            // Closes the object; this succeeds only because every name and value inside it has
            // already been consumed.
            endObject()
            // mask0 being 0 means indices 0 to 31 were all seen, and mask1 being 0xffffffe0 (-32
            // as an Int) means its low five bits, indices 32 to 36, were cleared. Any bit still
            // set means a key was absent, and that case needs the default-applying path below.
            if (mask0 == 0 && mask1 == 0xffffffe0.toInt()) {
                return@run AurusEbtResponse(
                    transactionId = result0,
                    aurusTransactionId = result1,
                    responseCode = result2,
                    ndsDeviceFingerprint = result3,
                    cardExpiryDate = result4,
                    processorRespText = result5,
                    cardHolderName = result6,
                    orderId = result7,
                    orderTicketNumber = result8,
                    processorRespCode = result9,
                    cardIndicator = result10,
                    ndsPolicyDetails = result11,
                    ndsDeviceId = result12,
                    passCode = result13,
                    accuId = result14,
                    orderAmount = result15,
                    apiVersion = result16,
                    responseText = result17,
                    subcardType = result18,
                    billerToken = result19,
                    maskedCardNum = result20,
                    recieptToken = result21,
                    cardMaxLen = result22,
                    kHashtoken = result23,
                    nudetectScore = result24,
                    ndsRuleDetails = result25,
                    balanceAmount = result26,
                    cardType = result27,
                    oneTimeToken = result28,
                    threeDsResponse = result29,
                    cardMinLen = result30,
                    threeDsBody = result31,
                    cardToken = result32,
                    nudetectStatusCode = result33,
                    merchantToken = result34,
                    cancelTransaction = result35,
                    productList = result36
                )
            }
            // The volatile field is copied into a local so it is read once, and the later null
            // check and call both use the same reference.
            var constructorRef = this@AurusEbtResponseJsonAdapter.constructorRef
            if (constructorRef == null) {
                // The parameter list must exactly match the class's synthetic default-argument
                // constructor: the 37 String properties, then one Int mask for each 32 parameters,
                // then the marker type. If the property list changes and this list does not,
                // getDeclaredConstructor throws NoSuchMethodException.
                constructorRef = AurusEbtResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this@AurusEbtResponseJsonAdapter.constructorRef = it }
            }
            // The masks are passed unchanged, so each bit that is still set tells the constructor
            // to use the default for that parameter rather than the passed null. With only
            // "orderId" present, bit 7 of mask0 is clear, so result7 is kept and every other
            // property is defaulted.
            return@run constructorRef.newInstance(
                result0,
                result1,
                result2,
                result3,
                result4,
                result5,
                result6,
                result7,
                result8,
                result9,
                result10,
                result11,
                result12,
                result13,
                result14,
                result15,
                result16,
                result17,
                result18,
                result19,
                result20,
                result21,
                result22,
                result23,
                result24,
                result25,
                result26,
                result27,
                result28,
                result29,
                result30,
                result31,
                result32,
                result33,
                result34,
                result35,
                result36,
                mask0,
                mask1,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    /**
     * Writes one JSON object containing every property, using the same key spellings that fromJson
     * matches, so a value that is written and then read back maps key for key.
     */
    override fun toJson(writer: JsonWriter, value: AurusEbtResponse?) {
        // A null top-level value is rejected rather than written as JSON null; callers that need
        // null support must wrap this adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.run {
            beginObject()
            // Each key is written just before its value, and null properties are still passed to
            // the string adapter, so the writer's own null handling decides what is emitted.
            writer.name("transaction_Id")
            nullableStringAdapter.toJson(writer, value.transactionId)
            writer.name("aurusTransactionId")
            nullableStringAdapter.toJson(writer, value.aurusTransactionId)
            writer.name("response_code")
            nullableStringAdapter.toJson(writer, value.responseCode)
            writer.name("nds_device_fingerprint")
            nullableStringAdapter.toJson(writer, value.ndsDeviceFingerprint)
            writer.name("card_expiry_date")
            nullableStringAdapter.toJson(writer, value.cardExpiryDate)
            writer.name("processor_resp_text")
            nullableStringAdapter.toJson(writer, value.processorRespText)
            writer.name("card_holder_name")
            nullableStringAdapter.toJson(writer, value.cardHolderName)
            writer.name("orderId")
            nullableStringAdapter.toJson(writer, value.orderId)
            writer.name("orderTicketNumber")
            nullableStringAdapter.toJson(writer, value.orderTicketNumber)
            writer.name("processor_resp_code")
            nullableStringAdapter.toJson(writer, value.processorRespCode)
            writer.name("card_indicator")
            nullableStringAdapter.toJson(writer, value.cardIndicator)
            writer.name("nds_policy_details")
            nullableStringAdapter.toJson(writer, value.ndsPolicyDetails)
            writer.name("nds_device_id")
            nullableStringAdapter.toJson(writer, value.ndsDeviceId)
            writer.name("pass_code")
            nullableStringAdapter.toJson(writer, value.passCode)
            writer.name("accu_Id")
            nullableStringAdapter.toJson(writer, value.accuId)
            writer.name("orderAmount")
            nullableStringAdapter.toJson(writer, value.orderAmount)
            writer.name("apiVersion")
            nullableStringAdapter.toJson(writer, value.apiVersion)
            writer.name("response_text")
            nullableStringAdapter.toJson(writer, value.responseText)
            writer.name("subcard_type")
            nullableStringAdapter.toJson(writer, value.subcardType)
            writer.name("billerToken")
            nullableStringAdapter.toJson(writer, value.billerToken)
            writer.name("masked_card_num")
            nullableStringAdapter.toJson(writer, value.maskedCardNum)
            writer.name("reciept_token")
            nullableStringAdapter.toJson(writer, value.recieptToken)
            writer.name("card_max_len")
            nullableStringAdapter.toJson(writer, value.cardMaxLen)
            writer.name("k_hashtoken")
            nullableStringAdapter.toJson(writer, value.kHashtoken)
            writer.name("nudetect_score")
            nullableStringAdapter.toJson(writer, value.nudetectScore)
            writer.name("nds_rule_details")
            nullableStringAdapter.toJson(writer, value.ndsRuleDetails)
            writer.name("balanceAmount")
            nullableStringAdapter.toJson(writer, value.balanceAmount)
            writer.name("card_type")
            nullableStringAdapter.toJson(writer, value.cardType)
            writer.name("one_time_token")
            nullableStringAdapter.toJson(writer, value.oneTimeToken)
            writer.name("three_ds_response")
            nullableStringAdapter.toJson(writer, value.threeDsResponse)
            writer.name("card_min_len")
            nullableStringAdapter.toJson(writer, value.cardMinLen)
            writer.name("three_ds_body")
            nullableStringAdapter.toJson(writer, value.threeDsBody)
            writer.name("card_token")
            nullableStringAdapter.toJson(writer, value.cardToken)
            writer.name("nudetect_status_code")
            nullableStringAdapter.toJson(writer, value.nudetectStatusCode)
            writer.name("merchant_token")
            nullableStringAdapter.toJson(writer, value.merchantToken)
            writer.name("cancel_transaction")
            nullableStringAdapter.toJson(writer, value.cancelTransaction)
            writer.name("productList")
            nullableStringAdapter.toJson(writer, value.productList)
            // Closes the object that was opened before the first key, which completes the writer's
            // nesting.
            endObject()
        }
    }

    /**
     * Returns a fixed label, which identifies this adapter in Moshi error messages and logs.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(AurusEbtResponse)"
    }
}
