/*
 * Converts WicTokenizeResponseJson to and from JSON when it has one required field and four
 * optional fields with constructor defaults. fromJson records in a bitmask which optional keys
 * appeared. It then calls the primary constructor if all of them were present. Otherwise it calls
 * Kotlin's synthetic default-arguments constructor, found by reflection and cached, so that absent
 * fields take their declared defaults. toJson writes all five keys in a fixed order.
 */
package com.selrinex.mobile.wic.service.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WicTokenizeResponseJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<WicTokenizeResponseJson>() {
  /**
   * Two threads may both look the constructor up and each store an equivalent result, so the
   * lookup can repeat but the value does not change.
   */
  @Volatile
  private var constructorRef: Constructor<WicTokenizeResponseJson>? = null

  private val options: JsonReader.Options =
      JsonReader.Options.of("selrinexToken", "cardholderMailingAddress", "cardholderName",
      "dateEndBenefit", "maskedCardNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "selrinexToken")

  private val nullableCardHolderMailingAddressJsonAdapter:
      JsonAdapter<CardHolderMailingAddressJson?> = moshi.adapter(CardHolderMailingAddressJson::class.java,
      emptySet(), "cardHolderMailingAddressJson")

  private val nullableCardHolderNameJsonAdapter:
      JsonAdapter<CardHolderNameJson?> = moshi.adapter(CardHolderNameJson::class.java, emptySet(),
      "cardHolderNameJson")

  /**
   * Shared by dateEndBenefit and maskedCardNumber, and its null results are stored as they are,
   * unlike those of stringAdapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dateEndBenefit")

  override fun fromJson(reader: JsonReader): WicTokenizeResponseJson {
    var selrinexToken: String? = null
    var cardHolderMailingAddressJson: CardHolderMailingAddressJson? = null
    var cardHolderNameJson: CardHolderNameJson? = null
    var dateEndBenefit: String? = null
    var maskedCardNumber: String? = null
    // Starts with every bit set. Bit n stands for constructor parameter n, and a set bit tells the
    // default constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> selrinexToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selrinexToken",
            "selrinexToken", reader)
        1 -> {
          cardHolderMailingAddressJson = nullableCardHolderMailingAddressJsonAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value was null, so a present null is passed
          // through rather than defaulted.
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          cardHolderNameJson = nullableCardHolderNameJsonAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          dateEndBenefit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          maskedCardNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All optional fields were present, so the primary constructor can be used directly.
    if (mask0 == 0xffffffe1.toInt()) {
      return WicTokenizeResponseJson(
          selrinexToken = selrinexToken ?: throw Util.missingProperty("selrinexToken", "selrinexToken", reader),
          cardHolderMailingAddressJson = cardHolderMailingAddressJson,
          cardHolderNameJson = cardHolderNameJson,
          dateEndBenefit = dateEndBenefit,
          maskedCardNumber = maskedCardNumber
      )
    } else {
      // The parameter list mirrors the five fields plus the int mask and DefaultConstructorMarker
      // that Kotlin appends to constructors with defaults, and it must change whenever the data
      // class's constructor does.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WicTokenizeResponseJson> = this.constructorRef ?:
          WicTokenizeResponseJson::class.java.getDeclaredConstructor(String::class.java,
          CardHolderMailingAddressJson::class.java, CardHolderNameJson::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For example, if only selrinexToken and maskedCardNumber are present, mask0 is 0xFFFFFFEF and
      // the address, name and date take their defaults. An absent selrinexToken still throws.
      return localConstructor.newInstance(
          selrinexToken ?: throw Util.missingProperty("selrinexToken", "selrinexToken", reader),
          cardHolderMailingAddressJson,
          cardHolderNameJson,
          dateEndBenefit,
          maskedCardNumber,
          mask0,
          null // DefaultConstructorMarker
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WicTokenizeResponseJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selrinexToken")
    stringAdapter.toJson(writer, value_.selrinexToken)
    writer.name("cardholderMailingAddress")
    nullableCardHolderMailingAddressJsonAdapter.toJson(writer, value_.cardHolderMailingAddressJson)
    writer.name("cardholderName")
    nullableCardHolderNameJsonAdapter.toJson(writer, value_.cardHolderNameJson)
    writer.name("dateEndBenefit")
    nullableStringAdapter.toJson(writer, value_.dateEndBenefit)
    writer.name("maskedCardNumber")
    nullableStringAdapter.toJson(writer, value_.maskedCardNumber)
    writer.endObject()
  }

  /**
   * 45 is 21 for the prefix, 23 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("WicTokenizeResponseJson").append(')') }
}
