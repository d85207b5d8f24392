/*
 * Maps ContactInfoResponseJson to and from a JSON object with the keys contactEmail and
 * contactPhone, ignoring any other keys on input. While reading, each known key clears its own bit
 * in mask0. After the object closes, the final mask chooses between the direct constructor and the
 * cached reflective default-arguments constructor. Writing always emits both keys in a fixed
 * order.
 */
package com.selrinex.mobile.subscription.service.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "ArrayInDataClass", "EmptyRange", "RedundantVisibilityModifier")
internal class ContactInfoResponseJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContactInfoResponseJson>() {
  /**
   * selectName returns 0 for contactEmail, 1 for contactPhone and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contactEmail", "contactPhone")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "contactEmail")

  /**
   * The constructor is looked up lazily on the first partial object and reused afterwards.
   * Concurrent first lookups simply overwrite one another.
   */
  @Volatile
  private var constructorRef: Constructor<ContactInfoResponseJson>? = null

  /**
   * 45 is the exact length: 21 for the prefix, 23 for the name and 1 for the bracket.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ContactInfoResponseJson").append(')')
  }

  override fun fromJson(reader: JsonReader): ContactInfoResponseJson {
    var contactEmail: String? = null
    var contactPhone: String? = null
    // Starts with all bits set, meaning nothing has been supplied yet.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name must be consumed before its value can be skipped.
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
    // Both low bits are clear only when both keys were read. An empty object keeps mask0 at -1 and
    // takes the reflective path.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with default values are present
      ContactInfoResponseJson(contactEmail, contactPhone)
    } else {
      val localConstructor: Constructor<ContactInfoResponseJson> = this.constructorRef ?:
          ContactInfoResponseJson::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // With mask0 at -1, for example, both fields take their defaults of null.
      localConstructor.newInstance(contactEmail, contactPhone, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ContactInfoResponseJson?) {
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
