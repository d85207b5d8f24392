/*
 * Reads and writes CreditCardResponse as a JSON object with Moshi. One Int delegate serves both
 * numeric fields, and one String delegate serves the last-four value. fromJson collects values by
 * key index into nullable locals, then requires all three when it builds the result. toJson writes
 * cardId, cardLastFour and cardType in that order.
 */
package mobile.selrinex.com.mfuel.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreditCardResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreditCardResponse>() {
    /**
     * The indices 0, 1 and 2 of these names pick the branches in fromJson, so the order must stay
     * in step with them.
     */
    private val options = JsonReader.Options.of(
        "cardId", "cardLastFour",
        "cardType")

    /**
     * This single Int adapter decodes and encodes both cardId and cardType; the "cardId" argument
     * is used only when Moshi reports errors.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "cardId")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "cardLastFour")

    override fun toString(): String {
        // The capacity of 40 is 21 characters for "GeneratedJsonAdapter(", 18 for the class name
        // and 1 for ')'.
        val sb = 40.let { StringBuilder(it) }
        sb.append("GeneratedJsonAdapter(").append("CreditCardResponse").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): CreditCardResponse {
        // The boxed nullable Ints let a missing key be told apart from a real value of 0.
        var cardId: Int? = null
        var cardLastFour: String? = null
        var cardType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are consumed and discarded, so the reader stays positioned
                    // at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val result0 = intAdapter.fromJson(reader)
                    // A JSON null for cardId throws at once; a duplicate key simply overwrites the
                    // earlier value.
                    if (result0 == null) {
                        throw Util.unexpectedNull("cardId", "cardId", reader)
                    }
                    cardId = result0
                }
                1 -> {
                    val result1 = stringAdapter.fromJson(reader)
                    if (result1 == null) {
                        throw Util.unexpectedNull("cardLastFour", "cardLastFour", reader)
                    }
                    cardLastFour = result1
                }
                2 -> {
                    val result2 = intAdapter.fromJson(reader)
                    // cardType follows the same null rule, decoded through the same Int adapter as
                    // cardId.
                    if (result2 == null) {
                        throw Util.unexpectedNull("cardType", "cardType", reader)
                    }
                    cardType = result2
                }
            }
        }
        reader.endObject()
        // A key that was absent throws here, naming the first missing property in argument order.
        return CreditCardResponse(
                    cardId = cardId ?: throw Util.missingProperty("cardId", "cardId", reader),
                    cardLastFour = cardLastFour ?: throw Util.missingProperty("cardLastFour", "cardLastFour", reader), 
                    cardType = cardType ?: throw Util.missingProperty("cardType", "cardType", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: CreditCardResponse?) {
        // Null input is rejected, so nullable values must be wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardId")
        intAdapter.toJson(writer, value_.cardId)
        writer.name("cardLastFour")
        stringAdapter.toJson(writer, value_.cardLastFour)
        writer.name("cardType")
        intAdapter.toJson(writer, value_.cardType)
        writer.endObject()
    }
}
