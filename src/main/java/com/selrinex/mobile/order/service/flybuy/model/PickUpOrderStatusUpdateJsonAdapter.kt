/*
 * Converts a PickUpOrderStatusUpdate to and from a JSON object with four optional keys. fromJson
 * stores each recognised value in a local and clears that key's mask bit. If all four keys were
 * present it calls the primary constructor. Otherwise it calls the cached synthetic constructor
 * through reflection, and the mask tells that constructor which parameters take their defaults.
 * toJson writes all four keys in declaration order.
 */
package com.selrinex.mobile.order.service.flybuy.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PickUpOrderStatusUpdateJsonAdapter(moshi: Moshi) : JsonAdapter<PickUpOrderStatusUpdate>() {
    @Volatile
    private var constructorRef: Constructor<PickUpOrderStatusUpdate>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("event_type", "customer_state",
    "order_id", "eta_seconds")
    /**
     * No null check follows reads through these adapters, so an explicit JSON null is stored as
     * null and still clears the key's bit.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "eventType")

    /**
     * Uses the boxed Integer type so that a JSON null can be read and written.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "orderId")

    override fun fromJson(reader: JsonReader): PickUpOrderStatusUpdate {
        var eventType: String? = null
        var customerState: String? = null
        var orderId: Int? = null
        var etaSeconds: Int? = null
        // Bit i set means the key at index i of options was absent.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping the name and then its value keeps the reader positioned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    eventType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    customerState = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    orderId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    etaSeconds = nullableIntAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // All four properties were present, so no defaults are needed
        if (mask == 0xfffffff0.toInt()) {
            return PickUpOrderStatusUpdate(
                eventType = eventType,
                customerState = customerState,
                orderId = orderId,
                etaSeconds = etaSeconds
            )
        } else {
            // Example: {"event_type":"x","eta_seconds":60} gives mask -1 & ~1 & ~8 = 0xfffffff6,
            // so customer_state and order_id take their declared null defaults.
            val localConstructor: Constructor<PickUpOrderStatusUpdate> =
                this.constructorRef ?:
        PickUpOrderStatusUpdate::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(eventType, customerState, orderId, etaSeconds, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PickUpOrderStatusUpdate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event_type")
        // Whether a null field is emitted or dropped depends on the writer's serializeNulls
        // setting.
        nullableStringAdapter.toJson(writer, value.eventType)
        writer.name("customer_state")
        nullableStringAdapter.toJson(writer, value.customerState)
        writer.name("order_id")
        nullableIntAdapter.toJson(writer, value.orderId)
        writer.name("eta_seconds")
        nullableIntAdapter.toJson(writer, value.etaSeconds)
        writer.endObject()
    }

    /**
     * 45 is the exact length: a 21-character prefix, a 23-character name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("PickUpOrderStatusUpdate").append(')')
    }

}
