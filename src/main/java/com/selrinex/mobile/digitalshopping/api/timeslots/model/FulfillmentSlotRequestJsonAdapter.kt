/*
 * Converts FulfillmentSlotRequest to and from JSON with Moshi, handing each field to a per-type
 * adapter obtained once when the adapter is built. Reading matches keys through a prebuilt options
 * table and tracks in a bitmask which defaulted fields appeared. It then builds the object through
 * the primary constructor, or through a reflectively found defaults constructor cached in a
 * volatile field when some defaults are needed. Writing emits all five keys in declaration order.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FulfillmentSlotRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FulfillmentSlotRequest>() {

    /**
     * Filled lazily on the first read that lacks a defaulted field, so later reads reuse it
     * instead of repeating the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FulfillmentSlotRequest>? = null

    /**
     * Key order fixes the indexes selectName returns, so the when branches in fromJson must stay
     * aligned with it: 0 is storeId and 4 is lineItems.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("storeId", "deliveryAddress", "fulfillmentType", "curbsideEligible", "lineItems")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "storeId")

    private val nullableTimeSlotsRequestDeliveryAddressAdapter: JsonAdapter<TimeSlotsRequestDeliveryAddress?> =
        moshi.adapter(TimeSlotsRequestDeliveryAddress::class.java, emptySet(), "deliveryAddress")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "fulfillmentType")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "curbsideEligible")

    private val listOfLineItemAdapter: JsonAdapter<List<LineItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LineItem::class.java), emptySet(), "lineItems")

    override fun fromJson(reader: JsonReader): FulfillmentSlotRequest {
        var storeId: String? = null
        var deliveryAddress: TimeSlotsRequestDeliveryAddress? = null
        var fulfillmentType: Int? = null
        var curbsideEligible: Boolean? = null
        var lineItems: List<LineItem>? = null
        // A cleared bit marks a parameter with a default value that was read from the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // storeId has no default, so it owns no mask bit; an explicit JSON null fails
                // here, while an absent key fails later as a missing property.
                0 -> storeId = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("storeId", "storeId", reader)
                1 -> {
                    deliveryAddress = nullableTimeSlotsRequestDeliveryAddressAdapter.fromJson(reader)
                    // Bit n stands for constructor parameter n, and clearing it records that the
                    // key was present, even with a null value.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    fulfillmentType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    curbsideEligible = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    // Unlike the other optional fields, an explicit null list is rejected rather
                    // than kept.
                    lineItems = listOfLineItemAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("lineItems", "lineItems", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -31 is -1 with bits 1 to 4 cleared, meaning every defaulted key was present. If only
        // curbsideEligible were absent, bit 3 would stay set and mask0 would be -23, sending
        // control to the defaults constructor.
        if (mask0 == -31) {
            // All parameters with defaults are set, so the primary constructor is called directly.
            return FulfillmentSlotRequest(
                storeId = storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
                deliveryAddress = deliveryAddress,
                fulfillmentType = fulfillmentType,
                curbsideEligible = curbsideEligible,
                lineItems = lineItems as List<LineItem>
            )
        }
        // Otherwise the synthetic defaults constructor fills in the missing values.
        val localConstructor: Constructor<FulfillmentSlotRequest> = this.constructorRef
            ?: FulfillmentSlotRequest::class.java.getDeclaredConstructor(
                String::class.java,
                TimeSlotsRequestDeliveryAddress::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask fills the int slot after the five fields, so parameters whose bits remain set
        // take their declared defaults; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
            deliveryAddress,
            fulfillmentType,
            curbsideEligible,
            lineItems,
            mask0,
            null
        )
    }

    /**
     * A null request is refused here, so callers that must write one wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FulfillmentSlotRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether a null reaches the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("storeId")
        stringAdapter.toJson(writer, value_.storeId)
        writer.name("deliveryAddress")
        nullableTimeSlotsRequestDeliveryAddressAdapter.toJson(writer, value_.deliveryAddress)
        writer.name("fulfillmentType")
        nullableIntAdapter.toJson(writer, value_.fulfillmentType)
        writer.name("curbsideEligible")
        nullableBooleanAdapter.toJson(writer, value_.curbsideEligible)
        writer.name("lineItems")
        listOfLineItemAdapter.toJson(writer, value_.lineItems)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FulfillmentSlotRequest)"
}
