/*
 * Converts CouponDetailsJson to and from JSON with the keys couponId, clipSource and clipLabel.
 * One Long adapter reads the id, and a single nullable String adapter serves both text keys.
 * Reading clears one mask bit per key seen and uses the plain constructor only when all three keys
 * appeared. Otherwise a defaults constructor, found once by reflection and then cached, fills in
 * the rest.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [CouponDetailsJson].
 * @property options The JSON names this adapter reads.
 * @property longAdapter The adapter used to read and write JSON integers as longs.
 * @property nullableStringAdapter The adapter used to read and write nullable JSON strings.
 */
public class CouponDetailsJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CouponDetailsJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("couponId", "clipSource", "clipLabel")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "couponId")

    /**
     * This adapter is shared by clipSource and clipLabel. It accepts JSON null, so either key may
     * carry null without an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "clipSource")

    @Volatile
    private var constructorRef: Constructor<CouponDetailsJson>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"CouponDetailsJson"})"

    /**
     *  Reads a [CouponDetailsJson]. When a property with a default value is absent, the
     *  synthetic defaults constructor is looked up once by reflection, cached, and called with the
     *  bit mask of the properties that were read.
     */
    override fun fromJson(reader: JsonReader): CouponDetailsJson {
        var couponId: Long? = 0L
        var clipSource: String? = null
        var clipLabel: String? = null
        // Bit 0 is couponId, bit 1 is clipSource and bit 2 is clipLabel. A cleared bit means the
        // key was present, even when its value was null.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // couponId may be absent but not null: a JSON null throws, while an absent key
                    // falls back to the declared default 0.
                    couponId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponId", "couponId", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    clipSource = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    clipLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: all three keys clear bits 0, 1 and 2, giving 0xfffffff8 and the direct
        // constructor. couponId and clipLabel alone give 0xfffffffa, so the reflective call passes
        // that mask and clipSource takes its default null.
        return if (mask0 == 0xfffffff8.toInt()) {
            CouponDetailsJson(
                couponId = couponId!!,
                clipSource = clipSource,
                clipLabel = clipLabel,
            )
        } else {
            val localConstructorRef: Constructor<CouponDetailsJson>? =
                this.constructorRef
                    ?: CouponDetailsJson::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            val result: CouponDetailsJson =
                localConstructorRef!!.newInstance(couponId, clipSource, clipLabel, mask0, null)
            result
        }
    }

    /**
     *  Writes a non-null value as JSON.
     */
    override fun toJson(
        writer: JsonWriter,
        value: CouponDetailsJson?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("couponId")
        longAdapter.toJson(writer, value.couponId)
        writer.name("clipSource")
        // Null strings are passed to the writer, so whether the key appears with a null value
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.clipSource)
        writer.name("clipLabel")
        nullableStringAdapter.toJson(writer, value.clipLabel)
        writer.endObject()
    }
}
