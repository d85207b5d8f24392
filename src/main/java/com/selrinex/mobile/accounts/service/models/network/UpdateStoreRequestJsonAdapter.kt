/*
 * Reads and writes UpdateStoreRequest as a JSON object through Moshi, passing each field to a
 * primitive long or int adapter. toJson always writes both fields, and fromJson starts from the
 * zero defaults and overwrites whichever fields appear.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateStoreRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateStoreRequest>() {

  private val options: JsonReader.Options = JsonReader.Options.of("accountId", "storeId")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "accountId")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "storeId")

  /**
   * A null request throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: UpdateStoreRequest?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("accountId"); longAdapter.toJson(writer, value_.accountId)
    writer.name("storeId"); intAdapter.toJson(writer, value_.storeId)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): UpdateStoreRequest {
    // Starting at zero means an absent field stays 0, so {"storeId":5} gives accountId 0 and
    // storeId 5, and no missing-field check is needed.
    var accountId = 0L
    var storeId = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accountId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "accountId", "accountId", reader,
        )
        // An explicit JSON null throws through Util.unexpectedNull instead of falling back to the default.
        1 -> storeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "storeId", "storeId", reader,
        )
        -1 -> { reader.skipName(); reader.skipValue() }
      }
    }
    reader.endObject()
    return UpdateStoreRequest(accountId = accountId, storeId = storeId)
  }

  override fun toString(): String = "GeneratedJsonAdapter(UpdateStoreRequest)"
}
