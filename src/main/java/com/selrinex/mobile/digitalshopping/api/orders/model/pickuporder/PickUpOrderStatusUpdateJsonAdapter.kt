/*
 * Converts PickUpOrderStatusUpdate to and from a JSON object keyed by event_type, customer_state,
 * order_id and eta_seconds. fromJson reads the keys in any order, records each value and clears a
 * bit of mask0 for it. It uses the primary constructor when all four keys appeared and otherwise a
 * reflective constructor that fills the rest from defaults. toJson always emits all four keys.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.pickuporder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PickUpOrderStatusUpdateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PickUpOrderStatusUpdate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("event_type", "customer_state", "order_id",
            "eta_seconds")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "eventType")

    /**
     * This boxed Int adapter is shared by orderId and etaSeconds, so a JSON null decodes to null
     * instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "orderId")

    @Volatile
    private var constructorRef: Constructor<PickUpOrderStatusUpdate>? = null

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("PickUpOrderStatusUpdate")
            append(')')
        }

    override fun fromJson(reader: JsonReader): PickUpOrderStatusUpdate {
        reader.beginObject()
        // Each bit cleared marks a parameter that was present in the JSON
        var mask0 = -1
        var eventType: String? = null
        var customerState: String? = null
        var orderId: Int? = null
        var etaSeconds: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so the field counts as present
                    // and keeps null rather than its default.
                    eventType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    customerState = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    orderId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    etaSeconds = nullableIntAdapter.fromJson(reader)
                    // Bit 3 belongs to eta_seconds; throughout the loop, bit n matches option
                    // index n.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unrecognized keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four low bits cleared gives 0xfffffff0; JSON with only event_type and order_id
        // leaves mask0 at 0xfffffffa, so the reflective branch runs.
        if (mask0 == 0xfffffff0.toInt()) {
            return PickUpOrderStatusUpdate(eventType, customerState, orderId, etaSeconds)
        } else {
            // Missing parameters fall back to their defaults via the synthetic constructor
            val localConstructor: Constructor<PickUpOrderStatusUpdate> =
                this.constructorRef ?: PickUpOrderStatusUpdate::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The constructor takes the four fields plus an Int mask and the marker; mask0 tells
            // it which of the four fields to default.
            return localConstructor.newInstance(eventType, customerState, orderId, etaSeconds, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PickUpOrderStatusUpdate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event_type")
        nullableStringAdapter.toJson(writer, value_.eventType)
        writer.name("customer_state")
        nullableStringAdapter.toJson(writer, value_.customerState)
        writer.name("order_id")
        nullableIntAdapter.toJson(writer, value_.orderId)
        writer.name("eta_seconds")
        nullableIntAdapter.toJson(writer, value_.etaSeconds)
        writer.endObject()
    }
  }
