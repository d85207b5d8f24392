/*
 * Maps JSON objects keyed "ReceiptSummary", "ResponseID" and "ResponseMessage" to ReceiptResponse
 * and back. The summary alone may be absent or null; it then stays null and is passed to the
 * constructor positionally. The id and the message must both be present and non-null. The id goes
 * through Moshi's adapter for ReceiptResponseId, so the enum's @Json names decide the constant,
 * and an unknown code fails inside that adapter.
 */
package mobile.selrinex.com.mfuel.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReceiptResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReceiptResponse>() {

    private val options: JsonReader.Options =
            JsonReader.Options.of("ReceiptSummary", "ResponseID", "ResponseMessage")

    /**
     * The adapter is typed nullable and its result is never null-checked, so JSON null and a
     * missing key both yield a null summary.
     */
    private val nullableReceiptSummaryAdapter: JsonAdapter<ReceiptSummary?> = moshi.adapter(ReceiptSummary::class.java, emptySet(), "receiptSummary")

    private val receiptResponseIdAdapter: JsonAdapter<ReceiptResponseId?> = moshi.adapter(ReceiptResponseId::class.java, emptySet(), "responseId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "responseMessage")

    override fun toString(): String = "GeneratedJsonAdapter(ReceiptResponse)"

    override fun fromJson(reader: JsonReader): ReceiptResponse {
        var receiptSummary: ReceiptSummary? = null
        var responseId: ReceiptResponseId? = null
        var responseMessage: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no unexpectedNull here, so a JSON null overwrites any earlier summary
                // with null.
                0 -> receiptSummary = nullableReceiptSummaryAdapter.fromJson(reader)
                // Example: "ResponseID":"1" becomes UNAVAILABLE, while "ResponseID":null throws
                // here, before the rest of the object is read.
                1 -> responseId = receiptResponseIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("responseId", "ResponseID", reader)
                2 -> responseMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("responseMessage", "ResponseMessage", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // receiptSummary needs no missingProperty check, because the constructor parameter it
        // fills is nullable.
        return ReceiptResponse(receiptSummary,
                responseId = responseId ?: throw Util.missingProperty("responseId", "ResponseID", reader),
                responseMessage = responseMessage ?: throw Util.missingProperty("responseMessage", "ResponseMessage", reader))
    }

    override fun toJson(writer: JsonWriter, value: ReceiptResponse?) {
        // A null response is refused outright; callers that need JSON null must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // The name is always passed to the writer, but whether a null summary actually appears in
        // the output depends on the JsonWriter's serializeNulls setting.
        writer.name("ReceiptSummary")
        nullableReceiptSummaryAdapter.toJson(writer, value.receiptSummary)
        writer.name("ResponseID")
        receiptResponseIdAdapter.toJson(writer, value.responseId)
        writer.name("ResponseMessage")
        stringAdapter.toJson(writer, value.responseMessage)
        writer.endObject()
    }
}
