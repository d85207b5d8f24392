/*
 * Converts PurchaseItem to and from a JSON object with keys item_id and variation_id, both handled
 * as nullable strings. fromJson tracks in a bitmask whether variation_id appeared, then uses
 * either the plain constructor or a cached reflective one that lets PurchaseItem default what was
 * missing. toJson always writes both keys, nulls included.
 */
package io.constructor.data.model.purchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class PurchaseItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PurchaseItem>() {
    /**
     * Key order fixes the indices selectName returns: item_id is 0 and variation_id is 1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("item_id", "variation_id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "itemId")

    /**
     * Volatile, so a constructor cached by one thread is seen by others; racing first calls just
     * repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PurchaseItem>? = null

    override fun fromJson(reader: JsonReader): PurchaseItem {
        var itemId: String? = null
        var variationId: String? = null
        // Bits cleared here mark constructor parameters that were read instead of defaulted
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields never fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> itemId = nullableStringAdapter.fromJson(reader)
                1 -> {
                    variationId = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 1 (value 2) records that variation_id was present: -1 and
                    // 2.inv() gives -3.
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()

        // A mask still at -1 means variation_id was absent, so the reflective constructor supplies
        // its default.
        if (mask != -3) {
            val localConstructorRef = this.constructorRef
                ?: PurchaseItem::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The 0 and null fill the remaining int and marker parameters; mask marks which
            // arguments get defaults.
            return localConstructorRef.newInstance(itemId, variationId, 0, mask, null)
        }

        return PurchaseItem(
            itemId = itemId,
            variationId = variationId,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PurchaseItem?) {
        // Null input throws instead of writing JSON null, so callers wanting nulls wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_id")
        nullableStringAdapter.toJson(writer, value_.itemId)
        writer.name("variation_id")
        nullableStringAdapter.toJson(writer, value_.variationId)
        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 34) {
        append("GeneratedJsonAdapter(")
        append("PurchaseItem")
        append(')')
    }
}
