/*
 * Converts ClipUnclipCouponResponse to and from JSON with Moshi. fromJson matches keys to options
 * by index, skips unknown keys, and records the keys it has seen in a bitmask. The mask picks
 * between the plain constructor and a cached default-argument constructor. toJson writes code and
 * then result.
 */
package com.selrinex.mobile.coupons.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class ClipUnclipCouponResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClipUnclipCouponResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "result")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "result")

  @Volatile
  private var constructorRef: Constructor<ClipUnclipCouponResponse>? = null

  override fun fromJson(reader: JsonReader): ClipUnclipCouponResponse {
    var code: Int? = 0
    var result: String? = null
    // Every bit starts set. Bit 0 is cleared when code is read and bit 1 when result is read. If
    // only code appears, mask0 ends as -1 and ~1, which is 0xfffffffe, so bit 1 stays set and
    // result takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for code throws instead of falling back to the default 0.
          code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          result = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When both bits are cleared, every key was present, so no defaults are needed.
    if (mask0 == 0xfffffffc.toInt()) {
      return ClipUnclipCouponResponse(
          code = code!!,
          result = result
      )
    } else {
      var localConstructor: Constructor<ClipUnclipCouponResponse>? = constructorRef
      if (localConstructor == null) {
        // The constructor is looked up by reflection the first time it is needed and then cached.
        // If two threads look it up at once, each only stores an equal constructor.
        localConstructor =
            ClipUnclipCouponResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      return localConstructor.newInstance(
          code,
          result,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ClipUnclipCouponResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("result")
    nullableStringAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ClipUnclipCouponResponse").append(')')
    }
}
