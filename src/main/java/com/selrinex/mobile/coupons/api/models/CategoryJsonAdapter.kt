/*
 * Converts Category to and from a JSON object with four known fields, using string, int and
 * boolean adapters from the Moshi instance. Reading walks the object once and clears one mask bit
 * for each field found. The category is built directly only when all four fields appeared; if any
 * is absent, a cached reflective constructor fills the missing ones from their declared defaults.
 * isSelected is never read or written and is always passed as false. Writing emits all four fields
 * in a fixed order.
 */
package com.selrinex.mobile.coupons.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Category>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("categoryID", "categoryName", "offerCountDepartment",
            "isCustomCategory")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "categoryID")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "offerCountCategory")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isCustomCategory")

    @Volatile
    private var constructorRef: Constructor<Category>? = null

    override fun fromJson(reader: JsonReader): Category {
        var categoryID: String? = null
        var categoryName: String? = null
        // These placeholders are non-null because the reflective path passes them as primitive int
        // and boolean arguments even when the field was absent; their mask bits tell the
        // constructor to ignore them.
        var offerCountCategory: Int? = 0
        var isCustomCategory: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // JSON null is accepted for both string fields, unlike the int and boolean
                    // fields below, which throw on null.
                    categoryID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffeL.toInt()
                }
                1 -> {
                    categoryName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffdL.toInt()
                }
                2 -> {
                    offerCountCategory = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("offerCountCategory",
                                    "offerCountDepartment", reader)
                    mask0 = mask0 and 0xfffffffbL.toInt()
                }
                3 -> {
                    isCustomCategory = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isCustomCategory", "isCustomCategory",
                                    reader)
                    mask0 = mask0 and 0xfffffff7L.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 (0xfffffff0) means bits 0 to 3 were all cleared, so every field was present and no
        // default is needed.
        return if (mask0 == 0xfffffff0L.toInt()) {
            Category(
                categoryID = categoryID,
                categoryName = categoryName,
                offerCountCategory = offerCountCategory!!,
                isCustomCategory = isCustomCategory!!
            )
        } else {
            // Example: with only categoryID and categoryName present, mask0 is -4 (0xfffffffc), so
            // bits 2 and 3 make offerCountCategory 0 and isCustomCategory false.
            val localConstructor: Constructor<Category> = this.constructorRef ?:
                Category::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The literal false fills the isSelected slot; bit 4 of mask0 is never cleared, so the
            // default for that parameter applies.
            localConstructor.newInstance(
                categoryID,
                categoryName,
                offerCountCategory,
                isCustomCategory,
                false,
                mask0,
                null
            )
        }
    }

    /**
     * isSelected is not written, so its value does not survive a write followed by a read.
     */
    override fun toJson(writer: JsonWriter, value_: Category?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryID")
        nullableStringAdapter.toJson(writer, value_.categoryID)
        writer.name("categoryName")
        nullableStringAdapter.toJson(writer, value_.categoryName)
        writer.name("offerCountDepartment")
        intAdapter.toJson(writer, value_.offerCountCategory)
        writer.name("isCustomCategory")
        booleanAdapter.toJson(writer, value_.isCustomCategory)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Category").append(')')
    }
}
