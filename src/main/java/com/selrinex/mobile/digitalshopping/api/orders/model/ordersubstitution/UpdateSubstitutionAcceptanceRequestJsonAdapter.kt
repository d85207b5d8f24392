/*
 * Reads and writes UpdateSubstitutionAcceptanceRequest as a JSON object with four keys, and both
 * line item id lists share one list-of-Int adapter. fromJson clears one mask bit for each key it
 * sees. If any key was missing, it builds the object through the cached defaults constructor, so
 * the class's defaults fill the gaps: null for orderId and unitId, and empty lists for the id
 * lists.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.ordersubstitution

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateSubstitutionAcceptanceRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateSubstitutionAcceptanceRequest>() {
    /**
     * Positions 0 to 3 here match the when branches and mask bits in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "orderId",
            "unitId",
            "acceptedLineItemIds",
            "rejectedLineItemIds"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "orderId")

    /**
     * Uses the boxed Integer type because unitId is nullable.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "unitId")

    /**
     * Both acceptedLineItemIds and rejectedLineItemIds go through this one adapter.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter<List<Int>?>(
            Types.newParameterizedType(MutableList::class.java, Int::class.javaObjectType),
            emptySet(),
            "acceptedLineItemIds"
        )

    @Volatile
    private var constructorRef: Constructor<UpdateSubstitutionAcceptanceRequest>? =
        null

    /**
     * 57 is 21 prefix characters, plus 35 for the class name, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("UpdateSubstitutionAcceptanceRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateSubstitutionAcceptanceRequest {
        var orderId: String? = null
        var unitId: Int? = null
        var acceptedLineItemIds: List<Int>? = null
        var rejectedLineItemIds: List<Int>? = null
        // Worked case: {"orderId":"A","unitId":3} clears bits 0 and 1 and leaves 0xfffffffc, so
        // set bits 2 and 3 send both id lists to their emptyList() defaults in the else branch; an
        // explicit "acceptedLineItemIds":null clears bit 2 and keeps null instead.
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
                    acceptedLineItemIds = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    rejectedLineItemIds = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four keys were read, so the primary constructor receives every
        // value as parsed.
        return if (mask0 == 0xfffffff0.toInt()) {
            UpdateSubstitutionAcceptanceRequest(
                orderId = orderId,
                unitId = unitId,
                acceptedLineItemIds = acceptedLineItemIds,
                rejectedLineItemIds = rejectedLineItemIds
            )
        } else {
            // Parameter types must follow the data class's declared order, then the Int mask and
            // the marker (passed as null); the lookup happens once and is kept in constructorRef.
            val localConstructor: Constructor<UpdateSubstitutionAcceptanceRequest> =
                this.constructorRef ?: UpdateSubstitutionAcceptanceRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    MutableList::class.java,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                orderId,
                unitId,
                acceptedLineItemIds,
                rejectedLineItemIds,
                mask0,
                null
            )
        }
    }

    /**
     * Names all four keys in declaration order; whether null values are actually written depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateSubstitutionAcceptanceRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        nullableStringAdapter.toJson(writer, value_.orderId)
        writer.name("unitId")
        nullableIntAdapter.toJson(writer, value_.unitId)
        writer.name("acceptedLineItemIds")
        nullableListOfIntAdapter.toJson(writer, value_.acceptedLineItemIds)
        writer.name("rejectedLineItemIds")
        nullableListOfIntAdapter.toJson(writer, value_.rejectedLineItemIds)
        writer.endObject()
    }
}
