/*
 * Converts CustomerDataResponse to and from JSON, with both string fields sharing one String
 * adapter and membership read through a nullable adapter. fromJson clears one mask bit per key it
 * reads. When all three keys were read it calls the plain constructor, and otherwise it uses a
 * cached reflective default-argument constructor that fills the unread parameters from their
 * declared defaults. toJson always writes all three keys, including a null membership.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet
import java.lang.reflect.Constructor

class CustomerDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerDataResponse>() {
    /**
     * The option order fixes the indexes that selectName returns and that the cases below match
     * on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customerId",
            "maskedMperksRewardsId", "membership")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "customerId")

    private val nullableMembershipResponseAdapter: JsonAdapter<MembershipResponse?> =
        moshi.adapter(MembershipResponse::class.java, emptySet(), "membershipResponse")

    @Volatile
    private var constructorRef: Constructor<CustomerDataResponse>? = null

    override fun fromJson(reader: JsonReader): CustomerDataResponse? {
        var customerId: String? = null
        var maskedMperksRewardsId: String? = null
        var membershipResponse: MembershipResponse? = null
        // Bits 0, 1 and 2 stand for customerId, maskedMperksRewardsId and membership, and a set
        // bit means the value was not read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    customerId = stringAdapter.fromJson(reader)
                    // An explicit JSON null for either string is an error, not a request for the
                    // default.
                    if (customerId == null) {
                        throw Util.unexpectedNull("customerId", "customerId", reader)
                    }
                    mask0 = mask0 and -2
                }
                1 -> {
                    maskedMperksRewardsId = stringAdapter.fromJson(reader)
                    if (maskedMperksRewardsId == null) {
                        throw Util.unexpectedNull("maskedMperksRewardsId", "maskedMperksRewardsId",
                            reader)
                    }
                    mask0 = mask0 and -3
                }
                2 -> {
                    membershipResponse = nullableMembershipResponseAdapter.fromJson(reader)
                    // A JSON null membership still clears bit 2, so the explicit null is passed
                    // instead of the default.
                    mask0 = mask0 and -5
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, meaning every key was read. A body with only
        // customerId leaves -2, so the masked id gets its placeholder and membership its null
        // default.
        if (mask0 == -8) {
            return CustomerDataResponse(
                customerId = customerId as String,
                maskedMperksRewardsId = maskedMperksRewardsId as String,
                membershipResponse = membershipResponse
            )
        } else {
            val localConstructor: Constructor<CustomerDataResponse> = constructorRef ?:
            CustomerDataResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, MembershipResponse::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(
                customerId,
                maskedMperksRewardsId,
                membershipResponse,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CustomerDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerId")
        stringAdapter.toJson(writer, value.customerId)
        writer.name("maskedMperksRewardsId")
        stringAdapter.toJson(writer, value.maskedMperksRewardsId)
        writer.name("membership")
        nullableMembershipResponseAdapter.toJson(writer, value.membershipResponse)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CustomerDataResponse").append(')')
    }
}
