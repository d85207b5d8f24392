/*
 * Converts HybrisRegion to and from JSON, where isocode is required and the other three keys are
 * optional. fromJson records in a bitmask which optional keys appeared. When all three appeared it
 * calls the normal constructor. Otherwise it uses Kotlin's synthetic defaults-mask constructor,
 * found by reflection, so that absent fields get their declared defaults. That constructor is
 * cached in a volatile field and shared across calls.
 */
package com.selrinex.mobile.address.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class HybrisRegionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HybrisRegion>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isocode", "name", "isocodeShort",
      "countryIso")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "isoCode")

  /**
   * Shared by name, isoCodeShort and countryIso, so a JSON null for any of them becomes a Kotlin
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<HybrisRegion>? = null

  override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("HybrisRegion").append(')') }

  override fun fromJson(reader: JsonReader): HybrisRegion {
    var isoCode: String? = null
    var name: String? = null
    var isoCodeShort: String? = null
    var countryIso: String? = null
    // Starts with every bit set. Bits 1, 2 and 3 are cleared when name, isocodeShort or countryIso
    // is read, even if its value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isoCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("isoCode", "isocode",
              reader)
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          isoCodeShort = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          countryIso = nullableStringAdapter.fromJson(reader)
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
    // -15 is -1 with bits 1, 2 and 3 cleared, which means every optional key was present and no
    // defaults are needed.
    if (mask0 == -15) {
      return HybrisRegion(
          isoCode = isoCode ?: throw missingProperty("isoCode", "isocode", reader),
          name = name,
          isoCodeShort = isoCodeShort,
          countryIso = countryIso
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      // The reflective lookup happens at most once per adapter in the common case; if two threads
      // race here, both look it up and store the same constructor.
      if (localConstructor == null) {
        // Look up the synthetic constructor that takes the defaults mask.
        localConstructor = HybrisRegion::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
      constructorRef = it }
      }
      // Set bits in the mask tell the constructor which arguments to replace with defaults. For
      // example, if only name is present the mask is -3, so isoCodeShort and countryIso take their
      // null defaults. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          isoCode ?: throw missingProperty("isoCode", "isocode", reader),
          name,
          isoCodeShort,
          countryIso,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HybrisRegion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isocode")
    stringAdapter.toJson(writer, value_.isoCode)
    // Optional fields go through the nullable adapter, so a null value is passed to the writer
    // here rather than skipped.
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("isocodeShort")
    nullableStringAdapter.toJson(writer, value_.isoCodeShort)
    writer.name("countryIso")
    nullableStringAdapter.toJson(writer, value_.countryIso)
    writer.endObject()
  }
}
