/*
 * Reads and writes HybrisProductIdentity as a JSON object with one required key, code; any other
 * key is skipped.
 */
package com.selrinex.mobile.product.model.hybris.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HybrisProductIdentityJsonAdapter(moshi: Moshi) : JsonAdapter<HybrisProductIdentity>()
    {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "code")

  /**
   * The capacity of 43 matches the length of GeneratedJsonAdapter(HybrisProductIdentity).
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("HybrisProductIdentity").append(')')
  }

  override fun fromJson(reader: JsonReader): HybrisProductIdentity {
    var localCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for code throws here; a later duplicate code replaces an earlier one.
        0 -> {
          // code
          val fromJsonValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
              reader)
          localCode = fromJsonValue
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // code has no default, so an object without the key fails with a missing-property error
    // instead of producing an identity.
    return HybrisProductIdentity(
      code = localCode ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  /**
   * A null value throws instead of being written as JSON null; callers that need nulls wrap the
   * adapter in nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: HybrisProductIdentity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.endObject()
  }
}
