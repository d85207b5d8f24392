/*
 * Converts Query to and from a JSON object with the keys query and url. The nested object goes to
 * a Query.Value adapter and url goes to a String adapter. fromJson tracks received keys in a bit
 * mask. It calls the constructor directly only if both keys arrived; otherwise it uses a cached
 * reflective defaults constructor. toJson always writes both keys.
 */
package com.selrinex.mobile.product.model.search.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class QueryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Query>() {
  private val options: JsonReader.Options = JsonReader.Options.of("query", "url")

  /**
   * Obtained from Moshi, so the nested object is parsed by whatever adapter Moshi resolves for
   * Query.Value.
   */
  private val valueAdapter: JsonAdapter<Query.Value> = moshi.adapter(Query.Value::class.java, emptySet(),
      "query")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<Query>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Query").append(')') }

  override fun fromJson(reader: JsonReader): Query {
    // An absent key leaves null here, and the reflective call passes that null for the
    // reference-type parameter while the set mask bit selects the default.
    var query: Query.Value? = null

    var url: String? = null

    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          query = valueAdapter.fromJson(reader)
          // An explicit JSON null for query is rejected rather than defaulted, because only a
          // missing key leaves its bit set.
          if (query == null) {
            throw Util.unexpectedNull("query", "query", reader)
          }

          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          url = stringAdapter.fromJson(reader)
          if (url == null) {
            throw Util.unexpectedNull("url", "url", reader)
          }

          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bit 0 (query) and bit 1 (url) were both cleared. For example, an object
    // holding only url leaves bit 0 set and gives mask 0xfffffffd, so query becomes the default
    // Value().
    if (mask0 == 0xfffffffc.toInt()) {
      // Non-transient properties are all recognized, invoke the constructor
      // directly with all property values
      return Query(
          query = query as Query.Value,
          url = url as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor so that properties
      // missing from the json get their default values.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Query> = this.constructorRef ?:
          Query::class.java.getDeclaredConstructor(Query.Value::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The arguments follow the defaults constructor's order: the two properties, then the mask,
      // then null for the final Util.DEFAULT_CONSTRUCTOR_MARKER parameter.
      return localConstructor.newInstance(query, url, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Query?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    valueAdapter.toJson(writer, value_.query)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
