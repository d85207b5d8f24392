package com.selrinex.mobile.models

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CouponAdJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CouponAd>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "imageUrl", "bundleTag", "analyticTag")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorRef: Constructor<CouponAd>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("CouponAd").append(')') }

  override fun fromJson(reader: JsonReader): CouponAd {
    var title: String? = null
    var imageURL: String? = null
    var bundleTag: String? = null
    var analyticTag: String? = null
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
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -16) {
      // All parameters with defaults are set, invoke the constructor directly
      return  CouponAd(
          title = title,
          imageURL = imageURL,
          bundleTag = bundleTag,
          analyticTag = analyticTag
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CouponAd> = this.constructorRef ?:
          CouponAd::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          title,
          imageURL,
          bundleTag,
          analyticTag,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CouponAd?) {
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
    writer.endObject()
  }
}
