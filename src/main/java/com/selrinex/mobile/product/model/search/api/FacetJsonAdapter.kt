/*
 * Reads and writes Facet objects as JSON through Moshi, mapping the keys name, category,
 * multiSelect, priority, visible, topValues and values to the constructor parameters. The adapters
 * for each property type are resolved once when this adapter is built, and every fromJson and
 * toJson call reuses them. fromJson records in a bit mask which defaulted keys appeared. It then
 * calls either the plain constructor or the Kotlin defaults constructor, whose reflective handle
 * is kept in constructorRef after its first lookup.
 */
package com.selrinex.mobile.product.model.search.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * `GeneratedJsonAdapter` for [Facet]
 *
 * @suppress
 */
public class FacetJsonAdapter(moshi: Moshi) : JsonAdapter<Facet>() {
    /**
     * selectName returns a key's index in this list, so this order fixes the branch numbers in
     * fromJson and the mask bits 3 to 6 for the last four keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "category",
        "multiSelect", "priority", "visible", "topValues", "values")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isCategory")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "priority")

    /**
     * Both topValues and values are read and written with this single adapter, which hands each
     * element to the adapter Moshi supplies for Facet.Option.
     */
    private val listOfOptionAdapter: JsonAdapter<List<Facet.Option>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Facet.Option::class.java),
        emptySet(), "topOptions")

    @Volatile
    private var constructorRef: Constructor<Facet>? = null

    @Suppress("DEPRECATION", "UnsafeCallOnNullableType")
    public override fun fromJson(reader: JsonReader): Facet {
      var name: String? = null
      var isCategory: Boolean? = null
      var isMultiSelect: Boolean? = null
      var priority: Int? = 0
      var isVisible: Boolean? = false
      var topOptions: List<Facet.Option>? = null
      var options: List<Facet.Option>? = null
      // Starts with every bit set; clearing bit n records that parameter n was read, so its
      // declared default must not be applied.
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
            // A key present with a JSON null value fails here through missingProperty instead of
            // counting as absent.
            name = stringAdapter.fromJson(reader) ?: throw Util.missingProperty("name", "name", reader)
          }
          1 -> {
            isCategory = booleanAdapter.fromJson(reader) ?: throw Util.missingProperty("isCategory", "category", reader)
          }
          2 -> {
            isMultiSelect = booleanAdapter.fromJson(reader) ?: throw Util.missingProperty("isMultiSelect", "multiSelect", reader)
          }
          3 -> {
            priority = intAdapter.fromJson(reader) ?: throw Util.missingProperty("priority",
                "priority", reader)
            mask = mask and (1 shl 3).inv()
          }
          4 -> {
            isVisible = booleanAdapter.fromJson(reader) ?: throw Util.missingProperty("isVisible",
                "visible", reader)
            mask = mask and (1 shl 4).inv()
          }
          5 -> {
            topOptions = listOfOptionAdapter.fromJson(reader) ?: throw Util.missingProperty("topOptions",
                "topValues", reader)
            mask = mask and (1 shl 5).inv()
          }
          6 -> {
            options = listOfOptionAdapter.fromJson(reader) ?: throw Util.missingProperty("options_",
                "values", reader)
            mask = mask and (1 shl 6).inv()
          }
        }
      }
      reader.endObject()
      // 0xffffff87 is all bits set except 3 to 6, so this holds only when priority, visible,
      // topValues and values were all present. An object with only name, category, multiSelect and
      // priority leaves the mask at 0xfffffff7, so the else branch runs and yields visible true
      // and two empty lists.
      if (mask == 0xffffff87.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        return Facet(
            name = name ?: throw Util.unexpectedNull("name", "name", reader),
            isCategory = isCategory ?: throw Util.unexpectedNull("isCategory", "category",
                reader),
            isMultiSelect = isMultiSelect ?: throw Util.unexpectedNull("isMultiSelect",
                "multiSelect", reader),
            priority = priority!!,
            isVisible = isVisible!!,
            topOptions = topOptions as List<Facet.Option>,
            options = options as List<Facet.Option>
        )
      } else {
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<Facet> = this.constructorRef ?:
            Facet::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask tells the defaults constructor which parameters get their declared defaults,
        // and the trailing null fills its marker parameter; a missing name, category or
        // multiSelect throws unexpectedNull on either path.
        return localConstructor.newInstance(
            name ?: throw Util.unexpectedNull("name", "name", reader), 
            isCategory ?: throw Util.unexpectedNull("isCategory", "category", reader), 
            isMultiSelect ?: throw Util.unexpectedNull("isMultiSelect", "multiSelect", reader), 
            priority,
            isVisible,
            topOptions,
            options,
            mask, 
            null
        )
      }
    }

    /**
     * Always writes all seven keys in a fixed order, defaults included, so its output parses back
     * through the direct constructor path.
     */
    public override fun toJson(writer: JsonWriter, value_: Facet?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("name")
      stringAdapter.toJson(writer, value_.name)
      writer.name("category")
      booleanAdapter.toJson(writer, value_.isCategory)
      writer.name("multiSelect")
      booleanAdapter.toJson(writer, value_.isMultiSelect)
      writer.name("priority")
      intAdapter.toJson(writer, value_.priority)
      writer.name("visible")
      booleanAdapter.toJson(writer, value_.isVisible)
      writer.name("topValues")
      listOfOptionAdapter.toJson(writer, value_.topOptions)
      writer.name("values")
      listOfOptionAdapter.toJson(writer, value_.options)
      writer.endObject()
    }

    /**
     * The capacity 27 is the length of the text built.
     */
    public override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Facet").append(')') }
}
