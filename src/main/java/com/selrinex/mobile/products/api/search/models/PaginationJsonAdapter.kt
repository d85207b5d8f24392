/*
 * Converts Pagination to and from a JSON object with four integer keys, all read and written
 * through one shared Int adapter. fromJson clears a bit in a mask for each key it sees and skips
 * unknown keys. If all four keys arrived, it calls the constructor directly. Otherwise it calls a
 * reflectively found constructor that takes the mask, and it caches that constructor in
 * constructorRef.
 */
package com.selrinex.mobile.products.api.search.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaginationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Pagination>() {
    private val options: Options = Options.of("currentPage", "pageSize", "totalPages",
            "totalResults")
    
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "currentPage")
    
    @Volatile
    private var constructorRef: Constructor<Pagination>? = null

    override fun fromJson(reader: JsonReader): Pagination {
        // These start at 0 so that each primitive slot passed to newInstance gets a non-null Int
        // even when its key is missing; the mask decides whether the declared default applies.
        var currentPage: Int? = 0
        var pageSize: Int? = 0
        var totalPages: Int? = 0
        var totalResults: Int? = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws here, even though the key itself may be left out.
                    currentPage = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("currentPage", "currentPage", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
                            "pageSize", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    totalPages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPages",
                            "totalPages", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    totalResults = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("totalResults", "totalResults", reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // Clearing 1, 2, 4 and 8 from -1 gives -16, so this path runs only when all four keys were
        // read.
        if (mask0 == -16) {
            return Pagination(
                currentPage!!,
                pageSize!!,
                totalPages!!,
                totalResults!!
            )
        }
        // Some values were absent: the synthetic constructor fills in their defaults from the mask
        val localConstructorRef = this.constructorRef ?: Pagination::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // For example, a body with only currentPage leaves the mask at -2, so the constructor uses
        // the declared defaults for pageSize, totalPages and totalResults.
        return localConstructorRef.newInstance(
            currentPage,
            pageSize,
            totalPages,
            totalResults,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Pagination?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentPage")
        intAdapter.toJson(writer, value.currentPage)
        writer.name("pageSize")
        intAdapter.toJson(writer, value.pageSize)
        writer.name("totalPages")
        intAdapter.toJson(writer, value.totalPages)
        writer.name("totalResults")
        intAdapter.toJson(writer, value.totalResults)
        writer.endObject()
    }

    /**
     * The capacity of 32 is the 21-character prefix, the 10 characters of Pagination and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Pagination").append(')') }
}
