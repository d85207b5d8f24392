/*
 * Converts MultiTenderPaymentInfoResponse to and from JSON through nullable Moshi adapters created
 * once per instance. fromJson reads the keys in any order, skips unknown ones and clears one mask
 * bit for each known key it sees. If all three keys arrived, the plain constructor builds the
 * result. Otherwise a reflective default-argument constructor, looked up once and cached in
 * constructorRef, receives the mask and fills in the absent fields. toJson always names all three
 * fields.
 */
package com.selrinex.mobile.cart.model.hybris

import com.selrinex.mobile.address.model.hybris.HybrisCustomerAddress
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class MultiTenderPaymentInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MultiTenderPaymentInfoResponse>() {

    /**
     * The order of these keys gives the indexes 0, 1 and 2 that the when branches in fromJson
     * match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountHolderName",
            "billingAddress", "tenders")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "accountHolderName")

    private val nullableHybrisCustomerAddressAdapter: JsonAdapter<HybrisCustomerAddress?> =
            moshi.adapter(HybrisCustomerAddress::class.java, emptySet(), "billingAddress")

    /**
     * A parameterized List type lets Moshi decode each element as a TendersItemResponse, and
     * elements may be null.
     */
    private val nullableListOfNullableTendersItemResponseAdapter:
            JsonAdapter<List<TendersItemResponse?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, TendersItemResponse::class.java), emptySet(), "tenders")

    @Volatile
    private var constructorRef: Constructor<MultiTenderPaymentInfoResponse>? = null

    override fun fromJson(reader: JsonReader): MultiTenderPaymentInfoResponse {
        var accountHolderName: String? = null
        var billingAddress: HybrisCustomerAddress? = null
        var tenders: List<TendersItemResponse?>? = null
        // Bit 0 stands for accountHolderName, bit 1 for billingAddress and bit 2 for tenders. A
        // bit is cleared once its key is read, even when the value is null.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> reader.run {
                    skipName()
                    skipValue()
            }

                0 -> {
                    accountHolderName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    billingAddress = nullableHybrisCustomerAddressAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    tenders = nullableListOfNullableTendersItemResponseAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -8, meaning all three bits are cleared. If only tenders was sent, the mask
        // is -1 & -5 = -5, and the else branch then defaults the other two fields.
        if (mask == 0xfffffff8.toInt()) {
            return MultiTenderPaymentInfoResponse(
                accountHolderName = accountHolderName,
                billingAddress = billingAddress,
                tenders = tenders
            )
        } else {
            // Generics are erased in the JVM signature, so the lookup uses the raw List class.
            val localConstructor: Constructor<MultiTenderPaymentInfoResponse> =
                    constructorRef ?: MultiTenderPaymentInfoResponse::class.java.getDeclaredConstructor(
                            String::class.java, HybrisCustomerAddress::class.java, List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                constructorRef = it }

            return localConstructor.newInstance(
                accountHolderName,
                billingAddress,
                tenders,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MultiTenderPaymentInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("accountHolderName")
        nullableStringAdapter.toJson(writer, value_.accountHolderName)

        writer.name("billingAddress")
        nullableHybrisCustomerAddressAdapter.toJson(writer, value_.billingAddress)

        writer.name("tenders")
        nullableListOfNullableTendersItemResponseAdapter.toJson(writer, value_.tenders)

        writer.endObject()
    }

    /**
     * The capacity of 52 is 21 for the prefix, 30 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("MultiTenderPaymentInfoResponse").append(')')
    }
}
