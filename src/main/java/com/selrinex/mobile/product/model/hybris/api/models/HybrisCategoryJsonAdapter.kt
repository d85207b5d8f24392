/*
 * Converts HybrisCategory to and from JSON and keeps the class's empty-string defaults for keys
 * the JSON leaves out. fromJson records which of code, name and url it saw by clearing bits in
 * mask0. If all three were seen, it calls the constructor directly. Otherwise it passes the mask
 * to the defaults-aware constructor, which is found by reflection once and cached. A present key
 * holding null fails the parse instead of falling back to the default.
 */
package com.selrinex.mobile.product.model.hybris.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class HybrisCategoryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HybrisCategory>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("code", "name", "url")

  private val stringAdapter: JsonAdapter<kotlin.String> =
      moshi.adapter(kotlin.String::class.java, emptySet(), "code")

  @Volatile
  private var constructorRef: Constructor<HybrisCategory>? = null

  public override fun toString(): kotlin.String = buildString(36) {
      append("GeneratedJsonAdapter(").append("HybrisCategory").append(')') }

  public override
  fun fromJson(reader: JsonReader): HybrisCategory {
    var code: kotlin.String? = null
    var name: kotlin.String? = null
    var url: kotlin.String? = null
    // Every bit starts set. Bits 0, 1 and 2 are cleared when code, name and url are read, so a bit
    // still set marks a parameter that takes its default.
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
          code = stringAdapter.fromJson(reader) ?:
              throw com.squareup.moshi.internal.Util.unexpectedNull("code", "code",
              reader)

          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?:
              throw com.squareup.moshi.internal.Util.unexpectedNull("name", "name",
              reader)

          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          url = stringAdapter.fromJson(reader) ?:
              throw com.squareup.moshi.internal.Util.unexpectedNull("url", "url",
              reader)

          mask0 = mask0 and 0xfffffffb.toInt()
        }
        else -> {
          // Unexpected JSON property name encountered.
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 to 2 cleared is 0xfffffff8. Each read that cleared a bit has already thrown
    // on null, so the !! checks below cannot fail.
    if (mask0 == 0xfffffff8.toInt()) {
      // Single invocation branch: all arguments are present in the serialized form
      return HybrisCategory(
        code = code!!,
        name = name!!,
        url = url!!
      )
    } else {
      // Example: {"code":"c1"} leaves mask0 at 0xfffffffe. Bits 1 and 2 are still set, so name and
      // url take their default "" while code is c1.
      return (this.constructorRef ?: HybrisCategory::class.java.getDeclaredConstructor(
          kotlin.String::class.java,
          kotlin.String::class.java, kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType,
          com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }).newInstance(
          code,
          name,
          url,
          mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter,
      value_: HybrisCategory?) {
    if (value_ == null) {
      throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
