/*
 * Converts StoreInfoResponseJson to and from JSON through Moshi, like the request adapter, but
 * storeId is a primitive int that may be absent. Each name that is read clears its bit in mask0.
 * If both names were read, the plain constructor runs; otherwise a cached reflective constructor
 * fills in the defaults.
 */
package com.selrinex.mobile.subscription.service.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class StoreInfoResponseJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StoreInfoResponseJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("storeId", "storeName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "storeId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "storeName")

  @Volatile
  private var constructorRef: Constructor<StoreInfoResponseJson>? = null

  /**
   * 43 is the exact length of the result: 21 characters for the prefix, 21 for the type name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("StoreInfoResponseJson").append(')') }

  override fun fromJson(reader: JsonReader): StoreInfoResponseJson {
    // This starts at 0, but when storeId is absent the constructor's default is applied through
    // the mask rather than this value.
    var storeId: Int = 0
    var storeName: String? = null
    // Bit set for every parameter that was not read and takes its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null result throws here instead of falling back to 0.
          storeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId", "storeId", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          storeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared, meaning both names were read. For {"storeName":"A"},
    // mask0 ends at -3, so the reflective path applies storeId's default.
    if (mask0 == -4) {
      return StoreInfoResponseJson(
          storeId = storeId,
          storeName = storeName,
      )
    }
    // Some parameters are missing: use the synthetic constructor that applies their defaults.
    val localConstructor: Constructor<StoreInfoResponseJson> = this.constructorRef
        ?: StoreInfoResponseJson::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
    // The mask's set bits tell the constructor which parameters to default, and the final null
    // fills its trailing parameter.
    return localConstructor.newInstance(
        storeId,
        storeName,
        mask0,
        null,
    )
  }

  /**
   * Both names are always written in the order of options, and a null storeName is passed on to
   * nullableStringAdapter.
   */
  override fun toJson(writer: JsonWriter, value_: StoreInfoResponseJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("storeId")
    intAdapter.toJson(writer, value_.storeId)
    writer.name("storeName")
    nullableStringAdapter.toJson(writer, value_.storeName)
    writer.endObject()
  }
}
