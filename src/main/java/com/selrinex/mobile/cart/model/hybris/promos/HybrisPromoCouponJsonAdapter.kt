/*
 * Converts HybrisPromoCoupon to and from JSON with Moshi, sharing one nullable string adapter
 * across all four fields. fromJson reads names in any order, skips unknown ones and clears one
 * mask bit per field seen. If all four fields appear, it calls the primary constructor; otherwise
 * a cached reflective default-argument constructor fills the missing fields with null. toJson
 * writes all four names in a fixed order and throws on a null value.
 */
package com.selrinex.mobile.cart.model.hybris.promos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HybrisPromoCouponJsonAdapter(moshi: Moshi) : JsonAdapter<HybrisPromoCoupon>() {
  /**
   * Indexes from selectName follow this order: 0 for clipCode, 1 for clipResult, 2 for description
   * and 3 for title.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clipCode", "clipResult",
      "description", "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "clipCode")

  @Volatile
  private var constructorRef: Constructor<HybrisPromoCoupon>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("HybrisPromoCoupon").append(')')
  }

  override fun fromJson(reader: JsonReader): HybrisPromoCoupon {
    var clipCode: String? = null
    var clipResult: String? = null
    var description: String? = null
    var title: String? = null
    // Bits 0 to 3 track clipCode, clipResult, description and title in that order; each bit starts
    // set and is cleared when its field is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is accepted and still clears the bit, which gives the same null
          // the default would.
          clipCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
              }
        1 -> {
          clipResult = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
              }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
              }
        3 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
              }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The four low bits are all cleared only when every field was present.
    if (mask0 == 0xfffffff0.toInt()) {
      return HybrisPromoCoupon(
          clipCode = clipCode,
          clipResult = clipResult,
          description = description,
          title = title
      )
    } else {
      // Example: JSON holding only title leaves the mask at 0xfffffff7, so bits 0 to 2 stay set
      // and the first three fields take their null defaults.
      val localConstructor: Constructor<HybrisPromoCoupon> = this.constructorRef ?: HybrisPromoCoupon::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          clipCode,
          clipResult,
          description,
          title,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HybrisPromoCoupon?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clipCode")
    nullableStringAdapter.toJson(writer, value_.clipCode)
    writer.name("clipResult")
    nullableStringAdapter.toJson(writer, value_.clipResult)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
