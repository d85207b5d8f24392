/*
 * Converts HybrisSubstitutePreference to and from JSON with Moshi. fromJson reads code, selrinexCode
 * and name. selrinexCode must be present and non-null, code must not be null when it is given, and
 * name accepts null. Bits in mask0 record whether code and name were seen, and they choose between
 * the plain constructor and a cached reflective default-argument constructor. toJson writes all
 * three fields.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HybrisSubstitutePreferenceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HybrisSubstitutePreference>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "selrinexCode", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<HybrisSubstitutePreference>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("HybrisSubstitutePreference").append(')')
  }

  override fun fromJson(reader: JsonReader): HybrisSubstitutePreference {
    var code: String? = null
    var selrinexCode: String? = null
    var name: String? = null
    // Bit 0 tracks code and bit 2 (value 4) tracks name; selrinexCode has no default, so it has no
    // bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                 reader)
             mask0 = mask0 and 1.inv()
        }
        1 -> selrinexCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selrinexCode",
            "selrinexCode", reader)
        2 -> {
             name = nullableStringAdapter.fromJson(reader)
             mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -6 is -1 with bits 0 and 2 cleared, so both defaulted fields were read and code is non-null
    // here. For {"selrinexCode":"x"}, mask0 stays -1, the reflective path runs, code becomes "-1"
    // and name becomes null.
    if (mask0 == -6) {
      return HybrisSubstitutePreference(
          code as String,
          selrinexCode ?: throw Util.missingProperty("selrinexCode", "selrinexCode", reader),
          name
      )
    } else {
      val localConstructor: Constructor<HybrisSubstitutePreference> = this.constructorRef ?:
          HybrisSubstitutePreference::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // code may be null here, but its bit is then still set, so the constructor ignores the
      // passed value and uses its default.
      return localConstructor.newInstance(
          code,
          selrinexCode ?: throw Util.missingProperty("selrinexCode", "selrinexCode", reader),
          name,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HybrisSubstitutePreference?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("selrinexCode")
    stringAdapter.toJson(writer, value_.selrinexCode)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
