/*
 * Converts HybrisTaxDetails to and from JSON with Moshi. fromJson reads each known key with the
 * string or double adapter and clears that key's bit in mask0. After the object closes, mask0
 * chooses between the plain constructor and a reflective defaults constructor cached in
 * constructorRef. toJson writes the three keys back in the same order.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HybrisTaxDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<HybrisTaxDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("impositionType", "jurisdiction", "calculatedTax")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "impositionType")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "calculatedTax")

    /**
     * Looked up once, on first need, and then reused; volatile so a reference stored by one thread
     * is seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<HybrisTaxDetails>? = null

    override fun fromJson(reader: JsonReader): HybrisTaxDetails {
        var impositionType: String? = null
        var jurisdiction: String? = null
        var calculatedTax: Double? = 0.0
        // Starts with all bits set; bits 1, 2 and 4 stand for impositionType, jurisdiction and
        // calculatedTax, matching the indices in options.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so null is stored rather than
                    // left to the default.
                    impositionType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    jurisdiction = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // The amount may be missing but never null: a null read throws, naming both
                    // the property and the JSON key.
                    calculatedTax = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("calculatedTax", "calculatedTax", reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1, 2 and 4 from -1 gives -8, meaning every key appeared. With only
        // calculatedTax present, mask0 is -1 and not 3 = -4, so the reflective path runs.
        if (mask0 == -8) {
            // calculatedTax cannot be null here, because bit 4 is cleared only after a non-null
            // value was stored.
            return HybrisTaxDetails(
                impositionType = impositionType,
                jurisdiction = jurisdiction,
                calculatedTax = calculatedTax!!.toDouble()
            )
        } else {
            // Bits still set in mask0 tell the synthetic constructor which parameters take their defaults
            val constructorRef1 = constructorRef
                ?: HybrisTaxDetails::class.java.getDeclaredConstructor(java.lang.String::class.java, java.lang.String::class.java, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // A missing calculatedTax still passes its starting 0.0, but the set bit 4 makes the
            // constructor use the declared default instead.
            return constructorRef1.newInstance(impositionType, jurisdiction, calculatedTax, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: HybrisTaxDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("impositionType")
        nullableStringAdapter.toJson(writer, value.impositionType)
        writer.name("jurisdiction")
        nullableStringAdapter.toJson(writer, value.jurisdiction)
        writer.name("calculatedTax")
        doubleAdapter.toJson(writer, value.calculatedTax)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HybrisTaxDetails)"
}
