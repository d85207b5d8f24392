/*
 * Converts UpdatePaymentInfoRequest to and from a JSON object holding one "cards" array, and hands
 * each array to an adapter for List<PaymentUpdateDTO>. fromJson skips unknown keys and fails in
 * two different ways. An explicit null for cards throws while the value is read, and an absent key
 * throws only after the object is closed.
 */
package com.selrinex.mobile.accounts.payments.api.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class UpdatePaymentInfoRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdatePaymentInfoRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cards")

  /**
   * The list type is built with Types.newParameterizedType because List::class.java alone loses
   * the element type to erasure.
   */
  private val listOfPaymentUpdateDTOAdapter:
      JsonAdapter<List<PaymentUpdateDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentUpdateDTO::class.java),
      emptySet(), "cards")

  override fun fromJson(reader: JsonReader): UpdatePaymentInfoRequest {
    var cards: List<PaymentUpdateDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cards = listOfPaymentUpdateDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "cards", "cards", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "cards" appears more than once, the last value read is the one used.
    return UpdatePaymentInfoRequest(
        cards = cards ?: throw Util.missingProperty("cards", "cards", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdatePaymentInfoRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cards")
    listOfPaymentUpdateDTOAdapter.toJson(writer, value.cards)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UpdatePaymentInfoRequest)"
}
