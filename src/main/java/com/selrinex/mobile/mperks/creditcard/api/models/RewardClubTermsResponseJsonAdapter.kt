package com.selrinex.mobile.mperks.creditcard.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dateformat.DateTimeFormats
import java.lang.reflect.Constructor
import java.time.LocalDate

class RewardClubTermsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RewardClubTermsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("termsId", "termsSourceId", "termsCouponId", "termsText", "effectiveDate")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "termsId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "termsSourceId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "termsText")

  @Volatile
  private var constructorRef: Constructor<RewardClubTermsResponse>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RewardClubTermsResponse").append(')') }

  override fun fromJson(reader: JsonReader): RewardClubTermsResponse {
    var termsId: Long? = 0L
    var termsSourceId: Int? = 0
    var termsCouponId: Long? = 0L
    var termsText: String? = null
    var effectiveDate: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          termsId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termsId", "termsId", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          termsSourceId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termsSourceId", "termsSourceId", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          termsCouponId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termsCouponId", "termsCouponId", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          termsText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termsText", "termsText", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          effectiveDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("effectiveDate", "effectiveDate", reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -32) {
      // All parameters with defaults are set, invoke the constructor directly
      return  RewardClubTermsResponse(
          termsId = termsId as Long,
          termsSourceId = termsSourceId as Int,
          termsCouponId = termsCouponId as Long,
          termsText = termsText as String,
          effectiveDate = effectiveDate as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RewardClubTermsResponse> = this.constructorRef ?:
          RewardClubTermsResponse::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          termsId,
          termsSourceId,
          termsCouponId,
          termsText,
          effectiveDate,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RewardClubTermsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("termsId")
    longAdapter.toJson(writer, value_.termsId)
    writer.name("termsSourceId")
    intAdapter.toJson(writer, value_.termsSourceId)
    writer.name("termsCouponId")
    longAdapter.toJson(writer, value_.termsCouponId)
    writer.name("termsText")
    stringAdapter.toJson(writer, value_.termsText)
    writer.name("effectiveDate")
    stringAdapter.toJson(writer, value_.effectiveDate)
    writer.endObject()
  }
}
