/*
 * Converts between JSON objects and PromotionRestriction, reading description and restrictionType
 * with one shared nullable String adapter and skipping unknown keys. A mask records which keys
 * appeared. When both keys are present the regular constructor runs; otherwise a cached reflective
 * constructor applies the class defaults for the missing ones. toJson writes both keys and throws
 * on a null value.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotionRestrictionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PromotionRestriction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description",
      "restrictionType")

  /**
   * One adapter serves both fields; a JSON null yields a null property rather than an error.
   */
  private val nullableStringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "description")

  @Volatile
  private var constructorRef: Constructor<PromotionRestriction>? = null

  override fun fromJson(reader: JsonReader): PromotionRestriction {
    var mask = -1


    var description: String? = null
    var restrictionType: String? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          restrictionType = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared, reached only when both keys were read at least once.
    return when {
      mask == -4 -> PromotionRestriction(
          description = description,
          restrictionType = restrictionType
      )
      else -> {
        // Example: {"description":"x"} leaves the mask at -3, so bit 1 stays set and
        // restrictionType takes its declared default of null; the trailing null fills the marker
        // parameter.
        val constructorRef = this.constructorRef ?:
            PromotionRestriction::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        constructorRef.newInstance(
            description,
            restrictionType,
            mask, 
            null)
      }
    }
  }

  override fun toJson(writer: JsonWriter, value: PromotionRestriction?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("restrictionType")
    nullableStringAdapter.toJson(writer, value.restrictionType)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(PromotionRestriction)"
  }
}
