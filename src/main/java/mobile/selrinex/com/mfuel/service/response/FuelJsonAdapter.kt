/*
 * Turns a JSON object into a Fuel and back with Moshi, handing each field to an adapter for its
 * type that is taken from the Moshi instance at construction. Reading matches keys against a fixed
 * option table and keeps each value in a nullable local. Fuel is built only after the object ends,
 * so a null value or an absent key raises an error naming both the property and the JSON key.
 * Writing emits the three keys in a fixed order.
 */
package mobile.selrinex.com.mfuel.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FuelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Fuel>() {
  /**
   * The indexes 0, 1 and 2 that selectName returns refer to these keys in this order, and the when
   * branches below depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fuelType", "fuelTypeDescription",
      "fuelAmount")

  private val fuelTypeAdapter: JsonAdapter<Fuel.FuelType> = moshi.adapter(Fuel.FuelType::class.java,
      emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "fuelAmount")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Fuel").append(')')
     }

  override fun fromJson(reader: JsonReader): Fuel {
    var type: Fuel.FuelType? = null
    var description: String? = null
    var fuelAmount: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options; a "price" key, for example, is skipped
      // together with its value.
      when (reader.selectName(options)) {
        0 -> {
          type = fuelTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "fuelType", reader)
        }

        1 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "fuelTypeDescription", reader)
        }

        2 -> {
          fuelAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fuelAmount",
              "fuelAmount", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that appears twice keeps its last value, since each branch just overwrites its local.
    return Fuel(
        type = type ?: throw Util.missingProperty("type", "fuelType", reader),
        description = description ?:
            throw Util.missingProperty("description", "fuelTypeDescription", reader),
        fuelAmount = fuelAmount ?: throw Util.missingProperty("fuelAmount", "fuelAmount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Fuel?) {
    // A null Fuel is rejected here; writing a nullable value needs the nullSafe wrapper named in
    // the message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fuelType")
    fuelTypeAdapter.toJson(writer, value.type)
    writer.name("fuelTypeDescription")
    stringAdapter.toJson(writer, value.description)
    writer.name("fuelAmount")
    doubleAdapter.toJson(writer, value.fuelAmount)
    writer.endObject()
  }
}
