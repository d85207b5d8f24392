/*
 * Converts StoreTenant objects to and from JSON objects with the keys code, name, phone and url,
 * using Moshi String adapters for each value. fromJson reads keys in any order and skips unknown
 * ones. It records in a bit mask which of phone and url appeared, and code and name must be
 * present and non-null. When both optional keys appeared it calls the constructor directly;
 * otherwise it calls a defaults constructor found by reflection and cached in constructorRef.
 * toJson writes all four keys in a fixed order.
 */
package com.selrinex.mobile.digitalshopping.api.store.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreTenantJsonAdapter(moshi: Moshi) : JsonAdapter<StoreTenant>() {
  /**
   * Each key's position in this list is the index selectName returns, so the order must match the
   * branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "phone", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "phone")

  @Volatile
  private var constructorRef: Constructor<StoreTenant>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("StoreTenant").append(')') }

  override fun fromJson(reader: JsonReader): StoreTenant {
    // Every bit starts set. Clearing bit 2 marks phone as read and clearing bit 3 marks url as
    // read, even when the JSON value is null.
    var _mask0 = -1
    var code: String? = null
    var name: String? = null
    var phone: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> {
          phone = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          url = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 is -1 with bits 2 and 3 cleared, so this holds only when both phone and url were
    // read. With only phone read, the mask is 0xfffffffb, so the reflective path runs and url
    // takes its default.
    if (_mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return StoreTenant(
          code = code ?: throw Util.missingProperty("code", "code", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          phone = phone,
          url = url
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor with the provided arguments
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<StoreTenant> = this.constructorRef ?:
          StoreTenant::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          code ?: throw Util.missingProperty("code", "code", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          phone,
          url,
          _mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: StoreTenant?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
