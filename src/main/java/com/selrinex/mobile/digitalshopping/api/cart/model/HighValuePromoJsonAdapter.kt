/*
 * Reads and writes HighValuePromo objects with Moshi by walking the JSON object key by key and
 * handing each value to a delegate adapter taken from the Moshi instance at construction. The
 * string delegate serves four fields, and the date delegate is chosen by the format qualifier on
 * its own field. Because every property is nullable, reading never fails for an absent key; that
 * property just stays null.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.selrinex.mobile.core.util.moshi.DateTimeJsonFormat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.ZonedDateTime

class HighValuePromoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HighValuePromo>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches
   * below rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("advText",
      "expirationDate", "promoDesc", "promoNum", "promptResponse")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "advText")

  // The qualifier annotation on this field is read back to pick the date format adapter
  @field:DateTimeJsonFormat(format = "EEE MMM dd HH:mm:ss zzz yyyy")
  private val nullableZonedDateTimeAtDateTimeJsonFormatAdapter: JsonAdapter<ZonedDateTime?> =
      moshi.adapter(ZonedDateTime::class.java, Types.getFieldJsonQualifierAnnotations(javaClass,
      "nullableZonedDateTimeAtDateTimeJsonFormatAdapter"), "expirationDate")

  override fun fromJson(reader: JsonReader): HighValuePromo {
    var advText: String? = null
    var expirationDate: ZonedDateTime? = null
    var promoDesc: String? = null
    var promoNum: String? = null
    var promptResponse: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice keeps its last value, and keys outside the five names are dropped.
      when (reader.selectName(options)) {
        0 -> advText = nullableStringAdapter.fromJson(reader)
        1 -> expirationDate = nullableZonedDateTimeAtDateTimeJsonFormatAdapter.fromJson(reader)
        2 -> promoDesc = nullableStringAdapter.fromJson(reader)
        3 -> promoNum = nullableStringAdapter.fromJson(reader)
        4 -> promptResponse = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No missing-property check is needed, because an absent key passes null and every constructor
    // parameter accepts null.
    return HighValuePromo(
        advText = advText,
        expirationDate = expirationDate,
        promoDesc = promoDesc,
        promoNum = promoNum,
        promptResponse = promptResponse
    )
  }

  /**
   * Writes the five names in a fixed order, each followed by the delegate's output for its value,
   * null values included.
   */
  override fun toJson(writer: JsonWriter, value: HighValuePromo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("advText")
    nullableStringAdapter.toJson(writer, value.advText)
    writer.name("expirationDate")
    nullableZonedDateTimeAtDateTimeJsonFormatAdapter.toJson(writer, value.expirationDate)
    writer.name("promoDesc")
    nullableStringAdapter.toJson(writer, value.promoDesc)
    writer.name("promoNum")
    nullableStringAdapter.toJson(writer, value.promoNum)
    writer.name("promptResponse")
    nullableStringAdapter.toJson(writer, value.promptResponse)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("HighValuePromo").append(')')
    }
}
