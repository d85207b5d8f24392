/*
 * Converts UpdatePasswordRequest to and from a JSON object with Moshi. toJson writes all four
 * fields in a fixed order, and fromJson gathers each known field into a nullable local. The
 * request is built only after the object closes, so a missing required field is caught at the end
 * of reading.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdatePasswordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdatePasswordRequest>() {

  /**
   * The index of each name here is what selectName returns, and it must match the when branches in
   * fromJson: accountId 0, password 1, confirmPassword 2, oldPassword 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "accountId", "password", "confirmPassword", "oldPassword",
  )
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "accountId")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "password")

  override fun toJson(writer: JsonWriter, value_: UpdatePasswordRequest?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("accountId"); longAdapter.toJson(writer, value_.accountId)
    writer.name("password"); stringAdapter.toJson(writer, value_.password)
    writer.name("confirmPassword"); stringAdapter.toJson(writer, value_.confirmPassword)
    writer.name("oldPassword"); stringAdapter.toJson(writer, value_.oldPassword)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): UpdatePasswordRequest {
    var accountId: Long? = null
    var password: String? = null
    var confirmPassword: String? = null
    var oldPassword: String? = null
    reader.beginObject()
    // Names that are not listed give -1 and are skipped together with their values, so extra
    // fields are ignored.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A field that is present but JSON null throws at once through Util.unexpectedNull, while an absent
        // required field throws through Util.missingProperty after reading.
        0 -> accountId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "accountId", "accountId", reader,
        )
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "password", "password", reader,
        )
        2 -> confirmPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "confirmPassword", "confirmPassword", reader,
        )
        3 -> oldPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "oldPassword", "oldPassword", reader,
        )
        -1 -> { reader.skipName(); reader.skipValue() }
      }
    }
    reader.endObject()
    // Only confirmPassword may be absent, and then it takes the password value:
    // {"accountId":1,"password":"a","oldPassword":"b"} gives confirmPassword "a".
    return UpdatePasswordRequest(
      accountId = accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
      password = password ?: throw Util.missingProperty("password", "password", reader),
      confirmPassword = confirmPassword ?: password,
      oldPassword = oldPassword ?: throw Util.missingProperty("oldPassword", "oldPassword", reader),
    )
  }

  override fun toString(): String = "GeneratedJsonAdapter(UpdatePasswordRequest)"
}
