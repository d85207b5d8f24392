/*
 * Maps Query to and from a JSON object with the keys query and url. The nested query object goes
 * to Moshi's adapter for Value, and url goes to the String adapter. fromJson marks each key it
 * reads in a mask. When both keys arrived it calls the constructor directly; otherwise it uses a
 * cached reflective constructor that applies Query's defaults for the missing key.
 */
package com.selrinex.mobile.products.api.search.models

import com.selrinex.mobile.products.api.search.models.Query.Value
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QueryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Query>() {
    private val options: Options = Options.of("query", "url")
    
    /**
     * Because this adapter comes from Moshi, the nested object is parsed by whatever adapter Moshi
     * provides for Value.
     */
    private val valueAdapter: JsonAdapter<Value> = moshi.adapter(Value::class.java, emptySet(),
            "query")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")
    
    @Volatile
    private var constructorRef: Constructor<Query>? = null

    override fun fromJson(reader: JsonReader): Query {
        var query: Value? = null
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
                            ?: throw Util.unexpectedNull("query", "query", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Clearing both bits from -1 leaves -4. The casts hold because a bit is cleared only after
        // a non-null value has been stored.
        if (mask0 == -4) {
            @Suppress("UNCHECKED_CAST")
            return Query(
                query = query as Value,
                url = url as String
            )
        }
        // Some values were absent: the synthetic constructor fills in their defaults from the mask
        val localConstructorRef = this.constructorRef ?: Query::class.java.getDeclaredConstructor(Value::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // For example, an object with only url leaves the mask at -3. The lowest bit, which
        // belongs to query, is still set, so the constructor supplies Value() and takes url as
        // read.
        return localConstructorRef.newInstance(
            query,
            url,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Query?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("query")
        valueAdapter.toJson(writer, value.query)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    /**
     * The capacity of 27 is the 21-character prefix plus Query and the closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Query").append(')') }
}
