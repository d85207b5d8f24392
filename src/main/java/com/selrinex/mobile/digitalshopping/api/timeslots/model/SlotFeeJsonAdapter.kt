/*
 * Reads and writes SlotFee JSON with Moshi, mapping each known key to a field and skipping any
 * other. fromJson records in a bit mask which keys appeared. If all three did, it calls the normal
 * constructor. Otherwise it calls the Kotlin defaults constructor through reflection, passing the
 * mask so that missing fields take their declared defaults. toJson writes all three fields in a
 * fixed order.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class SlotFeeJsonAdapter(moshi: Moshi) :
    JsonAdapter<SlotFee>() {

    @Volatile
    private var constructorRef: Constructor<SlotFee>? = null

    /**
     * Key order sets the index selectName returns: id 0, scheduleType 1, feeAmount 2.
     */
    private val options = JsonReader.Options.of(
        "id",
        "scheduleType",
        "feeAmount"
    )

    // Standard adapter for strings (id, scheduleType)
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "feeAmount")

    override fun fromJson(reader: JsonReader): SlotFee {
        var id: String? = null
        var scheduleType: String? = null
        var feeAmount: Double = 0.0
        // Each bit stays set while its field is missing, so the constructor uses that field's default
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for id fails via Util.unexpectedNull rather than
                    // falling back to the default, and the same holds for the other two keys.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    scheduleType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("scheduleType", "scheduleType", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    feeAmount = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("feeAmount", "feeAmount", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Equal only when bits 0 to 2 are all cleared, meaning every key appeared; with only id
        // and feeAmount the mask is 0xFFFFFFFA, bit 1 stays set and scheduleType takes its
        // default.
        if (mask0 == 0xFFFFFFF8.toInt()) {
            return SlotFee(
                id = id as String,
                scheduleType = scheduleType as String,
                feeAmount = feeAmount
            )
        }
        // The lookup runs only while the cache is empty; a racing first call may repeat it and
        // store the same constructor.
        val localConstructor: Constructor<SlotFee> = this.constructorRef
            ?: SlotFee::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            id,
            scheduleType,
            feeAmount,
            mask0,
            null
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: SlotFee?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("scheduleType")
        stringAdapter.toJson(writer, value.scheduleType)
        writer.name("feeAmount")
        doubleAdapter.toJson(writer, value.feeAmount)
        writer.endObject()
    }

    /**
     * Capacity 29 matches the length of GeneratedJsonAdapter(SlotFee).
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("SlotFee").append(')')
    }
}
