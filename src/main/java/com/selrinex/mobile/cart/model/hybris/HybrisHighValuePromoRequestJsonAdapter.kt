/*
 * Moshi adapter for HybrisHighValuePromoRequest. fromJson reads both lists, records which keys
 * appeared in a bit mask, and skips unknown keys. When both keys were seen it calls the
 * constructor directly; otherwise it uses a reflected constructor that takes the mask, so absent
 * lists become empty. toJson always writes both keys, applied first.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HybrisHighValuePromoRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HybrisHighValuePromoRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("applied", "notApplied")

    /**
     * One List of String adapter, built with Types.newParameterizedType, serves both keys.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "applied")

    @Volatile
    private var constructorRef: Constructor<HybrisHighValuePromoRequest>? = null

    public override fun fromJson(reader: JsonReader): HybrisHighValuePromoRequest {
        var applied: List<String>? = null
        var notApplied: List<String>? = null
        // Reading only applied leaves 0xFFFFFFFE, so notApplied takes its empty-list default
        // through the reflected constructor.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null list throws instead of falling back to the empty
                    // default.
                    applied = listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("applied", "applied", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    notApplied = listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("notApplied", "notApplied", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC means bits 0 and 1 are both cleared, so both lists were read and the !!
        // operators cannot fail.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            HybrisHighValuePromoRequest(
                applied = applied!!,
                notApplied = notApplied!!
            )
        } else {
            val localConstructor: Constructor<HybrisHighValuePromoRequest> = constructorRef ?:
                    HybrisHighValuePromoRequest::class.java.getDeclaredConstructor(List::class.java,
                    List::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // The set bits in mask0 tell the constructor which null arguments to replace with
            // defaults; the final null fills the marker parameter.
            localConstructor.newInstance(
                applied,
                notApplied,
                mask0,
                null
            )
        }
    }

    /**
     * Rejects a null object; callers needing null support wrap the adapter with nullSafe.
     */
    public override fun toJson(writer: JsonWriter, value_: HybrisHighValuePromoRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("applied")
        listOfStringAdapter.toJson(writer, value_.applied)

        writer.name("notApplied")
        listOfStringAdapter.toJson(writer, value_.notApplied)

        writer.endObject()
    }

    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("HybrisHighValuePromoRequest").append(')') }
}
