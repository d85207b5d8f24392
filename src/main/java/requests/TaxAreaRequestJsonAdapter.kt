/*
 * Converts TaxAreaRequest to and from a JSON object with the single key TaxAreaLookup, and hands
 * the nested value to Moshi's adapter for TaxAreaLookup. While reading, fromJson records in a
 * bitmask whether that key appeared. It then calls either the primary constructor or Kotlin's
 * synthetic defaults constructor, which is found by reflection once and kept in constructorRef.
 */
package requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TaxAreaRequestJsonAdapter(moshi: Moshi): JsonAdapter<TaxAreaRequest>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("TaxAreaLookup")

    private val nullableTaxAreaLookupAdapter: JsonAdapter<TaxAreaLookup?> =
        moshi.adapter(TaxAreaLookup::class.java, emptySet(), "taxAreaLookup")

    @Volatile
    private var constructorRef: Constructor<TaxAreaRequest>? = null
    override fun toString(): String = "GeneratedJsonAdapter(${"TaxAreaRequest"})"

    override fun fromJson(reader: JsonReader): TaxAreaRequest {
        var taxAreaLookup: TaxAreaLookup? = null
        // Bit 0 set means taxAreaLookup has not been read yet; clearing it turns -1 into -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    taxAreaLookup = nullableTaxAreaLookupAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Keys other than TaxAreaLookup are skipped along with their values instead of
                    // causing an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -2 means the key was present, even with a JSON null, so the value read is
        // passed on as it is; a mask of -1 lets the defaults constructor apply the declared
        // default of null.
        return if (mask0 == -2) {
            TaxAreaRequest(taxAreaLookup)
        } else {
            val localConstructor = this.constructorRef ?:
                TaxAreaRequest::class.java.getDeclaredConstructor(TaxAreaLookup::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(taxAreaLookup, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TaxAreaRequest?) {
        if (value_ == null) {
            // Only an enclosing nullSafe() wrapper lets a null request through; otherwise it is
            // rejected here.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TaxAreaLookup")
        nullableTaxAreaLookupAdapter.toJson(writer, value_.taxAreaLookup)
        writer.endObject()
    }
}
