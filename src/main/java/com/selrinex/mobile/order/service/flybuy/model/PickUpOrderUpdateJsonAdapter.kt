/*
 * Converts a PickUpOrderUpdate to and from a JSON object with two required string keys. Because
 * the class has no defaults, the adapter needs no mask and no reflective constructor and always
 * calls the primary constructor. A JSON null fails at the moment it is read. An absent key fails
 * only after the whole object has been consumed.
 */
package com.selrinex.mobile.order.service.flybuy.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PickUpOrderUpdateJsonAdapter(moshi: Moshi) : JsonAdapter<PickUpOrderUpdate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("customer_name", "customer_car_type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "customerName")

    override fun fromJson(reader: JsonReader): PickUpOrderUpdate {
        var customerName: String? = null
        var customerCarType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key keeps its last value.
                    customerName = stringAdapter.fromJson(reader)
                    // unexpectedNull reports both the Kotlin property name and the JSON key, along
                    // with the reader's path.
                    if (customerName == null) {
                        throw Util.unexpectedNull("customerName",
                                "customer_name", reader)
                    }
                }
                1 -> {
                    customerCarType = stringAdapter.fromJson(reader)
                    if (customerCarType == null) {
                        throw Util.unexpectedNull("customerCarType",
                                "customer_car_type", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in parameter order, so when both are absent the error names
        // customer_name.
        return PickUpOrderUpdate(
            customerName = customerName ?: throw Util.missingProperty("customerName", "customer_name", reader),
            customerCarType = customerCarType ?: throw Util.missingProperty("customerCarType",
                    "customer_car_type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PickUpOrderUpdate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customer_name")
        stringAdapter.toJson(writer, value.customerName)
        writer.name("customer_car_type")
        stringAdapter.toJson(writer, value.customerCarType)
        writer.endObject()
    }

    /**
     * 39 is the exact length: a 21-character prefix, a 17-character name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PickUpOrderUpdate").append(')')
    }

}
