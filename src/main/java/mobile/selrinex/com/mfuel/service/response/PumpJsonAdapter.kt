/*
 * Reads and writes a single pump as a JSON object keyed "pumpNumber", "pumpIP" and "fuelInfo",
 * mapped to Pump's number, ipAddress and fuelInfo. fromJson accepts the keys in any order and
 * ignores unknown ones, but requires all three to be present and non-null. toJson writes them back
 * in the fixed order above. The int, string and fuel-list values are delegated to adapters
 * obtained from Moshi once, at construction.
 */
package mobile.selrinex.com.mfuel.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.ParameterizedType

class PumpJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Pump>() {

    /**
     * Positions 0, 1 and 2 correspond to the when branches in fromJson, so this list and those
     * branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pumpNumber", "pumpIP", "fuelInfo")

    /**
     * Int::class.java is the primitive int class, so Moshi supplies its int adapter. A JSON number
     * with a fraction, such as 3.5, is rejected rather than truncated.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(), "number")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "ipAddress")

    /**
     * Types.newParameterizedType builds the List<Fuel> type at runtime so Moshi can resolve a
     * collection adapter whose elements go through the Fuel adapter.
     */
    private val listOfFuelAdapter: JsonAdapter<List<Fuel>> = run {
        val fuelType: ParameterizedType = Types.newParameterizedType(List::class.java, Fuel::class.java)
        moshi.adapter(fuelType, emptySet(), "fuelInfo")
    }

    override fun toString(): String = "GeneratedJsonAdapter(Pump)"

    override fun fromJson(reader: JsonReader): Pump {
        var number: Int? = null
        var ipAddress: String? = null
        var fuelInfo: List<Fuel>? = null

        reader.beginObject()
        // Example: {"pumpIP":"a","pumpNumber":2,"x":true,"fuelInfo":[]} sets ipAddress, then
        // number, skips x, then sets fuelInfo to an empty list. The empty list is accepted,
        // because only null is rejected.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> number = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "pumpNumber", reader)
                1 -> ipAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ipAddress", "pumpIP", reader)
                2 -> fuelInfo = listOfFuelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fuelInfo", "fuelInfo",
                        reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A null at this point means the key never appeared. missingProperty then reports the
        // Kotlin property name together with the JSON key.
        return Pump(
                number = number ?: throw Util.missingProperty("number", "pumpNumber", reader),
                ipAddress = ipAddress ?: throw Util.missingProperty("ipAddress", "pumpIP", reader),
                fuelInfo = fuelInfo ?: throw Util.missingProperty("fuelInfo", "fuelInfo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Pump?) {
        // Null pumps cannot be written by this adapter itself; only a nullSafe() wrapper handles
        // them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pumpNumber")
        intAdapter.toJson(writer, value.number)
        writer.name("pumpIP")
        stringAdapter.toJson(writer, value.ipAddress)
        writer.name("fuelInfo")
        listOfFuelAdapter.toJson(writer, value.fuelInfo)
        writer.endObject()
    }
}
