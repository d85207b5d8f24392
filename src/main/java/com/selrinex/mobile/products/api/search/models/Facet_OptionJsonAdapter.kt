/*
 * Reads and writes Facet.Option as a JSON object with the keys name, count, query and selected,
 * and hands each value to an adapter obtained from Moshi. fromJson matches the keys and records in
 * a bit mask which of the defaulted fields it saw. It then builds the object with the plain
 * constructor if all of them arrived, and otherwise with a reflective constructor cached in
 * constructorRef. toJson always writes all four keys in a fixed order.
 */
package com.selrinex.mobile.products.api.search.models

import com.selrinex.mobile.products.api.search.models.Facet.Option
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Facet_OptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Option>() {
    /**
     * selectName returns an index into this list, so the when branches 0 to 3 must stay in the
     * same order as these names.
     */
    private val options: Options = Options.of("name", "count", "query", "selected")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "count")
    
    private val queryAdapter: JsonAdapter<Query> = moshi.adapter(Query::class.java, emptySet(), "query")
    
    /**
     * The JSON key is selected, but error messages name this value after the isSelected property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isSelected")
    
    @Volatile
    private var constructorRef: Constructor<Option>? = null

    override fun fromJson(reader: JsonReader): Option {
        var name: String? = null
        var count: Int? = 0
        var query: Query? = null
        var isSelected: Boolean? = false
        // All bits start set, and each defaulted field clears its own bit when read: count clears
        // bit 1, query bit 2 and selected bit 3. name clears no bit, and its presence is checked
        // with missingProperty instead.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    query = queryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    isSelected = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isSelected", "selected", reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // With count, query and selected all read, clearing 2, 4 and 8 from -1 gives -15, so the
        // plain constructor can be used.
        if (mask0 == -15) {
            @Suppress("UNCHECKED_CAST")
            return Option(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                count = count!!,
                query = query as Query,
                isSelected = isSelected!!
            )
        }
        // Some optional values were absent: the synthetic constructor fills in their defaults from the mask
        val localConstructorRef = this.constructorRef ?: Option::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                Query::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The mask and a trailing null marker come last, matching the parameter list looked up
        // above; any bit still set makes the constructor use the declared default for that field.
        return localConstructorRef.newInstance(
            name ?: throw Util.missingProperty("name", "name", reader),
            count,
            query,
            isSelected,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Option?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("query")
        queryAdapter.toJson(writer, value.query)
        writer.name("selected")
        booleanAdapter.toJson(writer, value.isSelected)
        writer.endObject()
    }

    /**
     * The capacity of 34 is the exact length: 21 characters of prefix, 12 of Facet.Option and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Facet.Option").append(')') }
}
