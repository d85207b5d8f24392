/*
 * Converts SpecialItemResponse to and from a JSON object holding an integer list and two strings,
 * using one adapter per value type. fromJson gathers the three keys in any order and skips unknown
 * ones, then checks that all three are present before building the response. toJson writes them
 * back under the same names and in a fixed order.
 */
package com.selrinex.mobile.greenville.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SpecialItemResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SpecialItemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("itemList", "customerMessageTitle",
      "customerMessage")

  /**
   * The element type is the boxed Integer class because a List type argument cannot be a
   * primitive. Moshi builds the list adapter from that parameterized type.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "itemList")

  /**
   * One String adapter is shared by both message keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "customerMessageTitle")

  override fun fromJson(reader: JsonReader): SpecialItemResponse {
    var itemList: List<Int>? = null
    var customerMessageTitle: String? = null
    var customerMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Only a JSON null for the whole list fails here. An empty array gives an empty list and
          // passes.
          itemList = listOfIntAdapter.fromJson(reader)
          if (itemList == null) {
            throw Util.unexpectedNull("itemList", "itemList", reader)
          }
        }
        1 -> customerMessageTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "customerMessageTitle", "customerMessageTitle", reader)
        2 -> customerMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "customerMessage", "customerMessage", reader)
      }
    }
    reader.endObject()
    // Missing keys are checked in the order itemList, customerMessageTitle, customerMessage, so
    // only the first absent one appears in the error.
    if (itemList == null) {
      throw Util.missingProperty("itemList", "itemList", reader)
    }
    if (customerMessageTitle == null) {
      throw Util.missingProperty("customerMessageTitle",
          "customerMessageTitle", reader)
    }
    if (customerMessage == null) {
      throw Util.missingProperty("customerMessage", "customerMessage",
          reader)
    }
    return SpecialItemResponse(
        itemList = itemList,
        customerMessageTitle = customerMessageTitle,
        customerMessage = customerMessage
    )
  }

  override fun toJson(writer: JsonWriter, value_: SpecialItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("itemList")
    listOfIntAdapter.toJson(writer, value_.itemList)
    writer.name("customerMessageTitle")
    stringAdapter.toJson(writer, value_.customerMessageTitle)
    writer.name("customerMessage")
    stringAdapter.toJson(writer, value_.customerMessage)
    writer.endObject()
  }

  /**
   * 41 is the exact length: 21 for GeneratedJsonAdapter(, 19 for SpecialItemResponse and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SpecialItemResponse")
        .append(')')
    }
}
