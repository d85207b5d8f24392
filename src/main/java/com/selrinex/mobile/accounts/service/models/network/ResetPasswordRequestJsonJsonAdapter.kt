/*
 * Converts ResetPasswordRequestJson to and from a JSON object that holds only an email key.
 * Because email has no default, fromJson needs no mask or reflection: it keeps the last email
 * read, skips other names, and calls the constructor directly.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [ResetPasswordRequestJson].
 */
public class ResetPasswordRequestJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResetPasswordRequestJson>() {
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ResetPasswordRequestJson").append(')')
    }

  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

  public override fun fromJson(reader: JsonReader): ResetPasswordRequestJson {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null throws unexpectedNull; if the key appears more than once, the later
        // value overwrites the earlier one.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
      }
    }
    reader.endObject()
    // If email never appeared, missingProperty is thrown only after the whole object has been
    // consumed.
    return ResetPasswordRequestJson(
      email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ResetPasswordRequestJson?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
