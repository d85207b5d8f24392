/*
 * Reads and writes Facility objects as JSON objects with the keys facilityId, estimatedDriveTime
 * and serviceTier, using Moshi. fromJson fills local variables key by key and records in a bit
 * mask which keys appeared. It then builds the object either directly or through Kotlin's
 * synthetic defaults constructor. toJson always writes all three keys in that fixed order.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FacilityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Facility>() {

    /**
     * Filled on the first read that misses a key and reused afterwards; volatile so other threads
     * see the cached constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Facility>? = null

    private val options = JsonReader.Options.of("facilityId", "estimatedDriveTime", "serviceTier")

    /**
     * One adapter serves both string fields, facilityId and serviceTier.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "facilityId")

    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "estimatedDriveTime")

    override fun fromJson(reader: JsonReader): Facility {
        var facilityId: String? = null
        var estimatedDriveTime: Int = 0
        var serviceTier: String? = null
        // Each cleared bit marks a field that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected, so a field that is present is never null.
                    facilityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("facilityId", "facilityId", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    estimatedDriveTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("estimatedDriveTime", "estimatedDriveTime", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    serviceTier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceTier", "serviceTier", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared. If only facilityId and serviceTier arrive, the
        // mask is -1 and ~1 and ~4 = -6, bit 1 stays set, and the defaults path below runs.
        if (mask0 == -8) {
            // All fields were present, so the primary constructor can be used directly.
            return Facility(
                facilityId = facilityId as String,
                estimatedDriveTime = estimatedDriveTime,
                serviceTier = serviceTier as String
            )
        }
        // Some fields were missing: let the defaults constructor fill them in from the mask.
        val localConstructor = this.constructorRef ?: Facility::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Set bits in the mask tell the constructor which parameters to replace with their
        // defaults; the final null fills the marker parameter.
        return localConstructor.newInstance(facilityId, estimatedDriveTime, serviceTier, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: Facility?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("facilityId")
        stringAdapter.toJson(writer, value_.facilityId)
        writer.name("estimatedDriveTime")
        intAdapter.toJson(writer, value_.estimatedDriveTime)
        writer.name("serviceTier")
        stringAdapter.toJson(writer, value_.serviceTier)
        writer.endObject()
    }

    /**
     * 30 is the exact length of "GeneratedJsonAdapter(Facility)".
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Facility").append(')')
    }
}
