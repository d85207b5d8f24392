/*
 * Converts the five-key credit card JSON object to and from MperksCreditCardDto. fromJson clears
 * one mask bit for each key it reads. When every bit is cleared it calls the primary constructor.
 * Otherwise it calls the cached, reflected defaults constructor, which fills in each absent
 * field's declared default. toJson always writes all five keys.
 */
package com.selrinex.mobile.home.service.models.mperks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MperksCreditCardDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MperksCreditCardDto>() {
  /**
   * selectName returns these positions, 0 to 4, and bits 0 to 4 of mask0 follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("availableRewardSummary",
      "availableRewardTitle", "clippedRewardSummary", "clippedRewardTitle", "summary")

  /**
   * Serves the three summary fields, which accept a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "availableRewardSummary")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "availableRewardTitle")

  @Volatile
  private var constructorRef: Constructor<MperksCreditCardDto>? = null

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MperksCreditCardDto").append(')') }

  public override fun fromJson(reader: JsonReader): MperksCreditCardDto {
    var availableRewardSummary: String? = null
    var availableRewardTitle: String? = null
    var clippedRewardSummary: String? = null
    var clippedRewardTitle: String? = null
    var summary: String? = null
    // A bit is cleared even when a summary reads as null, so an explicit null is kept and the
    // default does not replace it.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          availableRewardSummary = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          availableRewardTitle = stringAdapter.fromJson(reader)
          // A title key may be left out, which gives it the empty default, but an explicit null is
          // rejected.
          if (availableRewardTitle == null) {
              throw Util.unexpectedNull("availableRewardTitle", "availableRewardTitle", reader) }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          clippedRewardSummary = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          clippedRewardTitle = stringAdapter.fromJson(reader)
          if (clippedRewardTitle == null) {
              throw Util.unexpectedNull("clippedRewardTitle", "clippedRewardTitle", reader) }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          summary = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with bits 0 to 4 cleared, so all five keys were present.
    if (mask0 == 0xffffffe0.toInt()) {
      return MperksCreditCardDto(
          availableRewardSummary,
          availableRewardTitle as String,
          clippedRewardSummary,
          clippedRewardTitle as String,
          summary
      )
    } else {
      // For example, a body with only availableRewardTitle leaves mask0 at 0xfffffffd. The other
      // titles then become empty strings and the summaries become null.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<MperksCreditCardDto> =
          this.constructorRef ?: MperksCreditCardDto::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          availableRewardSummary,
          availableRewardTitle,
          clippedRewardSummary,
          clippedRewardTitle,
          summary,
          mask0,
          null
      )
    }
  }

  /**
   * Null summaries go through the nullable adapter and are written out as JSON null rather than
   * left out.
   */
  public override fun toJson(writer: JsonWriter, value_: MperksCreditCardDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("availableRewardSummary")
    nullableStringAdapter.toJson(writer, value_.availableRewardSummary)
    writer.name("availableRewardTitle")
    stringAdapter.toJson(writer, value_.availableRewardTitle)
    writer.name("clippedRewardSummary")
    nullableStringAdapter.toJson(writer, value_.clippedRewardSummary)
    writer.name("clippedRewardTitle")
    stringAdapter.toJson(writer, value_.clippedRewardTitle)
    writer.name("summary")
    nullableStringAdapter.toJson(writer, value_.summary)
    writer.endObject()
  }
}
