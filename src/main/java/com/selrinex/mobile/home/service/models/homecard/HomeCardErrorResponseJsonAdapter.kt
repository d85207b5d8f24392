/*
 * Converts HomeCardErrorResponse to and from JSON with the same mask scheme as the other generated
 * adapters: each key read clears its bit. A partial object goes through a cached reflective Kotlin
 * defaults constructor, and toJson always writes both keys.
 */
package com.selrinex.mobile.home.service.models.homecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomeCardErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeCardErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "message")

  /**
   * javaObjectType yields a boxed Integer adapter, so a JSON null statusCode decodes to null
   * instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "statusCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<HomeCardErrorResponse>? = null

  override fun fromJson(reader: JsonReader): HomeCardErrorResponse {
    var result0: HomeCardErrorResponse? = null
    // Bit 0 is statusCode and bit 1 is message; both are nullable, so an explicit JSON null still
    // clears the bit.
    var mask0 = -1
    var statusCode: Int? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          statusCode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits are cleared, so both keys appeared. With only statusCode present
    // the mask is 0xfffffffd, and the defaults constructor fills message with the class default of
    // null.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HomeCardErrorResponse(
          statusCode = statusCode,
          message = message
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructorRef = this.constructorRef
          ?: HomeCardErrorResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Arguments are the two values, the mask, then null for the marker parameter.
      result0 = localConstructorRef.newInstance(statusCode, message, mask0, null)
      return result0!!
    }
  }

  override fun toJson(writer: JsonWriter, value: HomeCardErrorResponse?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("statusCode")
    nullableIntAdapter.toJson(writer, value.statusCode)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  /**
   * 43 is the length of GeneratedJsonAdapter(HomeCardErrorResponse).
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("HomeCardErrorResponse").append(')') }
}
