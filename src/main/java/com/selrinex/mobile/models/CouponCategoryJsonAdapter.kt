/*
 * Converts CouponCategory to and from a JSON object with the keys segmentID and segmentName.
 * Reading matches each key against a fixed option list, decodes its value through a shared
 * nullable String adapter, and clears one bit in a mask for each key seen. If both keys appeared,
 * the primary constructor is called directly; otherwise a defaults-aware constructor is found by
 * reflection once and cached. Writing always emits both keys, including null values.
 */
package com.selrinex.mobile.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CouponCategoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CouponCategory>() {
    /**
     * Option indices 0 and 1 must stay in step with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("segmentID", "segmentName")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "segmentID")

    override fun toString() = buildString(36) {
        append("GeneratedJsonAdapter(").append("CouponCategory").append(')')
    }

    override fun fromJson(reader: JsonReader): CouponCategory {
        var segmentID: String? = null
        var segmentName: String? = null
        // Each bit that is cleared marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    segmentID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    segmentName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values instead of failing the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Both bits cleared gives -4. For example, JSON with only segmentID leaves mask0 at -2, so
        // the reflective path runs and segmentName takes its declared default.
        return if (mask0 == -4) {
            CouponCategory(segmentID, segmentName)
        } else {
            val localConstructor: Constructor<CouponCategory> = this.constructorRef
                ?: CouponCategory::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            localConstructor.newInstance(segmentID, segmentName, mask0, null)
        }
    }

    @Volatile
    private var constructorRef: Constructor<CouponCategory>? = null

    override fun toJson(
        writer: JsonWriter,
        value: CouponCategory?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("segmentID")
        nullableStringAdapter.toJson(writer, value.segmentID)

        writer.name("segmentName")
        nullableStringAdapter.toJson(writer, value.segmentName)

        writer.endObject()
    }
}
