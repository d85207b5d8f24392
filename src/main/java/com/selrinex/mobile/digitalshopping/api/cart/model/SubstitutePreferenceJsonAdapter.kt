/*
 * Reads and writes SubstitutePreference JSON with keys code, selrinexCode and name. fromJson
 * accepts keys in any order, skips unknown ones and records in a bit mask which defaulted
 * parameters appeared. With both code and name present it calls the primary constructor; otherwise
 * it uses a cached default-argument constructor that fills the gaps.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.selrinex.mobile.digitalshopping.api.common.model.ResourceId
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for SubstitutePreference; "code" and "selrinexCode" must be non-null strings, "name"
 * may be null or absent.
 */
internal class SubstitutePreferenceJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubstitutePreference>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "selrinexCode", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<SubstitutePreference>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SubstitutePreference").append(')')
  }

  override fun fromJson(reader: JsonReader): SubstitutePreference {
    var code: ResourceId? = null
    var selrinexCode: String? = null
    var name: String? = null
    // All bits start set. Bit 0 stands for code and bit 2 for name, and a bit left set tells the
    // default constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
              reader)
          mask0 = mask0 and 0b1.inv()
        }
        // Clears no bit because selrinexCode has no default; its absence is caught after the loop
        // by missingProperty.
        1 -> selrinexCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selrinexCode",
            "selrinexCode", reader)
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0b100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Cleared bits mark parameters with default values that were present in the JSON.
    return if (mask0 == 0xfffffffa.toInt()) {
      // The mask 0xfffffffa has bits 0 and 2 cleared, so both code and name were read;
      // {"code":"a","selrinexCode":"b"} lacks name and takes the else branch.
      SubstitutePreference(
        code = code as ResourceId,
        selrinexCode = selrinexCode ?: throw Util.missingProperty("selrinexCode", "selrinexCode", reader),
        name = name
      )
    } else {
      // Takes three strings, the int mask and the marker type. Concurrent callers may each look it
      // up, and the volatile field keeps the last one stored.
      val localConstructor: Constructor<SubstitutePreference> = this.constructorRef ?:
          SubstitutePreference::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
        code,
        selrinexCode ?: throw Util.missingProperty("selrinexCode", "selrinexCode", reader),
        name,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SubstitutePreference?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("selrinexCode")
    stringAdapter.toJson(writer, value_.selrinexCode)
    // The name key is always written; whether a null name shows up in the output depends on the
    // writer's null handling.
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
