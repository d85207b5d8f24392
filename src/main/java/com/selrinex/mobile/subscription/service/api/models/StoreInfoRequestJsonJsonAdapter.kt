/*
 * Converts StoreInfoRequestJson to and from a JSON object with the names storeId and storeName
 * through Moshi. fromJson reads the names in any order and keeps the last value when a name
 * repeats. It records in mask0 which defaulted parameter was read. The mask then decides between a
 * direct constructor call and a reflective one that is cached in constructorRef.
 */
package com.selrinex.mobile.subscription.service.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class StoreInfoRequestJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StoreInfoRequestJson>() {
  /**
   * Positions here map to the when branches in fromJson: 0 is storeId and 1 is storeName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("storeId", "storeName")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "storeId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "storeName")

  @Volatile
  private var constructorRef: Constructor<StoreInfoRequestJson>? = null

  /**
   * 42 is the exact length of the result: 21 characters for the prefix, 20 for the type name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("StoreInfoRequestJson").append(')') }

  override fun fromJson(reader: JsonReader): StoreInfoRequestJson {
    var storeId: String? = null
    var storeName: String? = null
    // Bit set for every parameter that was not read and takes its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for storeId throws here, while an absent storeId throws after the loop
        // instead.
        0 -> storeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId", "storeId", reader)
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
    // -3 is -1 with bit 1 cleared, which means storeName was read, even if its value was null;
    // storeId never has a mask bit cleared.
    if (mask0 == -3) {
      return StoreInfoRequestJson(
          storeId = storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
          storeName = storeName,
      )
    }
    // Some parameters are missing: use the synthetic constructor that applies their defaults.
    val localConstructor: Constructor<StoreInfoRequestJson> = this.constructorRef
        ?: StoreInfoRequestJson::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
    // The arguments are both fields, then the mask whose set bits mark the parameters to default,
    // then null for the trailing parameter.
    return localConstructor.newInstance(
        storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
        storeName,
        mask0,
        null,
    )
  }

  override fun toJson(writer: JsonWriter, value_: StoreInfoRequestJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("storeId")
    stringAdapter.toJson(writer, value_.storeId)
    writer.name("storeName")
    nullableStringAdapter.toJson(writer, value_.storeName)
    writer.endObject()
  }
}
