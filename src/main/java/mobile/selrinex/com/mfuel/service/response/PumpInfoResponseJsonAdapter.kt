/*
 * Converts between JSON objects keyed "storeIP" and "pumpInfo" and PumpInfoResponse values.
 * Reading walks the object once and keeps the latest value seen for each known key. It skips every
 * other key and builds the response only after endObject, once both fields are known to be
 * present. Writing emits both keys in a fixed order. Each pump element is read and written by
 * whatever adapter the Moshi instance resolves for Pump.
 */
package mobile.selrinex.com.mfuel.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.ParameterizedType

class PumpInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PumpInfoResponse>() {

    /**
     * The position of each name is what fromJson's when branches match on: 0 is storeIP and 1 is
     * pumpInfo. Reordering the names without changing the branches would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("storeIP", "pumpInfo")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "storeIPAddress")

    private val listOfPumpAdapter: JsonAdapter<List<Pump>> = run {
        val pumpType: ParameterizedType = Types.newParameterizedType(List::class.java, Pump::class.java)
        moshi.adapter(pumpType, emptySet(), "pumps")
    }

    override fun toString(): String = "GeneratedJsonAdapter(PumpInfoResponse)"

    override fun fromJson(reader: JsonReader): PumpInfoResponse {
        var storeIPAddress: String? = null
        var pumps: List<Pump>? = null

        reader.beginObject()

        // A known key holding JSON null throws at once through unexpectedNull, while an absent key
        // throws only after endObject through missingProperty. A repeated key overwrites the
        // earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> storeIPAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeIPAddress", "storeIP",
                        reader)
                1 -> pumps = listOfPumpAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pumps", "pumpInfo", reader)
                -1 -> {
                    // selectName returns -1 without consuming the unknown name, so both the name
                    // and its value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return PumpInfoResponse(
                storeIPAddress = storeIPAddress ?: throw Util.missingProperty("storeIPAddress", "storeIP", reader),
                pumps = pumps ?: throw Util.missingProperty("pumps", "pumpInfo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PumpInfoResponse?) {
        // A null response is rejected instead of being written as JSON null; wrapping with
        // nullSafe() is the way to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("storeIP")
        stringAdapter.toJson(writer, value.storeIPAddress)
        writer.name("pumpInfo")
        listOfPumpAdapter.toJson(writer, value.pumps)
        writer.endObject()
    }
}
