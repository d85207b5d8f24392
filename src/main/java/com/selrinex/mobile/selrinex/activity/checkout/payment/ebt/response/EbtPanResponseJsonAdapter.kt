/*
 * Reads and writes EbtPanResponse as a JSON object with seven named fields. fromJson walks the
 * object once and keeps each recognised value in a local. It clears one bit of a mask for each
 * optional card field it sees, and it skips unknown names. After the object ends, the three
 * response fields must have been found, and the mask decides whether to call the primary
 * constructor or a cached defaults constructor found by reflection. toJson writes every field in a
 * fixed order.
 */
package com.selrinex.mobile.selrinex.activity.checkout.payment.ebt.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class EbtPanResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EbtPanResponse>()
{
    /**
     * Cached reflective constructor, looked up on the first decode that lacks an optional field
     * and reused afterwards. It is volatile so that a value stored by one thread is seen by
     * others.
     */
    @Volatile
    private var constructorRef: Constructor<EbtPanResponse>? = null

    /**
     * The name order here fixes the indices that selectName returns, which the when branches in
     * fromJson match on, so reordering these names breaks the mapping.
     */
    private val options = JsonReader.Options.of("token", "mask", "source",
        "cardExpiration", "responseCode", "errorCode", "errorMessage")

    /**
     * This is the same String adapter as stringAdapter, and the field name is passed for error
     * text. Callers of this one let a null result through.
     */
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "token")

    /**
     * Callers of this adapter turn a null result into an unexpectedNull error, so an explicit JSON
     * null for a required field fails at once.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "responseCode")

    override fun fromJson(reader: JsonReader): EbtPanResponse
    {
        var token: String? = null
        var mask1: String? = null
        var source1: String? = null
        var cardExpiration1: String? = null
        var responseCode: String? = null
        var errorCode1: String? = null
        var errorMessage1: String? = null
        reader.beginObject()
        // Starts with every bit set. Bits 0 to 3 stand for token, mask, source and cardExpiration
        // and are cleared when that name is read, so a bit still set means the field was absent
        // and should take its default.
        var mask2 = -1
        while (reader.hasNext())
        {
            // A name that appears twice overwrites the earlier value, and its mask bit is simply
            // cleared again.
            when (reader.selectName(options))
            {
                -1 ->
                {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                {
                    token = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 1.inv()
                }
                1 ->
                {
                    mask1 = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 2.inv()
                }
                2 ->
                {
                    source1 = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 4.inv()
                }
                3 ->
                {
                    cardExpiration1 = nullableStringAdapter.fromJson(reader)
                    mask2 = mask2 and 8.inv()
                }
                4 ->
                {
                    responseCode = stringAdapter.fromJson(reader)
                    if (responseCode == null)
                    {
                        // Present but null is treated differently from absent. This throws while
                        // still inside the object, whereas absence is only caught after endObject.
                        throw Util.unexpectedNull("responseCode", "responseCode", reader)
                    }
                }
                5 ->
                {
                    errorCode1 = stringAdapter.fromJson(reader)
                    if (errorCode1 == null)
                    {
                        throw Util.unexpectedNull("errorCode", "errorCode", reader)
                    }
                }
                6 ->
                {
                    errorMessage1 = stringAdapter.fromJson(reader)
                    if (errorMessage1 == null)
                    {
                        throw Util.unexpectedNull("errorMessage", "errorMessage", reader)
                    }
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared, meaning all four optional fields appeared,
        // even as null. Example: reading only token and mask gives -1 & ~1 & ~2 = -4, so the else
        // branch runs.
        if (mask2 == -16)
        {
            // All parameters with defaults are set, invoke the constructor directly

            if (responseCode == null)
            {
                throw Util.missingProperty("responseCode", "responseCode", reader)
            }
            if (errorCode1 == null)
            {
                throw Util.missingProperty("errorCode", "errorCode", reader)
            }
            if (errorMessage1 == null)
            {
                throw Util.missingProperty("errorMessage", "errorMessage", reader)
            }

            return EbtPanResponse(
                token = token,
                mask = mask1,
                source = source1,
                cardExpiration = cardExpiration1,
                responseCode = responseCode,
                errorCode = errorCode1,
                errorMessage = errorMessage1,
            )
        }
        else
        {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef

            if (localConstructor == null)
            {
                // The parameter list is the seven properties, then the int mask and the marker
                // type. The lookup fails if EbtPanResponse's properties change without this list
                // changing to match.
                localConstructor = EbtPanResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }

            // Required fields have no default, so they are checked here just as in the direct path
            // before any instance is built.
            if (responseCode == null)
            {
                throw Util.missingProperty("responseCode", "responseCode", reader)
            }
            if (errorCode1 == null)
            {
                throw Util.missingProperty("errorCode", "errorCode", reader)
            }
            if (errorMessage1 == null)
            {
                throw Util.missingProperty("errorMessage", "errorMessage", reader)
            }

            // The mask is passed through so the constructor applies defaults only to parameters
            // whose bit is still set; for example, -4 leaves source and cardExpiration at their
            // defaults. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                token,
                mask1,
                source1,
                cardExpiration1,
                responseCode,
                errorCode1,
                errorMessage1,
                mask2,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EbtPanResponse?)
    {
        // A null value is rejected rather than written, and nullable use has to go through
        // nullSafe, as the message says.
        if (value_ == null)
        {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All seven names are written in declaration order on every call. Null optional fields are
        // handed to the adapter as null values.
        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)

        writer.name("mask")
        nullableStringAdapter.toJson(writer, value_.mask)

        writer.name("source")
        nullableStringAdapter.toJson(writer, value_.source)

        writer.name("cardExpiration")
        nullableStringAdapter.toJson(writer, value_.cardExpiration)

        writer.name("responseCode")
        stringAdapter.toJson(writer, value_.responseCode)

        writer.name("errorCode")
        stringAdapter.toJson(writer, value_.errorCode)

        writer.name("errorMessage")
        stringAdapter.toJson(writer, value_.errorMessage)

        writer.endObject()
    }

    override fun toString(): String
    {
        // Fixed text naming the target type, shown when the adapter is printed.
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("EbtPanResponse").append(')')
        }
    }
}
