/*
 * Reads and writes UpdateItemRequest as JSON with Moshi, using one adapter per field that is
 * obtained from the Moshi instance when this adapter is built. The header and eventData values are
 * handed to their own adapters, so nested parsing and its failures come from those, and this class
 * only checks the top-level keys. Unknown keys are skipped, while nulls and missing keys both end
 * in an exception.
 */
package com.selrinex.mobile.greenville.model.request.item.update

import com.selrinex.mobile.greenville.model.request.item.add.AddItemRequestHeader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateItemRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateItemRequest>() {
  /**
   * selectName yields positions in this list, so the when branches 0 to 2 depend on this exact
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "header", "eventData")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  private val transactionHeaderRequestAdapter: JsonAdapter<AddItemRequestHeader> =
      moshi.adapter(AddItemRequestHeader::class.java, emptySet(), "header")

  private val updateItemRequestEventDataAdapter: JsonAdapter<UpdateItemRequestEventData> =
      moshi.adapter(UpdateItemRequestEventData::class.java, emptySet(), "eventData")

  override fun fromJson(reader: JsonReader): UpdateItemRequest {
    var type: String? = null
    var header: AddItemRequestHeader? = null
    var eventData: UpdateItemRequestEventData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> header = transactionHeaderRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_",
            "header", reader)
        // Any failure inside the nested eventData object propagates out of this call and aborts
        // reading the whole request.
        2 -> eventData = updateItemRequestEventDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("eventData", "eventData", reader)
      }
    }
    reader.endObject()
    // The checks run in declaration order, so a body lacking both type and header reports type
    // first.
    return UpdateItemRequest(
      type = type ?: throw Util.missingProperty("type", "type", reader),
        header = header ?: throw Util.missingProperty("header_", "header", reader),
        eventData = eventData ?: throw Util.missingProperty("eventData", "eventData", reader)
    )
  }

  /**
   * Output always holds the three keys in this order, with the nested objects written by their own
   * adapters.
   */
  override fun toJson(writer: JsonWriter, value_: UpdateItemRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("header")
    transactionHeaderRequestAdapter.toJson(writer, value_.header)
    writer.name("eventData")
    updateItemRequestEventDataAdapter.toJson(writer, value_.eventData)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UpdateItemRequest")
      append(')') }
}
