/*
 * Converts SearchStoresResponse to and from JSON with Moshi: fromJson scans object names against
 * the options table and hands the "store" array to a list adapter, while toJson writes that one
 * key back.
 */
package com.selrinex.mobile.instoreshopping.service.store.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SearchStoresResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchStoresResponse>() {
  /**
   * Index 0 in this table is the "store" key, which selectName returns when it matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("store")

  private val listOfStoreDetailsItemResponseAdapter:
      JsonAdapter<List<StoreDetailsItemResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      StoreDetailsItemResponse::class.java), emptySet(), "storeList")

  public override fun fromJson(reader: JsonReader): SearchStoresResponse {
    var storeList: List<StoreDetailsItemResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for "store" fails here rather than counting as absent; a repeated
        // key keeps the last value read.
        0 -> storeList = listOfStoreDetailsItemResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("storeList", "store", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "store" key leaves storeList null and throws here, so an empty object {} is
    // rejected.
    return SearchStoresResponse(
        storeList = storeList ?: throw Util.missingProperty("storeList", "store", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SearchStoresResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("store")
    listOfStoreDetailsItemResponseAdapter.toJson(writer, value.storeList)
    writer.endObject()
  }

  /**
   * Capacity 42 only presizes the builder.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SearchStoresResponse").append(')') }
}
