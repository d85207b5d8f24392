/*
 * Reads and writes FulfillmentInfo as a JSON object through Moshi, sharing three delegate adapters
 * for the Int, String and Boolean fields. fromJson records each key it meets in a bit mask and
 * uses the plain constructor only when all six keys arrived. Otherwise it reflects on Kotlin's
 * default-argument constructor and caches it in constructorRef. toJson writes the six keys in
 * declaration order.
 */
package com.selrinex.mobile.storeinfo.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class FulfillmentInfoJsonAdapter(moshi: Moshi) : JsonAdapter<FulfillmentInfo>() {
    /**
     * Indices here match the when branches in fromJson. JSON names are matched exactly, including
     * case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
    "UnitId",
    "FulfillmentTypeName",
    "FulfillmentTypeId",
    "FulfillmentPartnerName",
    "FulfillmentPartnerId",
    "IsEnabled"
    )

    /**
     * One Int? adapter serves unitId, fulfillmentTypeId and fulfillmentPartnerId, so all three
     * accept JSON null. The name argument only labels errors.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "unitId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "fulfillmentTypeName")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isEnabled")

    /**
     * Looked up lazily on the first incomplete object and shared across threads through the
     * volatile write.
     */
    @Volatile
    private var constructorRef: Constructor<FulfillmentInfo>? = null

    override fun fromJson(reader: JsonReader): FulfillmentInfo {
        // Locals start null; only the mask, not these values, decides whether a missing key later
        // falls back to its declared default.
        var unitId: Int? = null
        var fulfillmentTypeName: String? = null
        var fulfillmentTypeId: Int? = null
        var fulfillmentPartnerName: String? = null
        var fulfillmentPartnerId: Int? = null
        var isEnabled: Boolean? = null
        var mask = -0x1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    unitId = nullableIntAdapter.fromJson(reader)
                    // $mask starts with all bits set; a read property clears its bit.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    fulfillmentTypeName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    fulfillmentTypeId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    fulfillmentPartnerName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    fulfillmentPartnerId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    isEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                else -> {  }
            }
        }
        reader.endObject()

        // 0xffffffc0 has bits 0 to 5 cleared, one per key, so equality means all six keys were
        // read and no defaults are needed.
        return if (mask == 0xffffffc0.toInt()) {
            FulfillmentInfo(
                unitId = unitId,
                fulfillmentTypeName = fulfillmentTypeName,
                fulfillmentTypeId = fulfillmentTypeId,
                fulfillmentPartnerName = fulfillmentPartnerName,
                fulfillmentPartnerId = fulfillmentPartnerId,
                isEnabled = isEnabled
            )
        } else {
            // Example: JSON with only UnitId and IsEnabled clears 0x1 and 0x20, leaving mask
            // 0xffffffde. Bits 0x2, 0x4, 0x8 and 0x10 stay set, so those four parameters take
            // their defaults "", 0, "" and 0.
            val localConstructor: Constructor<FulfillmentInfo> = this.constructorRef ?: FulfillmentInfo::class.java
                .getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The mask goes in as the Int argument, and the trailing null fills the marker
            // parameter.
            localConstructor.newInstance(
               unitId,
               fulfillmentTypeName,
               fulfillmentTypeId,
               fulfillmentPartnerName,
               fulfillmentPartnerId,
               isEnabled,
               mask,
               null
            )
        }
    }

    /**
     * Each property is written under its key even when null; whether that null survives depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: FulfillmentInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("UnitId")
        nullableIntAdapter.toJson(writer, value.unitId)
        writer.name("FulfillmentTypeName")
        nullableStringAdapter.toJson(writer, value.fulfillmentTypeName)
        writer.name("FulfillmentTypeId")
        nullableIntAdapter.toJson(writer, value.fulfillmentTypeId)
        writer.name("FulfillmentPartnerName")
        nullableStringAdapter.toJson(writer, value.fulfillmentPartnerName)
        writer.name("FulfillmentPartnerId")
        nullableIntAdapter.toJson(writer, value.fulfillmentPartnerId)
        writer.name("IsEnabled")
        nullableBooleanAdapter.toJson(writer, value.isEnabled)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("FulfillmentInfo").append(')')
    }
}
