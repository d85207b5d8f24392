package com.selrinex.mobile.core.error.model.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class StandardRestErrorBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StandardRestErrorBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "detail", "status", "traceId", "referenceCode", "source")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(),
      "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "traceId")

  @Volatile
  private var constructorRef: Constructor<StandardRestErrorBody>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("StandardRestErrorBody").append(')') }

  override fun fromJson(reader: JsonReader): StandardRestErrorBody {
    var type: String? = null
    var title: String? = null
    var detail: String? = null
    var status: Int? = null
    var traceId: String? = null
    var referenceCode: String? = null
    var source: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> detail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detail", "detail", reader)
        3 -> {
          status = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          traceId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          referenceCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          source = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -121) {
      // All parameters with defaults are set, invoke the constructor directly
      return  StandardRestErrorBody(
          type = type ?: throw Util.missingProperty("type", "type", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          detail = detail ?: throw Util.missingProperty("detail", "detail", reader),
          status = status,
          traceId = traceId,
          referenceCode = referenceCode,
          source = source
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<StandardRestErrorBody> = this.constructorRef ?:
          StandardRestErrorBody::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          detail ?: throw Util.missingProperty("detail", "detail", reader),
          status,
          traceId,
          referenceCode,
          source,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: StandardRestErrorBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("detail")
    stringAdapter.toJson(writer, value_.detail)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.name("traceId")
    nullableStringAdapter.toJson(writer, value_.traceId)
    writer.name("referenceCode")
    nullableStringAdapter.toJson(writer, value_.referenceCode)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value_.source)
    writer.endObject()
  }
}
