/*
 * Converts between the JSON wrapper object and StoreResponse. The single "store" key is handed to
 * a list adapter that Moshi builds for StoreInformationResponse elements, and any other key is
 * skipped. The list is required: it must be present and must not be null.
 */
package mobile.selrinex.com.mfuel.service.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class StoreResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("store")

    /**
     * Moshi resolves the element adapter for this parameterized List type, so each array entry is
     * parsed by whichever adapter Moshi holds for StoreInformationResponse.
     */
    private val listOfStoreInformationResponseAdapter: JsonAdapter<List<StoreInformationResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                StoreInformationResponse::class.java
            ),
            emptySet(),
            "storeResponses"
        )

    override fun fromJson(reader: JsonReader): StoreResponse {
        var storeResponses: List<StoreInformationResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // "store": null fails here, while "store": [] produces an empty list and is
                    // accepted.
                    storeResponses = listOfStoreInformationResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("storeResponses", "store", reader)
                }
                -1 -> {
                    // Unknown keys are discarded together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without a "store" key, such as {}, throws missingProperty here instead of
        // returning an empty response.
        return StoreResponse(storeResponses
            ?: throw Util.missingProperty("storeResponses", "store", reader))
    }

    override fun toJson(writer: JsonWriter, value_: StoreResponse?) {
        if (value_ == null) {
            // A null value is rejected; nullSafe is needed to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("store")
        listOfStoreInformationResponseAdapter.toJson(writer, value_.storeResponses)
        writer.endObject()
    }

    /**
     * The capacity of 35 is 21 for the prefix, 13 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("StoreResponse").append(')') }
}
