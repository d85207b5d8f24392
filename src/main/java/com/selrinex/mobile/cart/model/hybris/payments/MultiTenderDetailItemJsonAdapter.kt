/*
 * Reads and writes MultiTenderDetailItem as a JSON object with keys "tender" and "paymentInfos",
 * and hands each value to an adapter it gets from the Moshi instance at construction. fromJson
 * collects both fields in any order and builds the item only after the object closes. toJson
 * always writes both keys in a fixed order.
 */
package com.selrinex.mobile.cart.model.hybris.payments

import com.selrinex.mobile.payment.model.common.TenderTypes
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class MultiTenderDetailItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MultiTenderDetailItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tender", "paymentInfos")

  private val tenderTypesAdapter: JsonAdapter<TenderTypes> =
      moshi.adapter(TenderTypes::class.java, emptySet(), "tender")

  /**
   * Moshi's built-in object adapter decodes the Any elements, so nested objects become maps and
   * numbers become Double.
   */
  private val listOfAnyAdapter: JsonAdapter<List<Any>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Any::class.java), emptySet(), "paymentInfos")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("MultiTenderDetailItem").append(')') }

  override fun fromJson(reader: JsonReader): MultiTenderDetailItem {
    var tender: TenderTypes? = null
    var paymentInfos: List<Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other key; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> tender = tenderTypesAdapter.fromJson(reader) ?: throw unexpectedNull("tender",
            "tender", reader)
        1 -> paymentInfos = listOfAnyAdapter.fromJson(reader) ?: throw unexpectedNull("paymentInfos",
            "paymentInfos", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit JSON null has already failed above with unexpectedNull, while an absent key
    // fails only here with missingProperty.
    return MultiTenderDetailItem(
        tender = tender ?: throw missingProperty("tender", "tender", reader),
        paymentInfos = paymentInfos ?: throw missingProperty("paymentInfos", "paymentInfos",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MultiTenderDetailItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tender")
    tenderTypesAdapter.toJson(writer, value_.tender)
    writer.name("paymentInfos")
    listOfAnyAdapter.toJson(writer, value_.paymentInfos)
    writer.endObject()
  }
}
