package com.selrinex.mobile.instoreshopping.service.productimages.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductImagesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductImagesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("upc", "title", "version", "description", "angle", "format", "cqTags", "path")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "upc")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "description")

  @Volatile
  private var constructorRef: Constructor<ProductImagesResponse>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ProductImagesResponse").append(')') }

  override fun fromJson(reader: JsonReader): ProductImagesResponse {
    var upc: String? = null
    var title: String? = null
    var version: String? = null
    var description: String? = null
    var angle: String? = null
    var format: String? = null
    var cqTags: String? = null
    var path: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          upc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upc", "upc", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          angle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("angle", "angle", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          format = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format", "format", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          cqTags = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path", reader)
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -256) {
      // All parameters with defaults are set, invoke the constructor directly
      return  ProductImagesResponse(
          upc = upc as String,
          title = title as String,
          version = version as String,
          description = description,
          angle = angle as String,
          format = format as String,
          cqTags = cqTags,
          path = path as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProductImagesResponse> = this.constructorRef ?:
          ProductImagesResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          upc,
          title,
          version,
          description,
          angle,
          format,
          cqTags,
          path,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductImagesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("upc")
    stringAdapter.toJson(writer, value_.upc)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("angle")
    stringAdapter.toJson(writer, value_.angle)
    writer.name("format")
    stringAdapter.toJson(writer, value_.format)
    writer.name("cqTags")
    nullableStringAdapter.toJson(writer, value_.cqTags)
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.endObject()
  }
}
