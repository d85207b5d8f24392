/*
 * Reads and writes CategoriesResponse with Moshi. fromJson walks the object once and records in a
 * bit mask whether the list was present. It then builds the result through the primary constructor
 * when the list was present, or otherwise through the Kotlin default-argument constructor, which
 * it finds by reflection once and caches. toJson always writes the one field.
 */
package com.selrinex.mobile.serverapi.response.coupons

import com.selrinex.mobile.models.Category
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
    /**
     * In selectName results, index 0 refers to departmentCollection and -1 means any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("departmentCollection")

    private val listOfCategoryAdapter: JsonAdapter<List<Category>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java),
            emptySet(), "categories")

    @Volatile
    private var constructorRef: Constructor<CategoriesResponse>? = null

    override fun fromJson(reader: JsonReader): CategoriesResponse {
        var categories: List<Category>? = null
        // Each bit stays set while its property is absent, so defaults apply
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for the list raises an error rather than falling back
                    // to the empty default.
                    categories = listOfCategoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories", "departmentCollection", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields from the server
                    // do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // mask0 starts at -1 with all bits set, and reading the list clears bit 0 to give
        // 0xfffffffe; any other value means the key was absent.
        return if (mask0 == 0xfffffffe.toInt()) {
            CategoriesResponse(
                categories = categories as List<Category>
            )
        } else {
            val localConstructor = constructorRef
                ?: CategoriesResponse::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // The bit that is still set in mask0 tells the default-argument constructor to use the
            // emptyList default in place of the null categories.
            localConstructor.newInstance(
                categories,
                mask0,
                /* DefaultConstructorMarker */ null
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
