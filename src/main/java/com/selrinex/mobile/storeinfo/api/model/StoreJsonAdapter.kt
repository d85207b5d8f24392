package com.selrinex.mobile.storeinfo.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalTime

/**
 * Every property of Store has a default equal to its value when absent (null, 0 or false), so a
 * missing name keeps the starting value and the constructor is called directly.
 */
class StoreJsonAdapter(moshi: Moshi) : JsonAdapter<Store>() {
    private val names = arrayOf(
        "UnitId", "Name", "Address", "City", "State", "ZipCode", "PhoneNumber", "Latitude",
        "Longitude", "Distance", "StoreHours", "PharmacyPhoneNumber", "PharmacyWeekdayOpen",
        "PharmacyWeekdayClose", "PharmacySaturdayOpen", "PharmacySaturdayClose", "PharmacySundayOpen",
        "PharmacySundayClose", "IsCStop", "AuxUnitInfo", "FuelPrices", "GasStationHours",
        "GasStationAmenities", "Fulfillments",
    )
    private val options: JsonReader.Options = JsonReader.Options.of(*names)
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "unitId")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isCStop")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")
    private val nullableLocalTimeAdapter: JsonAdapter<LocalTime?> =
        moshi.adapter(LocalTime::class.java, emptySet(), "pharmacyWeekdayOpen")
    private val nullableAuxUnitInfoAdapter: JsonAdapter<AuxUnitInfo?> =
        moshi.adapter(AuxUnitInfo::class.java, emptySet(), "auxUnitInfo")
    private val nullableListOfFuelPricesAdapter: JsonAdapter<List<FuelPrices>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FuelPrices::class.java), emptySet(), "fuelPrices")
    private val nullableListOfGasStationHoursAdapter: JsonAdapter<List<GasStationHours>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GasStationHours::class.java), emptySet(), "gasStationHours")
    private val nullableListOfGasStationAmenitiesAdapter: JsonAdapter<List<GasStationAmenities>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GasStationAmenities::class.java), emptySet(), "gasStationAmenities")
    private val listOfFulfillmentInfoAdapter: JsonAdapter<List<FulfillmentInfo>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FulfillmentInfo::class.java), emptySet(), "fulfillments")

    override fun fromJson(reader: JsonReader): Store {
        var unitId = 0
        val strings = arrayOfNulls<String>(12)
        val doubles = arrayOfNulls<Double>(10)
        val times = arrayOfNulls<LocalTime>(18)
        var isCStop = false
        var auxUnitInfo: AuxUnitInfo? = null
        var fuelPrices: List<FuelPrices>? = null
        var gasStationHours: List<GasStationHours>? = null
        var gasStationAmenities: List<GasStationAmenities>? = null
        var fulfillments: List<FulfillmentInfo> = emptyList()
        reader.beginObject()
        while (reader.hasNext()) {
            when (val index = reader.selectName(options)) {
                0 -> unitId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitId", "UnitId", reader)
                in 1..6, 10, 11 -> strings[index] = nullableStringAdapter.fromJson(reader)
                in 7..9 -> doubles[index] = nullableDoubleAdapter.fromJson(reader)
                in 12..17 -> times[index] = nullableLocalTimeAdapter.fromJson(reader)
                18 -> isCStop = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCStop", "IsCStop", reader)
                19 -> auxUnitInfo = nullableAuxUnitInfoAdapter.fromJson(reader)
                20 -> fuelPrices = nullableListOfFuelPricesAdapter.fromJson(reader)
                21 -> gasStationHours = nullableListOfGasStationHoursAdapter.fromJson(reader)
                22 -> gasStationAmenities = nullableListOfGasStationAmenitiesAdapter.fromJson(reader)
                23 -> fulfillments = listOfFulfillmentInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fulfillments", "Fulfillments", reader)
                -1 -> {
                    // Unknown names are skipped with their values so extra fields never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Store(
            unitId = unitId,
            name = strings[1],
            address = strings[2],
            city = strings[3],
            state = strings[4],
            zipCode = strings[5],
            phoneNumber = strings[6],
            latitude = doubles[7],
            longitude = doubles[8],
            distance = doubles[9],
            storeHours = strings[10],
            pharmacyPhoneNumber = strings[11],
            pharmacyWeekdayOpen = times[12],
            pharmacyWeekdayClose = times[13],
            pharmacySaturdayOpen = times[14],
            pharmacySaturdayClose = times[15],
            pharmacySundayOpen = times[16],
            pharmacySundayClose = times[17],
            isCStop = isCStop,
            auxUnitInfo = auxUnitInfo,
            fuelPrices = fuelPrices,
            gasStationHours = gasStationHours,
            gasStationAmenities = gasStationAmenities,
            fulfillments = fulfillments,
        )
    }

    override fun toJson(writer: JsonWriter, value: Store?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name(names[0])
        intAdapter.toJson(writer, value.unitId)
        listOf(value.name, value.address, value.city, value.state, value.zipCode, value.phoneNumber)
            .forEachIndexed { i, text -> nullableStringAdapter.toJson(writer.name(names[1 + i]), text) }
        listOf(value.latitude, value.longitude, value.distance)
            .forEachIndexed { i, number -> nullableDoubleAdapter.toJson(writer.name(names[7 + i]), number) }
        nullableStringAdapter.toJson(writer.name(names[10]), value.storeHours)
        nullableStringAdapter.toJson(writer.name(names[11]), value.pharmacyPhoneNumber)
        listOf(
            value.pharmacyWeekdayOpen, value.pharmacyWeekdayClose, value.pharmacySaturdayOpen,
            value.pharmacySaturdayClose, value.pharmacySundayOpen, value.pharmacySundayClose,
        ).forEachIndexed { i, time -> nullableLocalTimeAdapter.toJson(writer.name(names[12 + i]), time) }
        booleanAdapter.toJson(writer.name(names[18]), value.isCStop)
        nullableAuxUnitInfoAdapter.toJson(writer.name(names[19]), value.auxUnitInfo)
        nullableListOfFuelPricesAdapter.toJson(writer.name(names[20]), value.fuelPrices)
        nullableListOfGasStationHoursAdapter.toJson(writer.name(names[21]), value.gasStationHours)
        nullableListOfGasStationAmenitiesAdapter.toJson(writer.name(names[22]), value.gasStationAmenities)
        listOfFulfillmentInfoAdapter.toJson(writer.name(names[23]), value.fulfillments)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Store)"
}
