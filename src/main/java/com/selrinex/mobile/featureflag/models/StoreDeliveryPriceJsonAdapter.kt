package com.selrinex.mobile.featureflag.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StoreDeliveryPriceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StoreDeliveryPrice>() {
  private val options: JsonReader.Options = JsonReader.Options.of("BUNCHA")

  private val listOfBunchaItemAdapter: JsonAdapter<List<BunchaItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, BunchaItem::class.java), emptySet(),
      "bunchaItems")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("StoreDeliveryPrice").append(')') }

  override fun fromJson(reader: JsonReader): StoreDeliveryPrice {
    var bunchaItems: List<BunchaItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bunchaItems = listOfBunchaItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bunchaItems", "BUNCHA", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StoreDeliveryPrice(
        bunchaItems = bunchaItems ?: throw Util.missingProperty("bunchaItems", "BUNCHA", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StoreDeliveryPrice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("BUNCHA")
    listOfBunchaItemAdapter.toJson(writer, value_.bunchaItems)
    writer.endObject()
  }
}
