/*
 * Reads and writes HybrisClassificationFeatureValue as a JSON object with a single "value" string
 * through Moshi. fromJson matches each name against options, hands the "value" entry to
 * stringAdapter, and records in a bit mask whether it was seen. The mask then picks between the
 * plain constructor and a reflective defaults constructor, whose lookup is cached in
 * constructorRef. toJson always writes the one field back.
 */
package com.selrinex.mobile.product.model.hybris.api.models.classification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * ```
 * //sampleJson:
 * {
 *   "value": "Ninja"
 * }
 *```
 *
 */
@Suppress("unused")
class HybrisClassificationFeatureValueJsonAdapter(
  moshi: Moshi
  ) : JsonAdapter<HybrisClassificationFeatureValue>() {

  private val options: JsonReader.Options =  JsonReader.Options.of("value" )

  private val stringAdapter: JsonAdapter<String> =  moshi.adapter<String>(
      String::class.java,
      emptySet(),
      "value"
  )

  @Volatile
  private var constructorRef: Constructor<HybrisClassificationFeatureValue>? =  null

  override fun toString(): String = buildString(54) {
    append("GeneratedJsonAdapter(")
    append("HybrisClassificationFeatureValue")
    append(')')
  }

  override fun toJson(writer: JsonWriter, value: HybrisClassificationFeatureValue?) {
    if (value ==  null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    
    writer.beginObject()
    writer.name("value" )
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): HybrisClassificationFeatureValue {
    var value__: String? = null 
    // mask0 starts with every bit set, and a set bit 0 means "value" still needs its declared
    // default.
    var mask0 = -1 
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "value", its index in options, and -1 for any other name.
      when (reader.selectName(options)) {
        0 -> {
          val valueFromJson = stringAdapter.fromJson(reader)
          // An explicit JSON null for "value" throws instead of falling back to the default.
          if (valueFromJson == null) {
            throw Util.unexpectedNull("value__", "value", reader)
          } else {
            value__ = valueFromJson
          }

          // Clearing bit 0 turns -1 into 0xfffffffe, the exact value checked after the loop.
          mask0 = mask0 and 0xfffffffe.toInt() 
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "value" was absent, mask0 stays -1 and the defaults constructor fills value with an empty
    // string.
    return if (mask0 ==  0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
    HybrisClassificationFeatureValue(
      value = value__!!,
    )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST") 
      val localConstructor = this.constructorRef ?: HybrisClassificationFeatureValue::class.java.getDeclaredConstructor(
        String::class.java, 
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }

      localConstructor.newInstance(
        value__,
        mask0,
        null
      )
    }
  }
}
