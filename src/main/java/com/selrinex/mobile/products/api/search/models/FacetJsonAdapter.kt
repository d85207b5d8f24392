/*
 * Reads and writes Facet as JSON with Moshi, handing each field to a type adapter obtained once at
 * construction. fromJson walks the object's keys and records in a bit mask which defaultable
 * fields appeared. It then builds Facet through its primary constructor when all four appeared, or
 * otherwise through the reflective default-arguments constructor, which is cached after the first
 * lookup. toJson writes all seven fields every time, defaults included.
 */
package com.selrinex.mobile.products.api.search.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [Facet].
 *
 * See `Facet`.
 */
public class FacetJsonAdapter(moshi: Moshi) : JsonAdapter<Facet>() {
    /**
     * The order matters: selectName returns the index of the matched key, and the branches 0 to 6
     * in fromJson rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "category",
            "multiSelect", "priority", "visible", "topValues", "values")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * One boolean adapter serves category, multiSelect and visible, and one list adapter serves
     * both topValues and values.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isCategory")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "priority")

    private val listOfOptionAdapter: JsonAdapter<List<Facet.Option>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Facet.Option::class.java),
            emptySet(), "topOptions")

    /**
     * Volatile so that a constructor looked up by one thread is seen by others; if two threads
     * race, both look it up and each stores an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Facet>? = null

    /**
     * The capacity 27 is the exact length of GeneratedJsonAdapter(Facet): 21 + 5 + 1 characters.
     */
    public override fun toString(): String = buildString(27) {
            append("GeneratedJsonAdapter(").append("Facet").append(')') }

    public override fun fromJson(reader: JsonReader): Facet {
        var name: String? = null
        var isCategory: Boolean? = null
        var isMultiSelect: Boolean? = null
        var priority = 0
        var visible = true
        var topOptions: List<Facet.Option>? = null
        var options_: List<Facet.Option>? = null
        // A set bit i means constructor parameter i takes its default; the mask starts with every
        // bit set, and only bits 3 to 6, for priority, visible, topValues and values, are ever
        // cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any known key throws, naming both the Kotlin property
                // and the JSON key.
                0 -> name = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("name", "name", reader)
                1 -> isCategory = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isCategory", "category", reader)
                2 -> isMultiSelect = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isMultiSelect", "multiSelect", reader)
                3 -> {
                    priority = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("priority", "priority", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    visible = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isVisible", "visible", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    topOptions = listOfOptionAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("topOptions", "topValues", reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    options_ = listOfOptionAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("options_", "values", reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff87 is all ones with bits 3 to 6 (0x78) cleared, so this branch runs only when
        // all four defaultable fields were present and no defaults are needed.
        if (mask0 == 0xffffff87.toInt()) {
            // Required fields absent from the JSON throw missingProperty on either path, and the
            // list casts hold because both lists were read non-null to reach this branch.
            return Facet(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                isCategory = isCategory ?: throw Util.missingProperty("isCategory", "category", reader),
                isMultiSelect = isMultiSelect ?: throw Util.missingProperty("isMultiSelect", "multiSelect", reader),
                priority = priority,
                isVisible = visible,
                topOptions = topOptions as List<Facet.Option>,
                options = options_ as List<Facet.Option>
            )
        } else {
            // Example: JSON without priority leaves bit 3 set (mask 0xffffff8f), so this path
            // passes 0 for priority and the default-arguments constructor replaces it with Facet's
            // own default; missing lists are passed as null and replaced the same way.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Facet> = this.constructorRef ?:
                    Facet::class.java.getDeclaredConstructor(String::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    List::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot, and the mask tells the
            // constructor which passed values to replace with defaults.
            return localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                isCategory ?: throw Util.missingProperty("isCategory", "category", reader),
                isMultiSelect ?: throw Util.missingProperty("isMultiSelect", "multiSelect", reader),
                priority, visible, topOptions, options_,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: Facet?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, so defaults such as priority 0 or empty lists come out as
        // explicit values rather than being omitted.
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
}
