/*
 * Converts CategoriesResponse to and from a JSON object whose one known field,
 * "departmentCollection", is handled by a list adapter taken from the Moshi instance. Reading
 * skips unknown names and records in a bitmask whether the field appeared. If it did, the response
 * is built directly; otherwise it goes through a reflective constructor that applies the
 * empty-list default. Writing always emits the field.
 */
package com.selrinex.mobile.coupons.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoriesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoriesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("departmentCollection")

    private val listOfCategoryAdapter: JsonAdapter<List<Category>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java),
            emptySet(), "categories")

    /**
     * Looked up on the first read that lacks the field and reused after that; it is volatile so
     * that a lookup made on one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<CategoriesResponse>? = null

    override fun fromJson(reader: JsonReader): CategoriesResponse {
        var categories: List<Category>? = null
        // All bits set means the default is still wanted; reading the field clears bit 0, which
        // leaves -2 (0xfffffffe).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the empty list.
                    val _value = listOfCategoryAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("categories", "departmentCollection",
                                    reader)
                    categories = _value
                    mask0 = mask0 and 0xfffffffeL.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffeL.toInt()) {
            return CategoriesResponse(
                categories = categories!!
            )
        } else {
            // Example: {} leaves mask0 at -1, so bit 0 stays set and categories becomes
            // emptyList(); the trailing null fills the marker parameter.
            val localConstructor: Constructor<CategoriesResponse> = this.constructorRef ?:
                CategoriesResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                categories,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CategoriesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("departmentCollection")
        listOfCategoryAdapter.toJson(writer, value_.categories)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CategoriesResponse").append(')')
    }
}
