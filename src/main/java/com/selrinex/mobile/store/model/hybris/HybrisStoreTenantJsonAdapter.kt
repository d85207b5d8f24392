/*
 * Reads and writes HybrisStoreTenant as JSON for Moshi, using the same pattern as the locator
 * feature adapter. Code and name are required. Phone and url clear bits in mask0, and those bits
 * decide between the direct constructor and the cached defaults constructor.
 */
package com.selrinex.mobile.store.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HybrisStoreTenantJsonAdapter(moshi: Moshi) : JsonAdapter<HybrisStoreTenant>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "phone", "url")

  /**
   * Used for both code and name; a JSON null in either field throws unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "phone")

  @Volatile
  private var constructorRef: Constructor<HybrisStoreTenant>? = null

  public override fun fromJson(reader: JsonReader): HybrisStoreTenant? {
    // Bits 2 and 3 belong to phone and url; code and name never clear their bits.
    var mask0 = -1
    var code: String? = null
    var name: String? = null
    var phone: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> {
          phone = nullableStringAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          url = nullableStringAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 has only bits 2 and 3 clear, so both optional fields arrived. If only url came,
    // mask0 is 0xfffffff7, and the defaults constructor supplies null for phone.
    if (mask0 == 0xfffffff3.toInt()) {
      return HybrisStoreTenant(
          code = code ?: throw Util.missingProperty("code", "code", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          phone = phone,
          url = url
      )
    } else {
      // The same cached lookup as the other adapter: four String parameters, then the int mask,
      // then the marker type.
      val localConstructor: Constructor<HybrisStoreTenant> = this.constructorRef ?:
          HybrisStoreTenant::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A missing code or name still throws missingProperty before the constructor runs.
      return localConstructor.newInstance(
          code ?: throw Util.missingProperty("code", "code", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          phone,
          url,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: HybrisStoreTenant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four names are always written, even when phone or url is null.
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

  /**
   * 39 is the length of the resulting text.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("HybrisStoreTenant").append(')') }
}
