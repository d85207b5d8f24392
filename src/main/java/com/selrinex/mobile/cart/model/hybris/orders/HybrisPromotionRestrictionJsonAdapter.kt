/*
 * Converts HybrisPromotionRestriction to and from JSON through Moshi, reading both optional string
 * keys with one shared nullable string adapter. A two-bit mask tracks which keys are missing. When
 * either key is missing, the defaults constructor is found once, cached, and called with the mask.
 */
package com.selrinex.mobile.cart.model.hybris.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class HybrisPromotionRestrictionJsonAdapter(moshi: Moshi) :
        JsonAdapter<HybrisPromotionRestriction>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "description",
            "restrictionType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")

    @Volatile
    private var constructorRef: Constructor<HybrisPromotionRestriction>? = null

    override fun fromJson(reader: JsonReader): HybrisPromotionRestriction? {
        var description: String? = null
        var restrictionType: String? = null
        // Bit 0 stands for "description" and bit 1 for "restrictionType"; both start set and are
        // cleared when their key is read, even if the value is JSON null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    restrictionType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, so the direct call runs only when both keys
        // appeared. For example, {"description":null} leaves mask 0xfffffffe, and the reflective
        // path applies restrictionType's default.
        if (mask == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return HybrisPromotionRestriction(
                    description = description,
                    restrictionType = restrictionType)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<HybrisPromotionRestriction> = constructorRef ?:
            HybrisPromotionRestriction::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Stored so that later parses skip getDeclaredConstructor.
                constructorRef = it
            }
            return localConstructor.newInstance(
                    description,
                    restrictionType,
                    mask,
                    /* DefaultConstructorMarker */ null) 
        }
    }

    /**
     * A null value throws; otherwise both keys are written, and null properties follow the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: HybrisPromotionRestriction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("restrictionType")
        nullableStringAdapter.toJson(writer, value_.restrictionType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "HybrisPromotionRestriction" + ")"
}
