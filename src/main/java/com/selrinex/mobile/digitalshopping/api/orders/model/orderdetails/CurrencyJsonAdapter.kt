/*
 * Converts Currency values to and from JSON objects with the keys active, symbol, isocode and
 * name, using Moshi adapters fetched once per instance for booleans, non-null strings and nullable
 * strings. fromJson walks the object key by key and records which keys it saw in a bit mask. When
 * all four keys are present it calls the plain constructor; otherwise it calls a cached reflected
 * constructor that fills in defaults for the missing keys. toJson writes all four keys in a fixed
 * order.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class CurrencyJsonAdapter(moshi: Moshi) : JsonAdapter<Currency>() {
  /**
   * Holds the reflected constructor after its first lookup. It is volatile so one thread sees
   * another thread's write; if two threads race, the only cost is a repeated lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Currency>? = null
  /**
   * The index order here sets the when branches in fromJson: 0 is active, 1 is symbol, 2 is
   * isocode and 3 is name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active", "symbol",
      "isocode", "name")
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "active")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "symbol")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun fromJson(reader: JsonReader): Currency {
    // All bits start set, and reading a key clears that key's bit, so any bit still set marks a
    // key missing from the JSON.
    var mask = -1
    var active: Boolean = false

    var symbol: String? = null

    var isoCode: String? = null

    var name: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // An explicit JSON null for active, symbol or isocode is rejected rather than stored.
          // Only name accepts null.
          active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active",
              reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol", "symbol",
              reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          isoCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isoCode",
              "isocode", reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        -1 -> {
          // selectName returns -1 without consuming the name, so the name must be skipped before
          // its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if all four keys were read, bits 0x1, 0x2, 0x4 and 0x8 are cleared, leaving
    // 0xfffffff0. In that case symbol and isoCode were read as non-null, so the !! cannot fail.
    if (mask == 0xfffffff0.toInt()) {
      return Currency(
          active = active,
          symbol = symbol!!,
          isoCode = isoCode!!,
          name = name
      )
    } else {
      // Example: JSON with only symbol and isocode leaves mask 0xfffffff6. Bits 0x1 and 0x8 stay
      // set, so the constructor uses the declared defaults for active and name and ignores the
      // false and null passed in.
      val localConstructor: Constructor<Currency> = this.constructorRef ?:
          Currency::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, 
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, 
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          active,
          symbol,
          isoCode,
          name,
          mask,
          null
      )
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: Currency?) {
    if (value == null) {
      // A null value is refused; to write null, callers must wrap this adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active")
    booleanAdapter.toJson(writer, value.active)
    writer.name("symbol")
    stringAdapter.toJson(writer, value.symbol)
    writer.name("isocode")
    stringAdapter.toJson(writer, value.isoCode)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Currency").append(')') }
}
