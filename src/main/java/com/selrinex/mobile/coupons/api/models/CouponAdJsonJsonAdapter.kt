package com.selrinex.mobile.coupons.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CouponAdJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CouponAdJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "imageUrl", "bundleTag", "analyticTag", "imageDescription")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorRef: Constructor<CouponAdJson>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CouponAdJson").append(')') }

  override fun fromJson(reader: JsonReader): CouponAdJson {
    var title: String? = null
    var imageURL: String? = null
    var bundleTag: String? = null
    var analyticTag: String? = null
    var imageDescription: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          imageURL = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          bundleTag = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          analyticTag = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          imageDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -32) {
      // All parameters with defaults are set, invoke the constructor directly
      return  CouponAdJson(
          title = title,
          imageURL = imageURL,
          bundleTag = bundleTag,
          analyticTag = analyticTag,
          imageDescription = imageDescription
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CouponAdJson> = this.constructorRef ?:
          CouponAdJson::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          title,
          imageURL,
          bundleTag,
          analyticTag,
          imageDescription,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CouponAdJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageURL)
    writer.name("bundleTag")
    nullableStringAdapter.toJson(writer, value_.bundleTag)
    writer.name("analyticTag")
    nullableStringAdapter.toJson(writer, value_.analyticTag)
    writer.name("imageDescription")
    nullableStringAdapter.toJson(writer, value_.imageDescription)
    writer.endObject()
  }
}
