/*
 * Converts OrderSubstitutionResponse objects to and from JSON objects with five keys. One string
 * adapter serves four fields, and a list-of-LineItem adapter, resolved once at construction,
 * handles lineItems. Reading walks the object and records in a bit mask which keys appeared. If
 * all five keys were present it calls the primary constructor; otherwise it uses the Kotlin
 * defaults constructor, cached in constructorRef, so missing keys take the class's declared
 * defaults. Writing names all five keys in a fixed order.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.ordersubstitution

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class OrderSubstitutionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderSubstitutionResponse>() {
    /**
     * selectName returns the position of a matched key in this list, or -1 for any other key;
     * these positions must stay in step with the when branches and mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "orderId",
        "fulfillmentPartner", "lineItems", "substitutionPreference")

    /**
     * Shared by id, orderId, fulfillmentPartner and substitutionPreference.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableListOfLineItemAdapter:
            JsonAdapter<List<OrderSubstitutionResponse.LineItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            OrderSubstitutionResponse.LineItem::class.java), emptySet(), "lineItems")

    @Volatile
    private var constructorRef: Constructor<OrderSubstitutionResponse>? =
        null

    /**
     * Capacity 47 is the exact output length: 21 characters of prefix, 25 of class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("OrderSubstitutionResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderSubstitutionResponse {
        var id: String? = null
        var orderId: String? = null
        var fulfillmentPartner: String? = null
        var lineItems: List<OrderSubstitutionResponse.LineItem>? = null
        var substitutionPreference: String? = null
        // Bit n stays set until the key at options position n is read, even if its value is null;
        // for example, reading only id and lineItems clears bits 0 and 3 and leaves 0xfffffff6.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    orderId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    fulfillmentPartner = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    lineItems = nullableListOfLineItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    substitutionPreference = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means all five low bits were cleared, so every key was present and no default
        // is needed.
        return if (mask0 == 0xffffffe0.toInt()) {
            OrderSubstitutionResponse(
                id = id,
                orderId = orderId,
                fulfillmentPartner = fulfillmentPartner,
                lineItems = lineItems,
                substitutionPreference = substitutionPreference
            )
        } else {
            // The synthetic defaults constructor takes the five values, then an Int mask in which
            // each set bit makes that parameter take its default, then a marker passed as null.
            val localConstructor: Constructor<OrderSubstitutionResponse> =
                this.constructorRef ?:
                    OrderSubstitutionResponse::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, MutableList::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                id,
                orderId,
                fulfillmentPartner,
                lineItems,
                substitutionPreference,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrderSubstitutionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("orderId")
        nullableStringAdapter.toJson(writer, value_.orderId)
        writer.name("fulfillmentPartner")
        nullableStringAdapter.toJson(writer, value_.fulfillmentPartner)
        writer.name("lineItems")
        nullableListOfLineItemAdapter.toJson(writer, value_.lineItems)
        writer.name("substitutionPreference")
        nullableStringAdapter.toJson(writer, value_.substitutionPreference)
        writer.endObject()
    }
}
