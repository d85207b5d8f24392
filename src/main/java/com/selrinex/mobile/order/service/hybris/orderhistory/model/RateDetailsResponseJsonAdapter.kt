/*
 * Converts RateDetailsResponse to and from a JSON object through Moshi. fromJson reads rated,
 * rating and date by option index and clears one mask bit for each name read. It builds the object
 * directly when all three names appeared, or through a cached reflective constructor that supplies
 * defaults for the missing ones. toJson always writes all three names.
 */
package com.selrinex.mobile.order.service.hybris.orderhistory.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class RateDetailsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RateDetailsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rated", "rating", "date")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "rated")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "rating")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "date")

  @Volatile
  private var constructorRef: Constructor<RateDetailsResponse>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RateDetailsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): RateDetailsResponse {
    var result: RateDetailsResponse
    reader.beginObject()
    // These start at the class's default values and are never set to null, so the !! casts below
    // cannot fail.
    var rated: Boolean? = false
    var rating: Int? = 0
    var date: String? = null
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for rated or rating fails the read, while a null date is kept and counts
          // as present.
          rated = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rated", "rated", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          rating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          date = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with bits 0x1, 0x2 and 0x4 cleared. If date is absent, the mask stays -5, bit 0x4
    // is still set, and the reflective path gives date its default.
    if (mask0 == -8) {
      result = RateDetailsResponse(
          rated = rated!!,
          rating = rating!!,
          date = date
      )
    } else {
      // Found once and cached; the Int mask and marker parameters follow the three property types,
      // as Kotlin lays out a constructor with default arguments.
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef
          ?: RateDetailsResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      result = localConstructorRef.newInstance(
          rated,
          rating,
          date,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: RateDetailsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rated")
    booleanAdapter.toJson(writer, value_.rated)
    writer.name("rating")
    intAdapter.toJson(writer, value_.rating)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.endObject()
  }
}
