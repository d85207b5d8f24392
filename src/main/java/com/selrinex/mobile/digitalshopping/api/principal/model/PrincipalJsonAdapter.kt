/*
 * Converts Principal to and from a JSON object with the keys name and uid, reusing one nullable
 * string adapter for both values. fromJson records in a bit mask which keys it has read. When both
 * keys are present it calls the constructor directly. Otherwise it calls Kotlin's
 * default-arguments constructor through reflection, so any absent value takes its declared
 * default. That reflected constructor is looked up once and cached in a volatile field for later
 * calls.
 */
package com.selrinex.mobile.digitalshopping.api.principal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PrincipalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Principal>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "uid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
      String::class.java, emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<Principal>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Principal").append(')') }

  override fun fromJson(reader: JsonReader): Principal {
    var name: String? = null
    var uid: String? = null
    // Every set bit marks a parameter not yet read: bit 0 is name and bit 1 is uid. Reading a key
    // clears its bit, even when the JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          uid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has only bits 0 and 1 clear, so it matches only when both keys were read. For
    // example, input with only name leaves the mask at 0xfffffffe and takes the reflective branch.
    return if (mask0 == 0xfffffffc.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
      Principal(
          name = name,
          uid = uid
      )
    } else {
      // The synthetic constructor takes both values, then the mask telling it which defaults to
      // apply, then a marker argument passed as null. Concurrent first calls may each look it up,
      // and the last write to the field stands.
      val localConstructor: Constructor<Principal> = this.constructorRef ?:
          Principal::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          name,
          uid,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: Principal?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.endObject()
  }
}
