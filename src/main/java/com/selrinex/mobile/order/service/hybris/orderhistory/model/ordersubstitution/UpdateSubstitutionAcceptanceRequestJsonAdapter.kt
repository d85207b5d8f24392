/*
 * Converts UpdateSubstitutionAcceptanceRequest to and from a four-key JSON object. fromJson
 * collects the values it finds and tracks the keys it saw in a bitmask. If any key is missing, it
 * builds the object through a cached reflective constructor so the Kotlin defaults apply. toJson
 * writes all four keys in a fixed order.
 */
package com.selrinex.mobile.order.service.hybris.orderhistory.model.ordersubstitution

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

internal class UpdateSubstitutionAcceptanceRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateSubstitutionAcceptanceRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "orderId",
        "unitId",
        "acceptedLineItemIds",
        "rejectedLineItemIds"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "orderId"
    )

    /**
     * Uses the boxed Integer type so a JSON null can come back as a null unitId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "unitId"
    )

    /**
     * One adapter serves both ID lists; the field name passed here only labels errors.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Int::class.javaObjectType
        ),
        emptySet(),
        "acceptedLineItemIds"
    )

    @Volatile
    private var constructorRef: Constructor<UpdateSubstitutionAcceptanceRequest>? = null

    override fun fromJson(reader: JsonReader): UpdateSubstitutionAcceptanceRequest {
        var orderId: String? = null
        var unitId: Int? = null
        var acceptedLineItemIds: List<Int>? = null
        var rejectedLineItemIds: List<Int>? = null
        // A set bit marks a parameter that was not read and keeps its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    orderId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    unitId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // Because the bit is cleared on an explicit null, "acceptedLineItemIds": null
                    // yields null, while a missing key yields the default empty list.
                    acceptedLineItemIds = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    rejectedLineItemIds = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // An unknown name is left unconsumed by selectName, so the name and its value
                    // are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading all four keys clears bits 0 to 3, which leaves 0xfffffff0.
        if (mask0 == 0xfffffff0.toInt()) {
            return UpdateSubstitutionAcceptanceRequest(
                orderId,
                unitId,
                acceptedLineItemIds,
                rejectedLineItemIds
            )
        } else {
            // For example, {"orderId":"A","unitId":3} leaves the mask at 0xfffffff3, so both lists
            // take their empty-list defaults; the looked-up constructor is cached for later calls.
            val localConstructor: Constructor<UpdateSubstitutionAcceptanceRequest> =
                this.constructorRef ?: UpdateSubstitutionAcceptanceRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter of the defaults constructor.
            return localConstructor.newInstance(orderId, unitId, acceptedLineItemIds, rejectedLineItemIds, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateSubstitutionAcceptanceRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        this.nullableStringAdapter.toJson(writer, value_.orderId)
        writer.name("unitId")
        this.nullableIntAdapter.toJson(writer, value_.unitId)
        writer.name("acceptedLineItemIds")
        this.nullableListOfIntAdapter.toJson(writer, value_.acceptedLineItemIds)
        writer.name("rejectedLineItemIds")
        this.nullableListOfIntAdapter.toJson(writer, value_.rejectedLineItemIds)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"UpdateSubstitutionAcceptanceRequest"})"
    }
}
