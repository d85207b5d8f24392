/*
 * Reads and writes a SponsoredProductsResponse as a JSON object through adapters taken from the
 * Moshi instance at construction. fromJson routes each known key to its adapter by its index in
 * options and builds the result from the values it has seen. toJson writes the same four keys in a
 * fixed order. Every property is nullable, so an absent key and an explicit null both end as null.
 */
package com.selrinex.mobile.product.model.constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class SponsoredProductsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SponsoredProductsResponse>() {
  /**
   * selectName returns a key's position in this list, so the when branches 0 to 3 must keep this
   * order. The JSON key result_id fills the resultId property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("response", "request",
      "result_id", "rawData")

  private val nullableSponsoredProductsResponseInnerAdapter:
      JsonAdapter<SponsoredProductsResponseInner?> =
      moshi.adapter(SponsoredProductsResponseInner::class.java, emptySet(), "response")

  /**
   * The map is built with Any as its value type, so Moshi's standard adapters decode request
   * values generically: nested objects become maps, arrays become lists and numbers become Double.
   */
  private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "request")

  /**
   * One adapter serves both string keys, result_id and rawData.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "resultId")

  public override fun fromJson(reader: JsonReader): SponsoredProductsResponse {
    var response: SponsoredProductsResponseInner? = null
    var request: Map<String, Any?>? = null
    var resultId: String? = null
    var rawData: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value drops it whole, however deeply nested, so extra fields from the
          // server never fail the parse.
          reader.skipValue()
        }
        0 -> response = nullableSponsoredProductsResponseInnerAdapter.fromJson(reader)
        1 -> request = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
        2 -> resultId = nullableStringAdapter.fromJson(reader)
        3 -> rawData = nullableStringAdapter.fromJson(reader)
        else -> {
          // Unexpected JSON property name encountered.
        }
      }
    }
    reader.endObject()
    return SponsoredProductsResponse(
      response = response,
      request = request,
      resultId = resultId,
      rawData = rawData
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SponsoredProductsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    nullableSponsoredProductsResponseInnerAdapter.toJson(writer, value_.response)
    writer.name("request")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.request)
    writer.name("result_id")
    nullableStringAdapter.toJson(writer, value_.resultId)
    writer.name("rawData")
    nullableStringAdapter.toJson(writer, value_.rawData)
    writer.endObject()
  }

  /**
   * The capacity of 47 is the exact length: 21 characters for the prefix, 25 for the type name and
   * 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("SponsoredProductsResponse").append(')') }
}
