/*
 * Moves GasStationAmenities to and from a JSON object via Moshi, sharing one Int? adapter for both
 * ids and one String? adapter for both type fields. fromJson tracks the keys it sees in a four-bit
 * mask. When all four are present it calls the constructor directly; otherwise it invokes Kotlin's
 * default-argument constructor, looked up once and cached. toJson writes the four keys in a fixed
 * order.
 */
package com.selrinex.mobile.storeinfo.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GasStationAmenitiesJsonAdapter(moshi: Moshi) : JsonAdapter<GasStationAmenities>() {
    /**
     * Key spelling here must match the JSON exactly, and the indices map to the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
    "UnitId",
    "AuxiliaryUnitId",
    "AmentityType",
    "AmentityGroupType"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "unitId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "amenityType")

    /**
     * Reused by later reads that lack a key; volatile makes the cached lookup visible to other
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<GasStationAmenities>? = null

    override fun fromJson(reader: JsonReader): GasStationAmenities {
        var unitId: Int? = null
        var auxiliaryUnitId: Int? = null
        var amenityType: String? = null
        var amenityGroupType: String? = null
        var mask = -0x1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped together with their values, so extra fields
            // do not fail the read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is kept as null and still clears the bit, so the default 0 is
                    // not applied.
                    unitId = nullableIntAdapter.fromJson(reader)
                    // $mask starts with all bits set; a read property clears its bit.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    auxiliaryUnitId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    amenityType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    amenityGroupType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                else -> {  }
            }
        }
        reader.endObject()

        // 0xfffffff0 means the low four bits are all cleared, that is, all four keys appeared.
        return if (mask == 0xfffffff0.toInt()) {
            GasStationAmenities(
                unitId = unitId,
                auxiliaryUnitId = auxiliaryUnitId,
                amenityType = amenityType,
                amenityGroupType = amenityGroupType
            )
        } else {
            // Example: with only UnitId and AmentityType present, mask is -1 and ~0x1 and ~0x4,
            // which gives 0xfffffffa. So auxiliaryUnitId defaults to 0 and amenityGroupType to "".
            val localConstructor: Constructor<GasStationAmenities> =
                this.constructorRef ?: GasStationAmenities::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
               unitId,
               auxiliaryUnitId,
               amenityType,
               amenityGroupType,
               mask,
               null
            )
        }
    }

    /**
     * A null value throws; wrap the adapter with nullSafe() for nullable use.
     */
    override fun toJson(writer: JsonWriter, value: GasStationAmenities?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("UnitId")
        nullableIntAdapter.toJson(writer, value.unitId)
        writer.name("AuxiliaryUnitId")
        nullableIntAdapter.toJson(writer, value.auxiliaryUnitId)
        writer.name("AmentityType")
        nullableStringAdapter.toJson(writer, value.amenityType)
        writer.name("AmentityGroupType")
        nullableStringAdapter.toJson(writer, value.amenityGroupType)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("GasStationAmenities").append(')')
    }
}
