/*
 * Converts HybrisTax to and from JSON: a taxTotal double and a taxes list whose elements go
 * through Moshi's adapter for HybrisTaxDetails. fromJson clears a bit in mask0 for each known key
 * read and skips all others. It builds the object directly when both keys appeared, or otherwise
 * through a defaults constructor cached after its first lookup. toJson writes both keys in order.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HybrisTaxJsonAdapter(moshi: Moshi) : JsonAdapter<HybrisTax>() {
    private val options: JsonReader.Options = JsonReader.Options.of("taxTotal", "taxes")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "taxTotal")

    /**
     * Built from a parameterized List<HybrisTaxDetails> type, so each array element is decoded by
     * the element adapter Moshi resolves.
     */
    private val listOfHybrisTaxDetailsAdapter: JsonAdapter<List<HybrisTaxDetails>> = moshi.adapter(Types.newParameterizedType(List::class.java, HybrisTaxDetails::class.java), emptySet(), "taxes")

    @Volatile
    private var constructorRef: Constructor<HybrisTax>? = null

    override fun fromJson(reader: JsonReader): HybrisTax {
        var taxTotal: Double? = 0.0
        var taxes: List<HybrisTaxDetails>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names give -1; the name and its whole value are skipped so the loop
                    // moves on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    taxTotal = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxTotal", "taxTotal", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // A missing taxes key is allowed, but an explicit JSON null list is rejected
                    // by the throw.
                    taxes = listOfHybrisTaxDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxes", "taxes", reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1 and 2 from -1 gives -4. If only taxTotal was read, mask0 is -1 and not 1
        // = -2, so the reflective path runs with bit 2 still set.
        if (mask0 == -4) {
            return HybrisTax(
                taxTotal = taxTotal!!.toDouble(),
                taxes = taxes!!
            )
        } else {
            // Bits still set in mask0 tell the synthetic constructor which parameters take their defaults
            val constructorRef1 = constructorRef
                ?: HybrisTax::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // taxes may still be null here; it is passed as is, and the set bit 2 decides what the
            // constructor does with it.
            return constructorRef1.newInstance(taxTotal, taxes, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: HybrisTax?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("taxTotal")
        doubleAdapter.toJson(writer, value.taxTotal)
        writer.name("taxes")
        listOfHybrisTaxDetailsAdapter.toJson(writer, value.taxes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HybrisTax)"
}
