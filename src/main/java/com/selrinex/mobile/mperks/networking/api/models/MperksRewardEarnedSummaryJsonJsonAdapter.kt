/*
 * Reads and writes MperksRewardEarnedSummaryJson as a JSON object with one key, earnedCount.
 * fromJson reads the key through the Int adapter and clears bit 1 of mask when it is found. A
 * cleared mask builds the object directly; otherwise a reflected constructor, cached in
 * constructorRef, applies the class default. toJson always writes earnedCount.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MperksRewardEarnedSummaryJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MperksRewardEarnedSummaryJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("earnedCount")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "earnedCount")

  @Volatile
  private var constructorRef: Constructor<MperksRewardEarnedSummaryJson>? = null

  override fun fromJson(reader: JsonReader): MperksRewardEarnedSummaryJson {
    // Starts at 0 rather than null so a primitive int can be passed to the reflected constructor
    // when the key is absent.
    var earnedCount: Int? = 0
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          earnedCount = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("earnedCount", "earnedCount", reader)
          mask = mask and 1.inv()
        }
        -1 -> {
          // Unknown keys and their values are skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means bit 1 was cleared, so earnedCount was present and non-null.
    if (mask == -2) {
      return MperksRewardEarnedSummaryJson(
        earnedCount = earnedCount!!
      )
    } else {
      // The property was missing: the synthetic defaults constructor fills it in.
      @Suppress("LocalVariableName")
      val localConstructorRef =
          constructorRef
            @Suppress("LocalVariableName")
      val localConstructorRefNonNull :
          Constructor<MperksRewardEarnedSummaryJson> =
          localConstructorRef
          ?: MperksRewardEarnedSummaryJson::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      // When earnedCount is absent, mask stays -1; the set bit 1 makes the constructor use the
      // class default 0, not the value passed here.
      return localConstructorRefNonNull.newInstance(earnedCount, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: MperksRewardEarnedSummaryJson?) {
    // A null value throws instead of writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("earnedCount")
    intAdapter.toJson(writer, value_.earnedCount)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("MperksRewardEarnedSummaryJson").append(')')
    }
}
