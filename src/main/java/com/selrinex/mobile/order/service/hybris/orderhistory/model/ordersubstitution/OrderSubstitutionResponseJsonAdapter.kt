/*
 * Converts OrderSubstitutionResponse to and from a JSON object with five keys. All string fields
 * share one string adapter, and the line items use a list adapter. fromJson reads keys in any
 * order and records in a bitmask which ones appeared, then picks a constructor: the plain one when
 * all five appeared, or otherwise a reflective one that fills the missing parameters with their
 * declared defaults. toJson always writes the same five keys in a fixed order.
 */
package com.selrinex.mobile.order.service.hybris.orderhistory.model.ordersubstitution

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

internal class OrderSubstitutionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderSubstitutionResponse>() {
    /**
     * The index of each name here is what selectName returns, so this order must match the when
     * branches and the mask bits: index n clears bit n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "orderId",
        "fulfillmentPartner",
        "lineItems",
        "substitutionPreference"
    )

    /**
     * The field name only labels errors, and this same adapter also reads orderId,
     * fulfillmentPartner and substitutionPreference.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val nullableListOfLineItemAdapter:
            JsonAdapter<List<OrderSubstitutionResponse.LineItem>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            OrderSubstitutionResponse.LineItem::class.java
        ),
        emptySet(),
        "lineItems"
    )

    @Volatile
    private var constructorRef: Constructor<OrderSubstitutionResponse>? = null

    override fun fromJson(reader: JsonReader): OrderSubstitutionResponse {
        var id: String? = null
        var orderId: String? = null
        var fulfillmentPartner: String? = null
        var lineItems: List<OrderSubstitutionResponse.LineItem>? = null
        var substitutionPreference: String? = null
        // A set bit marks a parameter that was not read and keeps its default value.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // passed through instead of the default; a repeated key just overwrites id.
                    mask0 = mask0.and(0xfffffffe.toInt())

                }

                1 -> {
                    orderId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0.and(0xfffffffd.toInt())
                }

                2 -> {
                    fulfillmentPartner = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0.and(0xfffffffb.toInt())
                }

                3 -> {
                    lineItems = nullableListOfLineItemAdapter.fromJson(reader)
                    mask0 = mask0.and(0xfffffff7.toInt())
                }

                4 -> {
                    substitutionPreference = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0.and(0xffffffef.toInt())
                }

                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading all five keys clears bits 0 to 4 of -1, which leaves 0xffffffe0.
        if (mask0 == 0xffffffe0.toInt()) {
            return OrderSubstitutionResponse(
                id,
                orderId,
                fulfillmentPartner,
                lineItems,
                substitutionPreference
            )
        } else {
            // For example, JSON with only id and lineItems leaves the mask at 0xfffffff6, so the
            // other three parameters take their defaults through the constructor that takes the
            // mask and a trailing marker argument, which is passed as null.
            val localConstructor: Constructor<OrderSubstitutionResponse> =
                this.constructorRef ?: OrderSubstitutionResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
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
        // Every key is written, even for null fields; whether a null value's key survives depends
        // on the writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("orderId")
        this.nullableStringAdapter.toJson(writer, value_.orderId)
        writer.name("fulfillmentPartner")
        this.nullableStringAdapter.toJson(writer, value_.fulfillmentPartner)
        writer.name("lineItems")
        this.nullableListOfLineItemAdapter.toJson(writer, value_.lineItems)
        writer.name("substitutionPreference")
        this.nullableStringAdapter.toJson(writer, value_.substitutionPreference)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"OrderSubstitutionResponse"})"
    }
}
