/*
 * Reads and writes AddressZipCodeJson with Moshi, passing each field to one shared nullable String
 * adapter. fromJson marks which keys appeared in a bit mask. The mask then picks either the plain
 * constructor or the reflective constructor that fills in defaults. toJson always writes both keys
 * in a fixed order.
 */
package com.selrinex.mobile.wic.service.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressZipCodeJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressZipCodeJson>() {
  /**
   * The order of this list sets the indices that selectName returns: 0 for zipCodeExtended and 1
   * for zipCodePrimary.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("zipCodeExtended",
      "zipCodePrimary")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "zipCodeExtended")

  /**
   * Caches the reflective constructor. If two threads race here, the worst case is that the lookup
   * runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<AddressZipCodeJson>? = null

  override fun fromJson(reader: JsonReader): AddressZipCodeJson {
    var zipCodeExtended: String? = null
    var zipCodePrimary: String? = null
    // Every bit starts set. Each key that is seen clears its own bit, and any bit still set tells
    // the constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          zipCodeExtended = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          zipCodePrimary = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When both bits are cleared, both keys appeared and no defaults are needed. Example: if only
    // zipCodePrimary is present, mask0 stays 0xfffffffd, so the else branch runs and bit 0 makes
    // zipCodeExtended take its default of null.
    if (mask0 == 0xfffffffc.toInt()) {
      return AddressZipCodeJson(
          zipCodeExtended = zipCodeExtended,
          zipCodePrimary = zipCodePrimary
      )
    } else {
      // The Int parameter carries the defaults mask, and the last parameter is Moshi's marker
      // type, passed as null.
      val localConstructor: Constructor<AddressZipCodeJson> = this.constructorRef ?:
          AddressZipCodeJson::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          zipCodeExtended,
          zipCodePrimary,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AddressZipCodeJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("zipCodeExtended")
    nullableStringAdapter.toJson(writer, value.zipCodeExtended)
    writer.name("zipCodePrimary")
    nullableStringAdapter.toJson(writer, value.zipCodePrimary)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("AddressZipCodeJson").append(')')
  }
}
