/*
 * Converts GetReservationSlotsOmsV2Request to and from JSON with Moshi, passing each property to a
 * child adapter fetched once at construction. fromJson reads keys in any order into locals and
 * records in mask0 which optional properties appeared. It then builds the object through the
 * ordinary constructor or, if one was absent, through the reflective defaults constructor cached
 * in constructorRef. toJson writes all five properties in a fixed order.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

// THIS IS A GENERATED FILE
@Suppress("ClassName", "unused", "DEPRECATION", "REDUNDANT_PROJECTION",
    "RedundantVisibilityModifier")
public class GetReservationSlotsOmsV2RequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetReservationSlotsOmsV2Request>() {
    /**
     * Position in this list is the index selectName returns, so fromJson's branches 0 to 4 must
     * follow this order; unknown keys yield -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cartId", "customer", "deliveryPartners",
            "isWicEligible", "wicBenefitsExpirationDate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "cartId")

    private val omsCustomerRequestAdapter: JsonAdapter<OmsCustomerRequest> =
            moshi.adapter(OmsCustomerRequest::class.java, emptySet(), "customer")

    private val listOfDeliveryPartnerAdapter: JsonAdapter<List<DeliveryPartner>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DeliveryPartner::class.java),
            emptySet(), "deliveryPartners")

    /**
     * The boxed Boolean type lets a JSON null be read as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isWicEligible")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "wicBenefitsExpirationDate")

    /**
     * Filled on first use of the reflective branch. Volatile makes a stored value visible to other
     * threads, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetReservationSlotsOmsV2Request>? = null

    public override fun toString(): String =
            "GeneratedJsonAdapter(GetReservationSlotsOmsV2Request)"

    public override fun fromJson(reader: JsonReader): GetReservationSlotsOmsV2Request {
        var cartId: String? = null
        var customer: OmsCustomerRequest? = null
        var deliveryPartners: List<DeliveryPartner>? = null
        var isWicEligible: Boolean? = null
        var wicBenefitsExpirationDate: String? = null
        // mask0 starts with every bit set. Bit 3 stands for isWicEligible and bit 4 for
        // wicBenefitsExpirationDate, and a bit is cleared when its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a JSON null fails here through Util.unexpectedNull, while a key
                    // that never appears fails after the loop through Util.missingProperty.
                    cartId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId", "cartId",
                            reader)
                }
                1 -> {
                    customer = omsCustomerRequestAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("customer", "customer", reader)
                }
                2 -> {
                    deliveryPartners = listOfDeliveryPartnerAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("deliveryPartners", "deliveryPartners", reader)
                }
                3 -> {
                    isWicEligible = nullableBooleanAdapter.fromJson(reader)
                    // -9 clears bit 3 (value 8). This happens even when the value is JSON null, so
                    // an explicit null is passed on rather than the default.
                    mask0 = mask0 and -9
                }
                4 -> {
                    wicBenefitsExpirationDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bits 3 and 4 are ever cleared, so -25 (-1 with 8 and 16 removed) means both
        // optional keys were read. Example: if only isWicEligible is present, mask0 is -9, so the
        // reflective branch runs and wicBenefitsExpirationDate gets its default.
        if (mask0 == -25) {
            // All parameters with defaults are set, invoke the constructor directly
            return GetReservationSlotsOmsV2Request(
                cartId = cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
                customer = customer ?: throw Util.missingProperty("customer", "customer", reader),
                deliveryPartners = deliveryPartners ?: throw
                        Util.missingProperty("deliveryPartners", "deliveryPartners", reader),
                isWicEligible = isWicEligible,
                wicBenefitsExpirationDate = wicBenefitsExpirationDate
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GetReservationSlotsOmsV2Request> =
                    this.constructorRef ?:
                    GetReservationSlotsOmsV2Request::class.java.getDeclaredConstructor(String::class.java,
                    OmsCustomerRequest::class.java, List::class.java, Boolean::class.javaObjectType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Arguments follow the constructor's parameter order, then mask0, whose set bits
            // select the defaulted parameters, then null, matching the signature looked up above.
            return localConstructor.newInstance(
                cartId ?: throw Util.missingProperty("cartId", "cartId", reader),
                customer ?: throw Util.missingProperty("customer", "customer", reader),
                deliveryPartners ?: throw Util.missingProperty("deliveryPartners", "deliveryPartners",
                        reader),
                isWicEligible,
                wicBenefitsExpirationDate,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: GetReservationSlotsOmsV2Request?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in a fixed order. For null optional values, the writer's serializeNulls
        // setting decides whether the key appears.
        writer.name("cartId")
        stringAdapter.toJson(writer, value_.cartId)
        writer.name("customer")
        omsCustomerRequestAdapter.toJson(writer, value_.customer)
        writer.name("deliveryPartners")
        listOfDeliveryPartnerAdapter.toJson(writer, value_.deliveryPartners)
        writer.name("isWicEligible")
        nullableBooleanAdapter.toJson(writer, value_.isWicEligible)
        writer.name("wicBenefitsExpirationDate")
        nullableStringAdapter.toJson(writer, value_.wicBenefitsExpirationDate)
        writer.endObject()
    }
}
