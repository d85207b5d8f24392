/*
 * Converts SubmitTransactionRequest to and from a JSON object with five required keys, three
 * integers and two strings. fromJson matches each key by its index in options and skips unknown
 * keys. If a key repeats, the later value overwrites the earlier one. A key that is present with
 * JSON null fails at once. A key that never appears fails only when the object is built after
 * endObject. toJson writes all five keys in the same order as options.
 */
package com.selrinex.mobile.receipt.service.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SubmitTransactionRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<SubmitTransactionRequest>() {
  /**
   * The position in this list is the index that selectName returns, and the when branches in
   * fromJson rely on it. Adding a key means adding a branch with the next index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "transactionId",
    "lane",
    "storeNumber",
    "transactionDate",
    "transactionTime",
  )
  /**
   * This one adapter serves all three Int fields, even though the name passed is transactionId.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
    Int::class.javaPrimitiveType,
    emptySet(),
    "transactionId",
  )
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(),
    "transactionDate",
  )

  override fun fromJson(reader: JsonReader): SubmitTransactionRequest {
    // These locals stay null until their key is read successfully, and that is what the
    // missingProperty checks below test.
    var transactionId: Int? = null
    var lane: Int? = null
    var storeNumber: Int? = null
    var transactionDate: String? = null
    var transactionTime: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> transactionId = intAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("transactionId", "transactionId", reader)

        1 -> lane = intAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("lane", "lane", reader)

        2 -> storeNumber = intAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("storeNumber", "storeNumber", reader)

        3 -> transactionDate = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("transactionDate", "transactionDate", reader)

        4 -> transactionTime = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("transactionTime", "transactionTime", reader)
      }
    }
    reader.endObject()
    // Arguments are checked in parameter order, so when several keys are missing, the error names
    // transactionId first.
    return SubmitTransactionRequest(
      transactionId = transactionId ?: throw Util.missingProperty(
        "transactionId",
        "transactionId",
        reader,
      ),
      lane = lane ?: throw Util.missingProperty("lane", "lane", reader),
      storeNumber = storeNumber ?: throw Util.missingProperty("storeNumber", "storeNumber", reader),
      transactionDate = transactionDate ?: throw Util.missingProperty(
        "transactionDate",
        "transactionDate",
        reader,
      ),
      transactionTime = transactionTime ?: throw Util.missingProperty(
        "transactionTime",
        "transactionTime",
        reader,
      ),
    )
  }

  override fun toJson(writer: JsonWriter, value: SubmitTransactionRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("transactionId")
    intAdapter.toJson(writer, value.transactionId)
    writer.name("lane")
    intAdapter.toJson(writer, value.lane)
    writer.name("storeNumber")
    intAdapter.toJson(writer, value.storeNumber)
    writer.name("transactionDate")
    stringAdapter.toJson(writer, value.transactionDate)
    writer.name("transactionTime")
    stringAdapter.toJson(writer, value.transactionTime)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
    append(
      "GeneratedJsonAdapter(",
    ).append("SubmitTransactionRequest").append(')')
  }
}
