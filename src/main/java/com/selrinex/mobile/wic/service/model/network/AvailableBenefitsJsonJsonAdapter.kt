/*
 * Parses and writes AvailableBenefitsJson with Moshi through three adapters: Double, nullable
 * String and non-null String. fromJson fills one local variable per key. It throws when a required
 * key is explicitly null or missing. A bit mask records which of the three optional descriptions
 * appeared, and that mask decides which constructor builds the result. toJson writes all six keys
 * in declaration order.
 */
package com.selrinex.mobile.wic.service.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AvailableBenefitsJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AvailableBenefitsJson>() {
  /**
   * The indices that selectName returns follow this list, which matches the order of the
   * constructor parameters, so index n also refers to mask bit n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("benefitQuantityAvailable",
      "benefitUnitDescription", "categoryCode", "categoryDescription", "subcategoryCode",
      "subcategoryDescription")

  /**
   * The Double adapter's result is null-checked on read, so a JSON null for the quantity fails
   * instead of defaulting.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "benefitQuantityAvailable")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "benefitUnitDescription")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "categoryCode")

  @Volatile
  private var constructorRef: Constructor<AvailableBenefitsJson>? = null

  override fun fromJson(reader: JsonReader): AvailableBenefitsJson {
    var benefitQuantityAvailable: Double? = null
    var benefitUnitDescription: String? = null
    var categoryCode: String? = null
    var categoryDescription: String? = null
    var subcategoryCode: String? = null
    var subcategoryDescription: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required fields never touch mask0. An explicit JSON null fails here with the key name,
        // while a missing key fails later through missingProperty.
        0 -> benefitQuantityAvailable = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("benefitQuantityAvailable", "benefitQuantityAvailable",
            reader)
        1 -> {
          benefitUnitDescription = nullableStringAdapter.fromJson(reader)
          // Bits 1, 3 and 5 (0x2, 0x8 and 0x20) track the optional descriptions and match their
          // parameter positions.
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> categoryCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("categoryCode", "categoryCode", reader)
        3 -> {
          categoryDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> subcategoryCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subcategoryCode", "subcategoryCode", reader)
        5 -> {
          subcategoryDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed entirely, so extra fields from the server neither fail the
          // parse nor shift the parse of later keys.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffd5 has every bit set except 1, 3 and 5, so this branch runs only when all three
    // descriptions were present. Example: if the body has the required keys plus only
    // benefitUnitDescription, mask0 is 0xfffffffd, so the reflective path runs and bits 3 and 5
    // leave categoryDescription and subcategoryDescription at null.
    if (mask0 == 0xffffffd5.toInt()) {
      return AvailableBenefitsJson(
          benefitQuantityAvailable = benefitQuantityAvailable ?: throw
              Util.missingProperty("benefitQuantityAvailable", "benefitQuantityAvailable",
              reader),
          benefitUnitDescription = benefitUnitDescription,
          categoryCode = categoryCode ?: throw Util.missingProperty("categoryCode",
              "categoryCode", reader),
          categoryDescription = categoryDescription,
          subcategoryCode = subcategoryCode ?: throw
              Util.missingProperty("subcategoryCode", "subcategoryCode", reader),
          subcategoryDescription = subcategoryDescription
      )
    } else {
      // The first parameter is the primitive double because the property is a non-null Double. The
      // signature must match exactly, or getDeclaredConstructor throws.
      val localConstructor: Constructor<AvailableBenefitsJson> = this.constructorRef ?:
          AvailableBenefitsJson::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The required values are checked again because this path skips the direct call above. The
      // set bits in required slots have no effect, because Kotlin reads the mask only for
      // parameters that have defaults.
      return localConstructor.newInstance(
          benefitQuantityAvailable ?: throw Util.missingProperty("benefitQuantityAvailable",
              "benefitQuantityAvailable", reader),
          benefitUnitDescription,
          categoryCode ?: throw Util.missingProperty("categoryCode", "categoryCode", reader),
          categoryDescription,
          subcategoryCode ?: throw Util.missingProperty("subcategoryCode", "subcategoryCode",
              reader),
          subcategoryDescription,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AvailableBenefitsJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("benefitQuantityAvailable")
    doubleAdapter.toJson(writer, value.benefitQuantityAvailable)
    writer.name("benefitUnitDescription")
    nullableStringAdapter.toJson(writer, value.benefitUnitDescription)
    writer.name("categoryCode")
    stringAdapter.toJson(writer, value.categoryCode)
    writer.name("categoryDescription")
    nullableStringAdapter.toJson(writer, value.categoryDescription)
    writer.name("subcategoryCode")
    stringAdapter.toJson(writer, value.subcategoryCode)
    writer.name("subcategoryDescription")
    nullableStringAdapter.toJson(writer, value.subcategoryDescription)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("AvailableBenefitsJson").append(')')
  }
}
