/*
 * Converts the store address model to and from JSON with Moshi. fromJson walks the object once,
 * matching each key against a fixed options table whose positions select a when branch, then
 * checks that all seven values arrived before building the model. toJson writes the same seven
 * keys in a fixed order with the same child adapters. Country and region objects go to adapters
 * obtained from the Moshi instance given at construction.
 */
package com.selrinex.mobile.store.model.hybris

import com.selrinex.mobile.address.model.hybris.HybrisCountry
import com.selrinex.mobile.address.model.hybris.HybrisRegion
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HybrisStoreAddressJsonAdapter(moshi: Moshi) : JsonAdapter<HybrisStoreAddress>() {
  /**
   * Index order here must match the when branches in fromJson, where 0 is id, 2 is defaultAddress
   * and 6 is town. Reordering this list without renumbering the branches would put values into the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "country",
      "defaultAddress", "line1", "postalCode", "region", "town")

  /**
   * One String adapter serves id, line1, postalCode and town. The last argument only names the
   * field in Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val hybrisCountryAdapter: JsonAdapter<HybrisCountry> = moshi.adapter(HybrisCountry::class.java,
      emptySet(), "country")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isDefault")

  private val hybrisRegionAdapter: JsonAdapter<HybrisRegion> =
      moshi.adapter(HybrisRegion::class.java,
      emptySet(), "region")

  /**
   * A key that is present with a JSON null value throws at once through unexpectedNull. A key that
   * is absent is caught only after the loop, through missingProperty. If a key appears twice, the
   * later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): HybrisStoreAddress {
    var id: String? = null
    var country: HybrisCountry? = null
    var isDefault: Boolean? = null
    var line1: String? = null
    var postalCode: String? = null
    var region: HybrisRegion? = null
    var town: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> country = hybrisCountryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country", reader)
        2 -> isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault", "defaultAddress", reader)
        3 -> line1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("line1", "line1", reader)
        4 -> postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode", "postalCode", reader)
        5 -> region = hybrisRegionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region", "region", reader)
        6 -> town = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("town", "town", reader)
        -1 -> {
          // Keys not in the options table, such as an extra storeName, are consumed as name plus
          // value so the reader stays on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each error call passes the Kotlin property name first and the JSON key second. The two
    // differ only for isDefault and defaultAddress.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (country == null) {
      throw Util.missingProperty("country", "country", reader)
    }
    if (isDefault == null) {
      throw Util.missingProperty("isDefault", "defaultAddress", reader)
    }
    if (line1 == null) {
      throw Util.missingProperty("line1", "line1", reader)
    }
    if (postalCode == null) {
      throw Util.missingProperty("postalCode", "postalCode", reader)
    }
    if (region == null) {
      throw Util.missingProperty("region", "region", reader)
    }
    if (town == null) {
      throw Util.missingProperty("town", "town", reader)
    }
    return HybrisStoreAddress(id, country, isDefault, line1, postalCode, region, town)
  }

  override fun toJson(writer: JsonWriter, value_: HybrisStoreAddress?) {
    if (value_ == null) {
      // Null is refused here, so callers that may hold null must use the nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("country")
    hybrisCountryAdapter.toJson(writer, value_.country)
    writer.name("defaultAddress")
    booleanAdapter.toJson(writer, value_.isDefault)
    writer.name("line1")
    stringAdapter.toJson(writer, value_.line1)
    writer.name("postalCode")
    stringAdapter.toJson(writer, value_.postalCode)
    writer.name("region")
    hybrisRegionAdapter.toJson(writer, value_.region)
    writer.name("town")
    stringAdapter.toJson(writer, value_.town)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("HybrisStoreAddress").append(')')
    }
}
