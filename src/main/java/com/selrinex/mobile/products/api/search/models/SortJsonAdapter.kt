/*
 * Converts Sort objects to JSON and back with Moshi, sharing one String adapter for code and name.
 * fromJson clears one mask bit per key it reads. When all three keys are present it calls the
 * constructor directly; otherwise it passes the mask to a cached, reflectively found defaults
 * constructor, which fills the gaps with "", "" and false. toJson always writes all three keys.
 */
package com.selrinex.mobile.products.api.search.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SortJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Sort>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name", "selected")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSelected")

  @Volatile
  private var constructorRef: Constructor<Sort>? = null

  override fun fromJson(reader: JsonReader): Sort {
    var code: String? = null
    var name: String? = null
    // The false here never reaches the object unread, because a missing key leaves bit 2 set and
    // the constructor then uses its own default.
    var isSelected: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // The error names the property isSelected alongside its JSON key "selected".
          isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
              "selected", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with bits 0, 1 and 2 cleared, so every key was read and none can be null.
    if (mask0 == -8) {
      return Sort(
          code = code!!,
          name = name!!,
          isSelected = isSelected!!
      )
    }
    val localConstructor = this.constructorRef
    // With only "code" in the JSON the mask is -2, so name and isSelected come from their
    // defaults, "" and false.
    return (localConstructor ?: Sort::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }).newInstance(
        code,
        name,
        isSelected,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Sort?) {
    requireNotNull(value_) {
      "value_ was null! Wrap in .nullSafe() to write nullable values."
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("selected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.endObject()
  }

  /**
   * 26 is the length of "GeneratedJsonAdapter(Sort)": 21 + 4 + 1.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Sort").append(')') }
}
