/*
 * Converts Facet.Option to and from JSON with Moshi, using the keys name, count, query and
 * selected. The adapters for each property type are resolved once when this adapter is built, and
 * fromJson and toJson reuse them. fromJson records in a bit mask which defaulted keys appeared.
 * Unless all three of them did, it builds the object through the Kotlin defaults constructor,
 * whose handle is kept in constructorRef.
 */
package com.selrinex.mobile.product.model.search.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * `GeneratedJsonAdapter` for [Facet.Option]
 *
 * @suppress
 */
public class Facet_OptionJsonAdapter(moshi: Moshi) : JsonAdapter<Facet.Option>() {
    /**
     * A key's position here is the value selectName returns and the mask bit cleared for it; name
     * is bit 0 and is never cleared because it has no default.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "count", "query",
        "selected")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "count")

    private val queryAdapter: JsonAdapter<Query> = moshi.adapter(Query::class.java, emptySet(), "query")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSelected")

    @Volatile
    private var constructorRef: Constructor<Facet.Option>? = null

    @Suppress("DEPRECATION", "UnsafeCallOnNullableType")
    public override fun fromJson(reader: JsonReader): Facet.Option {
      var name: String? = null
      var count: Int? = 0
      var query: Query? = null
      var isSelected: Boolean? = false
      // Bits 1, 2 and 3 stand for count, query and selected, and each case below clears only its
      // own bit, for example 0xfffffffd is every bit but bit 1.
      var mask = 0xffffffff.toInt()
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(this.options)) {
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
          0 -> {
            name = stringAdapter.fromJson(reader) ?: throw Util.missingProperty("name", "name", reader)
          }
          1 -> {
            count = intAdapter.fromJson(reader) ?: throw Util.missingProperty("count", "count", reader)
            mask = mask and 0xfffffffd.toInt()
          }
          2 -> {
            // An explicit null for query throws instead of falling back to the default Query().
            query = queryAdapter.fromJson(reader) ?: throw Util.missingProperty("query", "query", reader)
            mask = mask and 0xfffffffb.toInt()
          }
          3 -> {
            isSelected = booleanAdapter.fromJson(reader) ?: throw Util.missingProperty("isSelected", "selected", reader)
            mask = mask and 0xfffffff7.toInt()
          }
        }
      }
      reader.endObject()
      // 0xfffffff1 has bits 1 to 3 cleared, so this holds only when count, query and selected all
      // appeared. An object with just name and count gives 0xfffffffd, which takes the reflective
      // path, so query becomes Query() and isSelected false.
      if (mask == 0xfffffff1.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        return Facet.Option(
            name = name ?: throw Util.unexpectedNull("name", "name", reader),
          count = count!!,
          query = query as Query,
          isSelected = isSelected!!
        )
      } else {
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<Facet.Option> = this.constructorRef ?:
            Facet.Option::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Query::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the constructor order, then the mask and a null for the marker
        // parameter; a missing name throws unexpectedNull before the call.
        return localConstructor.newInstance(
            name ?: throw Util.unexpectedNull("name", "name", reader), 
            count,
            query,
            isSelected,
            mask, 
            null
        )
      }
    }

    /**
     * Writes every key, defaults included, so its output parses back through the direct
     * constructor.
     */
    public override fun toJson(writer: JsonWriter, value_: Facet.Option?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("name")
      stringAdapter.toJson(writer, value_.name)
      writer.name("count")
      intAdapter.toJson(writer, value_.count)
      writer.name("query")
      queryAdapter.toJson(writer, value_.query)
      writer.name("selected")
      booleanAdapter.toJson(writer, value_.isSelected)
      writer.endObject()
    }

    /**
     * The capacity 34 is the length of the text built.
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Facet.Option").append(')') }
}
