/*
 * Converts MultiTenderPaymentDetailRequest to and from a JSON object with one key. The list
 * adapter is requested from Moshi for List<MultiTenderDetailItem>, so whatever adapter Moshi
 * resolves for MultiTenderDetailItem handles each element. Keys other than "multiTenderDetails"
 * are skipped on read.
 */
package com.selrinex.mobile.cart.model.hybris.payments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class MultiTenderPaymentDetailRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MultiTenderPaymentDetailRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("multiTenderDetails")

  private val listOfMultiTenderDetailItemAdapter: JsonAdapter<List<MultiTenderDetailItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MultiTenderDetailItem::class.java),
      emptySet(), "multiTenderDetails")

  /**
   * Capacity 53 matches the output exactly: a 21-character prefix, a 31-character class name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("MultiTenderPaymentDetailRequest").append(')') }

  override fun fromJson(reader: JsonReader): MultiTenderPaymentDetailRequest {
    var multiTenderDetails: List<MultiTenderDetailItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> multiTenderDetails = listOfMultiTenderDetailItemAdapter.fromJson(reader) ?:
            throw unexpectedNull("multiTenderDetails", "multiTenderDetails", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty JSON array is accepted and yields an empty list; only a null or missing value
    // throws.
    return MultiTenderPaymentDetailRequest(
        multiTenderDetails = multiTenderDetails ?: throw missingProperty("multiTenderDetails",
            "multiTenderDetails", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MultiTenderPaymentDetailRequest?) {
    // Null input is rejected rather than written as JSON null, so callers with nullable values
    // wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("multiTenderDetails")
    listOfMultiTenderDetailItemAdapter.toJson(writer, value_.multiTenderDetails)
    writer.endObject()
  }
}
