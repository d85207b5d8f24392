/*
 * Reads and writes ContactInfoRequestJson as a JSON object with the keys contactEmail and
 * contactPhone, and one String adapter serves both fields. fromJson skips unknown keys and records
 * in mask0 which of the two keys appeared. If both appeared, it calls the constructor directly.
 * Otherwise it uses the default-arguments constructor, looked up by reflection and kept in
 * constructorRef.
 */
package com.selrinex.mobile.subscription.service.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "ArrayInDataClass", "EmptyRange", "RedundantVisibilityModifier")
internal class ContactInfoRequestJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContactInfoRequestJson>() {
  /**
   * Index 0 is contactEmail and index 1 is contactPhone, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contactEmail", "contactPhone")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "contactEmail")

  @Volatile
  private var constructorRef: Constructor<ContactInfoRequestJson>? = null

  /**
   * 44 is the exact length: a 21-character prefix, a 22-character name and a closing bracket.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ContactInfoRequestJson").append(')')
  }

  override fun fromJson(reader: JsonReader): ContactInfoRequestJson {
    var contactEmail: String? = null
    var contactPhone: String? = null
    // Bit 0 tracks contactEmail and bit 1 tracks contactPhone. A bit still set after the loop
    // makes the constructor fall back to that field's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          contactEmail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          contactPhone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has bits 0 and 1 cleared, so both keys were read, possibly with null values.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with default values are present
      ContactInfoRequestJson(contactEmail, contactPhone)
    } else {
      val localConstructor: Constructor<ContactInfoRequestJson> = this.constructorRef ?:
          ContactInfoRequestJson::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Example: if only contactPhone was sent, mask0 is 0xfffffffe, so contactEmail takes its
      // default of null. The trailing null fills the marker parameter.
      localConstructor.newInstance(contactEmail, contactPhone, mask0, null)
    }
  }

  /**
   * Writes both keys every time, in the same order as the options list.
   */
  override fun toJson(writer: JsonWriter, value_: ContactInfoRequestJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contactEmail")
    nullableStringAdapter.toJson(writer, value_.contactEmail)
    writer.name("contactPhone")
    nullableStringAdapter.toJson(writer, value_.contactPhone)
    writer.endObject()
  }
}
