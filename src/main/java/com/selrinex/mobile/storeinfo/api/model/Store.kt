package com.selrinex.mobile.storeinfo.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalTime

/**
 * One store as the store service sends it. A gas station's own address and phone stand in
 * auxUnitInfo; a CStop keeps them on the store itself.
 */
@JsonClass(generateAdapter = true)
data class Store(
    @Json(name = "UnitId") val unitId: Int = 0,
    @Json(name = "Name") val name: String? = null,
    @Json(name = "Address") val address: String? = null,
    @Json(name = "City") val city: String? = null,
    @Json(name = "State") val state: String? = null,
    @Json(name = "ZipCode") val zipCode: String? = null,
    @Json(name = "PhoneNumber") val phoneNumber: String? = null,
    @Json(name = "Latitude") val latitude: Double? = null,
    @Json(name = "Longitude") val longitude: Double? = null,
    @Json(name = "Distance") val distance: Double? = null,
    @Json(name = "StoreHours") val storeHours: String? = null,
    @Json(name = "PharmacyPhoneNumber") val pharmacyPhoneNumber: String? = null,
    @Json(name = "PharmacyWeekdayOpen") val pharmacyWeekdayOpen: LocalTime? = null,
    @Json(name = "PharmacyWeekdayClose") val pharmacyWeekdayClose: LocalTime? = null,
    @Json(name = "PharmacySaturdayOpen") val pharmacySaturdayOpen: LocalTime? = null,
    @Json(name = "PharmacySaturdayClose") val pharmacySaturdayClose: LocalTime? = null,
    @Json(name = "PharmacySundayOpen") val pharmacySundayOpen: LocalTime? = null,
    @Json(name = "PharmacySundayClose") val pharmacySundayClose: LocalTime? = null,
    @Json(name = "IsCStop") val isCStop: Boolean = false,
    @Json(name = "AuxUnitInfo") val auxUnitInfo: AuxUnitInfo? = null,
    @Json(name = "FuelPrices") val fuelPrices: List<FuelPrices>? = null,
    @Json(name = "GasStationHours") val gasStationHours: List<GasStationHours>? = null,
    @Json(name = "GasStationAmenities") val gasStationAmenities: List<GasStationAmenities>? = null,
    @Json(name = "Fulfillments") val fulfillments: List<FulfillmentInfo> = emptyList(),
)
