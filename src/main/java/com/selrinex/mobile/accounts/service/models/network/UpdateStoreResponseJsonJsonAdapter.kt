/*
 * Maps UpdateStoreResponseJson to and from a JSON object using Moshi's primitive long, int and
 * boolean adapters. fromJson seeds each field with the class default and replaces it for each
 * recognized name. It skips unrecognized names with their values, then builds the object once the
 * JSON object ends.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateStoreResponseJsonJsonAdapter(moshi: Moshi) :
  JsonAdapter<UpdateStoreResponseJson>() {

  /**
   * Positions 0, 1 and 2 are the selectName results matched in fromJson, so reordering these names
   * means reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accountId", "id", "success")
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "accountId")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "success")

  override fun toJson(writer: JsonWriter, value_: UpdateStoreResponseJson?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("accountId"); longAdapter.toJson(writer, value_.accountId)
    writer.name("id"); intAdapter.toJson(writer, value_.id)
    writer.name("success"); booleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): UpdateStoreResponseJson {
    var accountId = 0L
    var id = 0
    // Because success starts false, a body without it, such as {"accountId":7,"id":3}, reads as
    // unsuccessful.
    var success = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accountId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "accountId", "accountId", reader,
        )
        1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "id", "id", reader,
        )
        // A success value that is present but null throws through Util.unexpectedNull rather than becoming
        // false.
        2 -> success = booleanAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("success", "success", reader)
        -1 -> { reader.skipName(); reader.skipValue() }
      }
    }
    reader.endObject()
    return UpdateStoreResponseJson(accountId = accountId, id = id, success = success)
  }

  override fun toString(): String = "GeneratedJsonAdapter(UpdateStoreResponseJson)"
}
