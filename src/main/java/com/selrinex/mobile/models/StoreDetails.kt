package com.selrinex.mobile.models

import com.selrinex.mobile.core.models.store.StoreSummary
import com.selrinex.mobile.models.FuelPrice.Companion.toDomain
import com.selrinex.mobile.storeinfo.api.model.AuxUnitInfo
import com.selrinex.mobile.storeinfo.api.model.FuelTypes
import com.selrinex.mobile.storeinfo.api.model.GasStationAmenities
import com.selrinex.mobile.storeinfo.api.model.GasStationHours
import com.selrinex.mobile.storeinfo.api.model.Store
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalTime

/**
 * A store as the screens show and keep it (the selected store, the store lists and the store and
 * gas station details), built from the store service's Store by toDomain.
 */
@Parcelize
data class StoreDetails(
    override val storeId: Int = 0,
    override val name: String? = null,
    val streetAddress: String? = null,
    val city: String? = null,
    val state: String? = null,
    override val zipCode: String? = null,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val milesFrom: Double? = null,
    val storePhoneNumber: String? = null,
    val pharmacyPhone: String? = null,
    val storeHours: String? = null,
    val pharmacyDailyOpen: LocalTime? = null,
    val pharmacyDailyClose: LocalTime? = null,
    val pharmacySatOpen: LocalTime? = null,
    val pharmacySatClose: LocalTime? = null,
    val pharmacySunOpen: LocalTime? = null,
    val pharmacySunClose: LocalTime? = null,
    val isCStop: Boolean = false,
    val auxUnitInfo: AuxUnitInfo? = null,
    val fuelPrices: List<FuelPrice>? = null,
    val gasStationHours: List<GasStationHours>? = null,
    val gasStationAmenities: List<GasStationAmenities>? = null,
) : StoreSummary {

    /**
     * The price of the first listed grade of this type, or null when the store lists none.
     */
    fun getFuelPrice(fuelType: FuelTypes): Double? = fuelPrices?.firstOrNull { it.fuelType == fuelType }?.fuelPrice

    companion object {
        @JvmStatic
        fun toDomain(store: Store): StoreDetails = StoreDetails(
            storeId = store.unitId,
            name = store.name,
            streetAddress = store.address,
            city = store.city,
            state = store.state,
            zipCode = store.zipCode,
            latitude = store.latitude ?: 0.0,
            longitude = store.longitude ?: 0.0,
            milesFrom = store.distance,
            storePhoneNumber = store.phoneNumber,
            pharmacyPhone = store.pharmacyPhoneNumber,
            storeHours = store.storeHours,
            pharmacyDailyOpen = store.pharmacyWeekdayOpen,
            pharmacyDailyClose = store.pharmacyWeekdayClose,
            pharmacySatOpen = store.pharmacySaturdayOpen,
            pharmacySatClose = store.pharmacySaturdayClose,
            pharmacySunOpen = store.pharmacySundayOpen,
            pharmacySunClose = store.pharmacySundayClose,
            isCStop = store.isCStop,
            auxUnitInfo = store.auxUnitInfo,
            fuelPrices = store.fuelPrices?.map { it.toDomain() },
            gasStationHours = store.gasStationHours,
            gasStationAmenities = store.gasStationAmenities,
        )
    }
}
