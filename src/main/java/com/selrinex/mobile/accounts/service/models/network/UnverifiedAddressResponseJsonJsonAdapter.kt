/*
 * Reads and writes the single-property UnverifiedAddressResponseJson with Moshi, handing the
 * nested addresses object to the UnverifiedAddressJson adapter that Moshi supplies. Reading
 * rejects both an explicit null and an absent key, and it ignores keys it does not know.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UnverifiedAddressResponseJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<UnverifiedAddressResponseJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("addresses")

  private val unverifiedAddressJsonAdapter: JsonAdapter<UnverifiedAddressJson> =
      moshi.adapter(UnverifiedAddressJson::class.java, emptySet(), "addresses")

  override fun toString(): String = "GeneratedJsonAdapter(${"UnverifiedAddressResponseJson"})"

  override fun fromJson(reader: JsonReader): UnverifiedAddressResponseJson {
    var addresses: UnverifiedAddressJson? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value here throws unexpectedNull, which differs from the missingProperty error
        // raised below when the key is absent.
        0 -> addresses = unverifiedAddressJsonAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("addresses", "addresses", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UnverifiedAddressResponseJson(
        addresses = addresses ?: throw Util.missingProperty("addresses", "addresses", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UnverifiedAddressResponseJson?) {
    // A null value is refused here; callers that need null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("addresses")
    unverifiedAddressJsonAdapter.toJson(writer, value_.addresses)
    writer.endObject()
  }
}
