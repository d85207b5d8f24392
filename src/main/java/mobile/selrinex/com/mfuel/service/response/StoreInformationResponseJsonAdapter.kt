/*
 * Converts between a JSON store object and StoreInformationResponse using Moshi's streaming reader
 * and writer. The per-type adapters are fetched from Moshi once, at construction, and shared by
 * every field of that type. fromJson matches each key against the options table, sends the value
 * to the matching adapter, and keeps the result in a nullable local. After the object closes, it
 * checks which required fields are present and builds the response. toJson writes all fourteen
 * keys in a fixed order, using the same JSON names that fromJson reads.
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
class StoreInformationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreInformationResponse>() {
    /**
     * The position of each name is the index that selectName returns, and fromJson branches on
     * those indexes, so any reordering here must be matched in the when branches. Four JSON names
     * differ from their properties: unitid maps to storeId, GasStationAmenities to amenities,
     * MfuelFlag to isMFuelEnabled and FuelPrices to fuelPrices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unitid", "latitude",
        "longitude", "storeName", "streetAddress", "city", "state", "zip", "milesFrom",
        "storeShortName", "storePhoneNumber", "GasStationAmenities", "MfuelFlag", "FuelPrices")

    /**
     * This adapter is typed as non-null Int, yet its fromJson can still return null for a JSON
     * null, which the callers turn into an error; the last argument is the name Moshi uses when
     * reporting errors.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "storeId")

    /**
     * One Double adapter serves latitude, longitude and milesFrom.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "latitude")

    /**
     * One String adapter serves all seven required text fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "storeName")

    private val nullableListOfAmenityResponseAdapter: JsonAdapter<List<AmenityResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AmenityResponse::class.java),
            emptySet(), "amenities")

    /**
     * javaObjectType asks Moshi for the boxed Boolean, so a JSON null can be read and written as
     * Kotlin null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isMFuelEnabled")

    private val nullableListOfFuelPriceResponseAdapter: JsonAdapter<List<FuelPriceResponse>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FuelPriceResponse::class.java),
            emptySet(), "fuelPrices")

    override fun fromJson(reader: JsonReader): StoreInformationResponse {
        // Every local starts as null, which marks a key that has not been seen yet; if a key
        // appears twice, the later value overwrites the earlier one.
        var storeId: Int? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var storeName: String? = null
        var streetAddress: String? = null
        var city: String? = null
        var state: String? = null
        var zip: String? = null
        var milesFrom: Double? = null
        var storeShortName: String? = null
        var storePhoneNumber: String? = null
        var amenities: List<AmenityResponse>? = null
        var isMFuelEnabled: Boolean? = null
        var fuelPrices: List<FuelPriceResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not in the
            // table.
            when (reader.selectName(options)) {
                0 -> {
                    // A required key that is present with an explicit null, such as "unitid":
                    // null, fails here through unexpectedNull, which names both storeId and
                    // unitid.
                    storeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId",
                        "unitid", reader)
                }
                1 -> {
                    latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
                        "latitude", reader)
                }
                2 -> {
                    longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
                        "longitude", reader)
                }
                3 -> {
                    storeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeName",
                        "storeName", reader)
                }
                4 -> {
                    streetAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("streetAddress",
                        "streetAddress", reader)
                }
                5 -> {
                    city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city",
                        "city", reader)
                }
                6 -> {
                    state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                        "state", reader)
                }
                7 -> {
                    zip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zip",
                        "zip", reader)
                }
                8 -> {
                    milesFrom = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("milesFrom",
                        "milesFrom", reader)
                }
                9 -> {
                    storeShortName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeShortName",
                        "storeShortName", reader)
                }
                10 -> {
                    storePhoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storePhoneNumber",
                        "storePhoneNumber", reader)
                }
                11 -> {
                    // The three trailing fields have no null check, so a JSON null and an absent
                    // key both leave them null.
                    amenities = nullableListOfAmenityResponseAdapter.fromJson(reader)
                }
                12 -> {
                    isMFuelEnabled = nullableBooleanAdapter.fromJson(reader)
                }
                13 -> {
                    fuelPrices = nullableListOfFuelPriceResponseAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unrecognised key is skipped together with its whole value, including
                    // nested arrays or objects, so extra fields from the server do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field whose key never appeared fails through missingProperty; for example, an
        // object with no "zip" key throws here even when every other field is valid.
        return StoreInformationResponse(
            storeId = storeId ?: throw Util.missingProperty("storeId", "unitid", reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            storeName = storeName ?: throw Util.missingProperty("storeName", "storeName", reader),
            streetAddress = streetAddress ?: throw Util.missingProperty("streetAddress", "streetAddress", reader),
            city = city ?: throw Util.missingProperty("city", "city", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            zip = zip ?: throw Util.missingProperty("zip", "zip", reader),
            milesFrom = milesFrom ?: throw Util.missingProperty("milesFrom", "milesFrom", reader),
            storeShortName = storeShortName ?: throw Util.missingProperty("storeShortName",
                "storeShortName", reader),
            storePhoneNumber = storePhoneNumber ?: throw Util.missingProperty("storePhoneNumber",
                "storePhoneNumber", reader),
            amenities = amenities,
            isMFuelEnabled = isMFuelEnabled,
            fuelPrices = fuelPrices)
    }

    override fun toJson(writer: JsonWriter, value_: StoreInformationResponse?) {
        if (value_ == null) {
            // This adapter rejects a null value; callers with nullable values must wrap it in
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unitid")
        intAdapter.toJson(writer, value_.storeId)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("storeName")
        stringAdapter.toJson(writer, value_.storeName)
        writer.name("streetAddress")
        stringAdapter.toJson(writer, value_.streetAddress)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("zip")
        stringAdapter.toJson(writer, value_.zip)
        writer.name("milesFrom")
        doubleAdapter.toJson(writer, value_.milesFrom)
        writer.name("storeShortName")
        stringAdapter.toJson(writer, value_.storeShortName)
        writer.name("storePhoneNumber")
        stringAdapter.toJson(writer, value_.storePhoneNumber)
        writer.name("GasStationAmenities")
        // A null amenities, flag or price list goes to the nullable adapter as null; whether the
        // key is then written depends on the writer's serializeNulls setting.
        nullableListOfAmenityResponseAdapter.toJson(writer, value_.amenities)
        writer.name("MfuelFlag")
        nullableBooleanAdapter.toJson(writer, value_.isMFuelEnabled)
        writer.name("FuelPrices")
        nullableListOfFuelPriceResponseAdapter.toJson(writer, value_.fuelPrices)
        writer.endObject()
    }

    /**
     * The capacity of 46 equals the result's length: 21 for the prefix, 24 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("StoreInformationResponse").append(')') }
}
