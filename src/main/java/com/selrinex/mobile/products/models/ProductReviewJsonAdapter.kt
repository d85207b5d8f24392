/*
 * Converts ProductReview objects to and from JSON objects with seven named properties, delegating
 * each value to a Moshi adapter for its type. Because every property has a default, fromJson never
 * reports a missing property; it fails only when a non-nullable property is JSON null. A bit mask
 * tracks which properties appeared. When all seven did, the public constructor runs directly;
 * otherwise a cached reflective call to the default-argument constructor lets ProductReview supply
 * the absent values. toJson writes all seven names in a fixed order.
 */
package com.selrinex.mobile.products.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductReviewJsonAdapter(moshi: Moshi) : JsonAdapter<ProductReview>() {
    /**
     * The position of each name is the index selectName returns, matching the branches 0 to 6 in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("headline", "comment",
            "rating", "blocked", "alias", "approvalStatus", "language")

    /**
     * Shared by headline, comment and language; nullableStringAdapter likewise serves both alias
     * and approvalStatus.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "headline")
    private val doubleAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.java, emptySet(), "rating")
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isBlocked")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "alias")

    /**
     * Cached on first use and kept volatile so threads see the stored constructor; a race only
     * repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ProductReview>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ProductReview").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductReview {
        // These starting values match the class defaults but matter only on the direct path, where
        // every property has been overwritten anyway.
        var headline: String = ""
        var comment: String = ""
        var rating: Double = 0.0
        var blocked: Boolean = false
        var alias: String? = null
        var approvalStatus: String? = ""
        var language: String = ""
        // A bit still set marks a property with a default that the JSON did not contain.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    headline = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("headline", "headline", reader)
                    // Property n owns bit 1 shl n, so headline clears 0x1 and language clears
                    // 0x40. A repeated key overwrites the previous value.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    comment = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("comment", "comment", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    rating = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("rating", "rating", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    blocked = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isBlocked", "blocked", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    alias = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    // An explicit JSON null is kept and clears the bit, so the result holds null
                    // rather than the default empty string.
                    approvalStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    language = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("language", "language", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with its low seven bits cleared, meaning every property appeared in the JSON.
        if (mask0 == -128) {
            return ProductReview(
                    headline = headline,
                    comment = comment,
                    rating = rating,
                    isBlocked = blocked,
                    alias = alias,
                    approvalStatus = approvalStatus,
                    language = language
            )
        }
        // Missing properties are filled in by the constructor's defaults.
        val localConstructor = constructorRef ?: ProductReview::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Double::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // For JSON holding only headline and rating, mask0 is -1 with 0x1 and 0x4 cleared, which
        // is -6. The remaining set bits make the constructor use the defaults for comment,
        // blocked, alias, approvalStatus and language, and {} leaves -1, so every property takes
        // its default.
        return localConstructor.newInstance(
                headline,
                comment,
                rating,
                blocked,
                alias,
                approvalStatus,
                language,
                mask0,
                null
        )
    }

    /**
     * A null value throws instead of producing JSON null; nullSafe() adds that handling.
     */
    override fun toJson(writer: JsonWriter, value_: ProductReview?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as the options list, with nulls for alias or
        // approvalStatus going through the nullable adapter.
        writer.beginObject()
        writer.name("headline")
        stringAdapter.toJson(writer, value_.headline)
        writer.name("comment")
        stringAdapter.toJson(writer, value_.comment)
        writer.name("rating")
        doubleAdapter.toJson(writer, value_.rating)
        writer.name("blocked")
        booleanAdapter.toJson(writer, value_.isBlocked)
        writer.name("alias")
        nullableStringAdapter.toJson(writer, value_.alias)
        writer.name("approvalStatus")
        nullableStringAdapter.toJson(writer, value_.approvalStatus)
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.endObject()
    }
}
