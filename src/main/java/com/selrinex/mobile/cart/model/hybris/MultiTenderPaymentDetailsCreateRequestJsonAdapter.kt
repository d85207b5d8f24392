/*
 * Converts MultiTenderPaymentDetailsCreateRequest to and from JSON, handing each field to a Moshi
 * adapter built once in the constructor. fromJson accepts keys in any order and skips unknown
 * keys. It uses a bit mask to record whether ebtPaymentInfo appeared, and that mask decides which
 * constructor builds the result: the plain one, or a cached reflective one that applies the Kotlin
 * default. toJson writes the three fields in a fixed order.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class MultiTenderPaymentDetailsCreateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MultiTenderPaymentDetailsCreateRequest>() {

    /**
     * The order of these keys sets the index that selectName returns: 0 is selectedTender, 1 is
     * rtsPaymentInfo and 2 is ebtPaymentInfo.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("selectedTender",
            "rtsPaymentInfo", "ebtPaymentInfo")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "selectedTender")

    private val paymentDetailsCreateRequestAdapter: JsonAdapter<PaymentDetailsCreateRequest> =
            moshi.adapter(PaymentDetailsCreateRequest::class.java, emptySet(), "rtsPaymentInfo")

    private val nullablePaymentDetailsEbtCardRequestAdapter:
            JsonAdapter<PaymentDetailsEbtCardRequest?> = moshi.adapter(PaymentDetailsEbtCardRequest::class.java, emptySet(),
            "ebtPaymentInfo")

    @Volatile
    private var constructorRef: Constructor<MultiTenderPaymentDetailsCreateRequest>? = null

    override fun fromJson(reader: JsonReader): MultiTenderPaymentDetailsCreateRequest {
        var selectedTender: String? = null
        var rtsPaymentInfo: PaymentDetailsCreateRequest? = null
        var ebtPaymentInfo: PaymentDetailsEbtCardRequest? = null
        // Each set bit marks a parameter that was absent. Only bit 2 (value 4), for
        // ebtPaymentInfo, is ever cleared, because the other two fields have no default.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> reader.run {
                    skipName()
                    skipValue()
            }

                0 -> {
                    // An explicit JSON null is rejected here. An absent key is reported after the
                    // loop as a missing property instead.
                    selectedTender = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("selectedTender", "selectedTender",
                                    reader)
                }

                1 -> {
                    rtsPaymentInfo = paymentDetailsCreateRequestAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("rtsPaymentInfo", "rtsPaymentInfo", reader)
                }

                2 -> {
                    ebtPaymentInfo = nullablePaymentDetailsEbtCardRequestAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed through as given rather than defaulted.
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffb is -5, which is -1 with bit 2 cleared. At that value every argument is known
        // and the plain constructor is enough.
        if (mask == 0xfffffffb.toInt()) {
            return MultiTenderPaymentDetailsCreateRequest(
                selectedTender = selectedTender ?:
                        throw Util.missingProperty("selectedTender", "selectedTender", reader),
                rtsPaymentInfo = rtsPaymentInfo ?:
                        throw Util.missingProperty("rtsPaymentInfo", "rtsPaymentInfo", reader),
                ebtPaymentInfo = ebtPaymentInfo
            )
        } else {
            // The mask stays -1 here, so the synthetic constructor (fields, mask, marker) fills
            // ebtPaymentInfo with its default.
            val localConstructor: Constructor<MultiTenderPaymentDetailsCreateRequest> =
                    constructorRef ?: MultiTenderPaymentDetailsCreateRequest::class.java.getDeclaredConstructor(
                            String::class.java, PaymentDetailsCreateRequest::class.java,
                            PaymentDetailsEbtCardRequest::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }

            return localConstructor.newInstance(
                selectedTender ?: throw Util.missingProperty("selectedTender", "selectedTender",
                        reader),
                rtsPaymentInfo ?: throw Util.missingProperty("rtsPaymentInfo", "rtsPaymentInfo",
                        reader),
                ebtPaymentInfo,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MultiTenderPaymentDetailsCreateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("selectedTender")
        stringAdapter.toJson(writer, value_.selectedTender)
        writer.name("rtsPaymentInfo")
        paymentDetailsCreateRequestAdapter.toJson(writer, value_.rtsPaymentInfo)
        writer.name("ebtPaymentInfo")
        nullablePaymentDetailsEbtCardRequestAdapter.toJson(writer, value_.ebtPaymentInfo)

        writer.endObject()
    }

    /**
     * The capacity of 60 is the exact length: 21 characters for "GeneratedJsonAdapter(", 38 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("MultiTenderPaymentDetailsCreateRequest")
                .append(')')
    }
}
