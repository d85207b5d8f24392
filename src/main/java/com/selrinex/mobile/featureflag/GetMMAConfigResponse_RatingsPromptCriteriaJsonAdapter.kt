/*
 * Converts RatingsPromptCriteria to and from a JSON object with one integer field,
 * clippedCouponsCount, using Moshi's shared Int adapter for the value. fromJson records in a
 * bitmask whether the field appeared. It then builds the object through the normal constructor, or
 * through a cached reflective constructor that lets the class apply its own default. toJson always
 * writes the field.
 */
package com.selrinex.mobile.featureflag

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetMMAConfigResponse_RatingsPromptCriteriaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetMMAConfigResponse.RatingsPromptCriteria>() {
  /**
   * selectName returns index 0 for clippedCouponsCount and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clippedCouponsCount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "clippedCouponsCount")

  @Volatile
  private var constructorRef: Constructor<GetMMAConfigResponse.RatingsPromptCriteria>? = null

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("GetMMAConfigResponse.RatingsPromptCriteria").append(')')
  }

  override fun fromJson(reader: JsonReader): GetMMAConfigResponse.RatingsPromptCriteria {
    var clippedCouponsCount: Int? = 0
    // All bits start set, and reading the field clears bit 0, so a final value of -2 means every
    // field was present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          clippedCouponsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "clippedCouponsCount", "clippedCouponsCount", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == -2) {
      GetMMAConfigResponse.RatingsPromptCriteria(
          clippedCouponsCount = clippedCouponsCount!!
      )
    } else {
      val localConstructor: Constructor<GetMMAConfigResponse.RatingsPromptCriteria> =
          this.constructorRef ?:
          GetMMAConfigResponse.RatingsPromptCriteria::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          clippedCouponsCount,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`:
      GetMMAConfigResponse.RatingsPromptCriteria?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clippedCouponsCount")
    intAdapter.toJson(writer, value.clippedCouponsCount)
    writer.endObject()
  }
}
