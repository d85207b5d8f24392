/*
 * Converts PartnerStoreLocation to and from a JSON object with keys id, retailer_location_id and
 * estimated_drive_time. Reading matches keys against a fixed table and decodes through shared Int
 * and String adapters. It builds the object only after the closing brace, so each key must appear
 * with a non-null value. Writing emits the keys in that same order.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class PartnerStoreLocationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PartnerStoreLocation>() {
  /**
   * selectName returns indices 0, 1 and 2 from this table, and the branches in fromJson depend on
   * them, so the key order must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "retailer_location_id",
      "estimated_drive_time")

  /**
   * This one primitive Int adapter serves both id and estimated_drive_time.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "partnerStoreId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "storeId")

  public override fun fromJson(reader: JsonReader): PartnerStoreLocation {
    // A null local means its key has not been seen yet; a repeated key overwrites the earlier
    // value.
    var partnerStoreId: Int? = null
    var storeId: String? = null
    var estimatedTimeToDeliver: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> partnerStoreId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "partnerStoreId", "id", reader)
        1 -> storeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId",
            "retailer_location_id", reader)
        2 -> estimatedTimeToDeliver = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "estimatedTimeToDeliver", "estimated_drive_time", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves its local null and fails here, e.g. an object without
    // estimated_drive_time.
    return PartnerStoreLocation(
        partnerStoreId = partnerStoreId ?: throw Util.missingProperty("partnerStoreId", "id", reader),
        storeId = storeId ?: throw Util.missingProperty("storeId", "retailer_location_id", reader),
        estimatedTimeToDeliver = estimatedTimeToDeliver ?: throw
        Util.missingProperty("estimatedTimeToDeliver", "estimated_drive_time", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PartnerStoreLocation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.partnerStoreId)
    writer.name("retailer_location_id")
    stringAdapter.toJson(writer, value_.storeId)
    writer.name("estimated_drive_time")
    intAdapter.toJson(writer, value_.estimatedTimeToDeliver)
    writer.endObject()
  }

  /**
   * 42 is exactly the length of the resulting text.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PartnerStoreLocation").append(')')
  }
}
