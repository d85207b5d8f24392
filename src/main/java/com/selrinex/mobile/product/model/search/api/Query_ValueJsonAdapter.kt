/*
 * Parses and writes Query.Value, a JSON object whose only key is value, using a String adapter
 * from Moshi. fromJson clears one mask bit when value is read. It then calls the constructor
 * directly, or, if the key was missing, a reflective defaults constructor cached in constructorRef
 * so that the empty-string default applies. toJson always emits the value key.
 */
package com.selrinex.mobile.product.model.search.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class Query_ValueJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Query.Value>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  @Volatile
  private var constructorRef: Constructor<Query.Value>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Query.Value").append(')') }

  override fun fromJson(reader: JsonReader): Query.Value {
    // Stays null when the key is absent; the mask bit left set then makes the defaults constructor
    // substitute the default.
    var value_: String? = null

    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          value_ = stringAdapter.fromJson(reader)
          if (value_ == null) {
            // A JSON null for value fails here instead of falling back to the default.
            throw Util.unexpectedNull("value__", "value", reader)
          }

          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // With a single property, this constant is -1 with bit 0 cleared, the same constant used to
    // clear that bit above, so equality means value was read.
    if (mask0 == 0xfffffffe.toInt()) {
      // Non-transient properties are all recognized, invoke the constructor
      // directly with all property values
      return Query.Value(
          value = value_ as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor so that properties
      // missing from the json get their default values.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Query.Value> = this.constructorRef ?:
          Query.Value::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // An empty object reaches this call with mask -1 and value_ null, which produces a Value
      // holding an empty string.
      return localConstructor.newInstance(value_, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Query.Value?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
