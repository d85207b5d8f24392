/*
 * Reads and writes ProductIdentity as a JSON object holding one required string, code. fromJson
 * skips unknown names and fails if code is null or missing. toJson writes that same single field.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ProductIdentityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductIdentity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  override fun fromJson(reader: JsonReader): ProductIdentity {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A repeated code overwrites the earlier one. An explicit null throws here, while an
          // absent code throws at construction below.
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        }
      }
    }
    reader.endObject()
    return ProductIdentity(
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductIdentity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    // code is private, so the value is read through productId, which returns it unchanged.
    stringAdapter.toJson(writer, value_.productId)
    writer.endObject()
  }

  /**
   * The capacity 37 is the exact length of the result: 21 prefix characters, 15 of the class name
   * and the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ProductIdentity").append(')') }
}
