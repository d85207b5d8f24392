/*
 * Reads and writes a WeeklyAdRelatedCouponsRequest as a JSON object with the keys startDate, store
 * and promoBlockId. The Moshi adapters for each field type are looked up once, in the constructor.
 * fromJson walks the object's names and records in a bit mask which keys arrived. When all three
 * are present it calls the primary constructor; otherwise it falls back to the reflected Kotlin
 * default-arguments constructor, so missing keys take the class's defaults. toJson emits the three
 * keys in a fixed order.
 */
package com.selrinex.mobile.coupons.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WeeklyAdRelatedCouponsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<WeeklyAdRelatedCouponsRequest>() {
    /**
     * Indexes here must match the cases in fromJson: 0 is startDate, 1 is store, 2 is
     * promoBlockId.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("startDate", "store", "promoBlockId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "startDate")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "store")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "promoBlockId")

    /**
     * Filled on the first fallback construction and reused after that; a concurrent first call at
     * most repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<WeeklyAdRelatedCouponsRequest>? = null

    override fun fromJson(reader: JsonReader): WeeklyAdRelatedCouponsRequest {
        var startDate: String? = null
        var store: Int? = 0
        var promoBlockId: Long? = null
        // Starts with every bit set, and each key read clears its own bit, so a bit still set
        // marks an absent field.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are discarded together with their whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    startDate = stringAdapter.fromJson(reader)
                    // An explicit JSON null for this non-null field fails here instead of falling
                    // back to the default.
                    if (startDate == null) {
                        throw Util.unexpectedNull("startDate", "startDate", reader)
                    }
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    store = intAdapter.fromJson(reader)
                    if (store == null) {
                        throw Util.unexpectedNull("store", "store", reader)
                    }
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    promoBlockId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv() // Long? is nullable
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0, 1 and 2 cleared, so every key was seen.
        if (mask == -8) {
            return WeeklyAdRelatedCouponsRequest(
                startDate as String,
                store!!,
                promoBlockId
            )
        }
        val localConstructor: Constructor<WeeklyAdRelatedCouponsRequest> =
            this.constructorRef
                ?: WeeklyAdRelatedCouponsRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    java.lang.Long::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Example: with only startDate and store sent, mask is -1 & ~1 & ~2 = -4, so bit 2 tells
        // the constructor to use promoBlockId's default; the trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            startDate,
            store,
            promoBlockId,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: WeeklyAdRelatedCouponsRequest?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("startDate")
        stringAdapter.toJson(writer, value.startDate)
        writer.name("store")
        intAdapter.toJson(writer, value.store)
        writer.name("promoBlockId")
        nullableLongAdapter.toJson(writer, value.promoBlockId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"WeeklyAdRelatedCouponsRequest"})"
    }
}
