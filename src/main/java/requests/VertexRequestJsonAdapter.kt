/*
 * Converts VertexRequest to and from a JSON object whose only known key is TaxAreaRequest, and
 * hands the nested value to Moshi's adapter for TaxAreaRequest, which in turn handles
 * TaxAreaLookup. fromJson clears a mask bit when the key is read and uses it to pick a
 * constructor. The reflective defaults constructor is looked up on first use and then reused
 * through the volatile constructorRef.
 */
package requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VertexRequestJsonAdapter(moshi: Moshi): JsonAdapter<VertexRequest>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("TaxAreaRequest")

    private val nullableTaxAreaRequestAdapter: JsonAdapter<TaxAreaRequest?> =
        moshi.adapter(TaxAreaRequest::class.java, emptySet(), "taxAreaRequest")

    @Volatile
    private var constructorRef: Constructor<VertexRequest>? = null
    override fun toString(): String = "GeneratedJsonAdapter(${"VertexRequest"})"

    override fun fromJson(reader: JsonReader): VertexRequest {
        var taxAreaRequest: TaxAreaRequest? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    taxAreaRequest = nullableTaxAreaRequestAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unrecognized keys and their values are discarded, so extra fields in the
                    // input are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key was seen, the mask is -2 and the read value, possibly null, goes to the
        // primary constructor. If the key was absent, the mask stays -1 and the synthetic
        // constructor fills in the default.
        return if (mask0 == -2) {
            VertexRequest(taxAreaRequest)
        } else {
            val localConstructor = this.constructorRef ?:
                VertexRequest::class.java.getDeclaredConstructor(TaxAreaRequest::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(taxAreaRequest, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: VertexRequest?) {
        if (value_ == null) {
            // Writing a null VertexRequest requires wrapping this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TaxAreaRequest")
        nullableTaxAreaRequestAdapter.toJson(writer, value_.taxAreaRequest)
        writer.endObject()
    }
}
