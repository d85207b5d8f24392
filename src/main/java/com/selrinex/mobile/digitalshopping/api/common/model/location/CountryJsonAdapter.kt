/*
 * Reads and writes Country JSON objects by matching keys against a fixed option list and handing
 * each value to a String adapter. Reading collects fields into locals and tracks in a bit mask
 * which defaulted parameters appeared. It then picks either the plain constructor or a cached
 * reflective constructor that applies defaults.
 */
package com.selrinex.mobile.digitalshopping.api.common.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CountryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Country>() {
  @Volatile
  private var constructorRef: Constructor<Country>? = null

  /**
   * Index order matters: selectName returns 0 for "isocode" and 1 for "name", which must match the
   * when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isocode", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "isoCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun toString(): String = "GeneratedJsonAdapter(Country)"

  override fun fromJson(reader: JsonReader): Country {
    var isoCode: String? = null
    var name: String? = null
    // All bits set means no defaulted parameter was seen yet; reading "name" clears bit 1, turning
    // -1 into -3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for isocode fails at once, rather than at the later missing-property check.
        0 -> isoCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isoCode",
            "isocode", reader)
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          // Clear the bit of the defaulted "name" parameter
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not stop
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // (1 shl 1).inv() is -3, so this holds only when "name" was read; otherwise the mask stays -1.
    if (mask0 == (1 shl 1).inv()) {
      // Every parameter with a default was read, so the constructor can be called directly
      return Country(
          isoCode = isoCode ?: throw Util.missingProperty("isoCode", "isocode", reader),
          name = name
      )
    } else {
      // Otherwise go through the synthetic constructor that fills in the defaults
      val localConstructor: Constructor<Country> = this.constructorRef
          ?: Country::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
      // The mask tells the synthetic constructor which parameters take their defaults, and the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          isoCode ?: throw Util.missingProperty("isoCode", "isocode", reader),
          name,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Country?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isocode")
    stringAdapter.toJson(writer, value.isoCode)

    // The name key is written even when value.name is null, so null handling is left to
    // nullableStringAdapter and the writer.
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)

    writer.endObject()
  }
}
