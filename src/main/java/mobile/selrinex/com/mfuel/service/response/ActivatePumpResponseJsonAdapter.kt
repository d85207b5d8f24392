/*
 * Reads and writes ActivatePumpResponse as a JSON object with Moshi. The constructor takes one
 * delegate adapter per field type from the Moshi instance. fromJson matches each key against a
 * fixed option list, decodes the value with the matching delegate and keeps it in a local. Once
 * the object ends, it builds the response, and every field must have appeared with a non-null
 * value. toJson writes the same three keys in a fixed order.
 */
package mobile.selrinex.com.mfuel.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class ActivatePumpResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActivatePumpResponse>() {
    /**
     * The position of each name here is the index selectName returns, so it must match the 0, 1
     * and 2 branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "ResponseId", "TransactionID",
        "ResponseMessage")

    private val responseIdAdapter = moshi.adapter<ResponseId>(ResponseId::class.java, emptySet(),
        "responseID")

    private val uUIDAdapter = moshi.adapter<UUID>(UUID::class.java, emptySet(), "transactionID")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
        "responseMessage")

    override fun toString(): String {
        // 42 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 20 for
        // the class name and 1 for ')'.
        val sb = 42.let { StringBuilder(it) }
        sb.append("GeneratedJsonAdapter(").append("ActivatePumpResponse").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): ActivatePumpResponse {
        // The locals start as null so that keys missing from the object can be detected after the
        // loop.
        var responseID: ResponseId? = null
        var transactionID: UUID? = null
        var responseMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with both their name and their value, so extra
                    // fields in the JSON are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val result0 = responseIdAdapter.fromJson(reader)
                    // A key that is present with a JSON null value fails at once, naming both the
                    // Kotlin property and the JSON key. If a key appears twice, the later value
                    // overwrites the earlier one.
                    if (result0 == null) {
                        throw Util.unexpectedNull("responseID", "ResponseId", reader)
                    }
                    responseID = result0
                }
                1 -> {
                    val result1 = uUIDAdapter.fromJson(reader)
                    if (result1 == null) {
                        throw Util.unexpectedNull("transactionID", "TransactionID", reader)
                    }
                    transactionID = result1
                }
                2 -> {
                    val result2 = stringAdapter.fromJson(reader)
                    if (result2 == null) {
                        throw Util.unexpectedNull("responseMessage", "ResponseMessage", reader)
                    }
                    responseMessage = result2
                }
            }
        }
        reader.endObject()
        // Any of the three keys that never appeared makes the matching missingProperty call throw,
        // so no partial response is ever built.
        return ActivatePumpResponse(
                    responseID = responseID ?: throw Util.missingProperty("responseID", "ResponseId", reader),
                    transactionID = transactionID ?: throw Util.missingProperty("transactionID", "TransactionID", reader),
                    responseMessage = responseMessage ?: throw Util.missingProperty("responseMessage", "ResponseMessage", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: ActivatePumpResponse?) {
        // Null input is rejected here, so nullable values must go through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ResponseId")
        responseIdAdapter.toJson(writer, value_.responseID)
        writer.name("TransactionID")
        uUIDAdapter.toJson(writer, value_.transactionID)
        writer.name("ResponseMessage")
        stringAdapter.toJson(writer, value_.responseMessage)
        writer.endObject()
    }
}
