package com.selrinex.mobile.accounts.payments.api.models.network

// The add-card request body in Moshi's generated form (the tree had none for it).

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SavePaymentInfoRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavePaymentInfoRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cards")

  private val listOfCreditCardAddDTOAdapter:
      JsonAdapter<List<CreditCardAddDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CreditCardAddDTO::class.java),
      emptySet(), "cards")

  override fun fromJson(reader: JsonReader): SavePaymentInfoRequest {
    var cards: List<CreditCardAddDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cards = listOfCreditCardAddDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "cards", "cards", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SavePaymentInfoRequest(
        cards = cards ?: throw Util.missingProperty("cards", "cards", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SavePaymentInfoRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cards")
    listOfCreditCardAddDTOAdapter.toJson(writer, value.cards)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SavePaymentInfoRequest)"
}
