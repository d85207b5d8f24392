/*
 * Reads and writes ServerErrorJson as a JSON object with the keys errorMessage, message,
 * exception, type and statusCode. fromJson walks the object once, keeping each recognised value in
 * a local and clearing that field's bit in a mask. It then builds the object directly when all
 * five keys were read, or otherwise through a cached reflective constructor that fills in
 * defaults. toJson writes the same five keys back in a fixed order, using delegate adapters taken
 * from the given Moshi at construction.
 */
package com.selrinex.mobile.onlineshopping.errors

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ServerErrorJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ServerErrorJson>() {
  /**
   * Key order here fixes the indexes that selectName returns, so it must stay in step with the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("errorMessage", "message",
      "exception", "type", "statusCode")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "errorMessage")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")

  /**
   * Looked up on the first read that lacks a key, then reused; concurrent first calls may each
   * look it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<ServerErrorJson>? = null

  override fun fromJson(reader: JsonReader): ServerErrorJson {
    var errorMessage: String? = null
    var message: String? = null
    var exception: String? = null
    var type: String? = null
    var statusCode: Int? = null
    // All 32 bits start set; bit i is cleared once parameter i is read, so a bit still set tells
    // the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          errorMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          exception = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // An explicit JSON null for type fails here, unlike the other four keys; an absent type
          // key only leaves bit 3 set.
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          statusCode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, meaning every key was seen. Example: a body
    // with only type and statusCode leaves 0xffffffe7, so the reflective path runs.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ServerErrorJson(
        errorMessage = errorMessage,
        message = message,
        exception = exception,
        type = type!!,
        statusCode = statusCode
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ServerErrorJson> = this.constructorRef ?:
          ServerErrorJson::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          errorMessage,
          message,
          exception,
          type,
          statusCode,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ServerErrorJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errorMessage")
    nullableStringAdapter.toJson(writer, value_.errorMessage)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("exception")
    nullableStringAdapter.toJson(writer, value_.exception)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("statusCode")
    nullableIntAdapter.toJson(writer, value_.statusCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ServerErrorJson").append(')') }
}
