/*
 * Reads and writes PickUpOrderUpdate, whose customer_name and customer_car_type are both required
 * non-null strings. fromJson collects the two values and skips any other keys. It fails if either
 * key is null or absent, since there is no default-filling path.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.pickuporder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PickUpOrderUpdateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PickUpOrderUpdate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("customer_name", "customer_car_type")

    /**
     * A single non-null String adapter decodes and encodes both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "customerName")

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("PickUpOrderUpdate")
            append(')')
        }

    override fun fromJson(reader: JsonReader): PickUpOrderUpdate {
        var customerName: String? = null
        var customerCarType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails immediately through unexpectedNull rather than being treated
                // as absent.
                0 -> customerName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("customerName", "customer_name", reader)
                1 -> customerCarType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("customerCarType", "customer_car_type", reader)
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped along with their values.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local variable null, which missingProperty reports; for
        // example, {"customer_name":"A"} fails on customer_car_type.
        return PickUpOrderUpdate(
            customerName ?: throw Util.missingProperty("customerName", "customer_name", reader),
            customerCarType ?: throw Util.missingProperty("customerCarType", "customer_car_type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PickUpOrderUpdate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customer_name")
        stringAdapter.toJson(writer, value_.customerName)
        writer.name("customer_car_type")
        stringAdapter.toJson(writer, value_.customerCarType)
        writer.endObject()
    }
  }
