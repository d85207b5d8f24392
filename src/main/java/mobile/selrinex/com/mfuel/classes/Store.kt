package mobile.selrinex.com.mfuel.classes

import mobile.selrinex.com.mfuel.service.response.AmenityResponse
import mobile.selrinex.com.mfuel.service.response.FuelPriceResponse
import mobile.selrinex.com.mfuel.service.response.StoreInformationResponse

/**
 * Snapshot of one store; both lists are non-null, so callers can iterate without null checks.
 */
data class Store(
    val storeId: Int,
    val storeName: String,
    val streetAddress: String,
    val city: String,
    val state: State,
    val zip: String,
    val milesFrom: Double,
    val storeShortName: String,
    val storePhoneNumber: String,
    val amenities: List<Amenity>,
    val isMFuelEnabled: Boolean,
    val fuelPrices: List<FuelPrice>
) {
    companion object {
        /**
         * Matches each string exactly and case-sensitively, so "EV Stations" or "ATM" fall to
         * UNKNOWN. Unmatched entries stay in the list rather than being dropped, so its size
         * equals the response's.
         */
        private fun toAmenities(amenities: List<AmenityResponse>?): List<Amenity> {
            return amenities?.let {
                it.map {
                    Amenity(
                        amenityType =
                            when (it.amenityType) {
                                "Tobacco" -> Amenity.AmenityType.TOBACCO
                                "Beer" -> Amenity.AmenityType.BEER
                                "Gift Cards" -> Amenity.AmenityType.GIFT_CARDS
                                "Pizza" -> Amenity.AmenityType.PIZZA
                                "Ice" -> Amenity.AmenityType.ICE
                                "Lotto" -> Amenity.AmenityType.LOTTO
                                "Mobile Pay" -> Amenity.AmenityType.MOBILE_PAY
                                "EV stations" -> Amenity.AmenityType.EV_STATIONS
                                "Propane" -> Amenity.AmenityType.PROPANE
                                "Kerosene" -> Amenity.AmenityType.KEROSENE
                                "Open 24 Hrs" -> Amenity.AmenityType.OPEN_24_HRS
                                "Atm" -> Amenity.AmenityType.ATM
                                "RestRoom" -> Amenity.AmenityType.RESTROOM
                                "Car Wash" -> Amenity.AmenityType.CAR_WASH
                                "WEX Cards" -> Amenity.AmenityType.WEX_CARDS
                                "Natural Gas" -> Amenity.AmenityType.NATURAL_GAS
                                else -> Amenity.AmenityType.UNKNOWN
                            }
                    )
                }
            } ?: emptyList()
        }
        /**
         * Keeps the response price for each recognized code string. An unrecognized string becomes
         * UNKNOWN with price 0.0, so three responses yield three prices. For example, "DSL-Diesel"
         * at 3.49 gives (DIESEL, 3.49), while "DSL" gives (UNKNOWN, 0.0).
         */
        private fun toFuelPrices(fuelPrices: List<FuelPriceResponse>?): List<FuelPrice> {
            return fuelPrices?.let {
                it.map {
                    when (it.fuelType) {
                        "UNL-Regular Unleaded" -> FuelPrice(FuelPrice.FuelType.REGULAR, it.fuelPrice)
                        "MID-Medium Unleaded" -> FuelPrice(FuelPrice.FuelType.MIDGRADE, it.fuelPrice)
                        "PREM-Premium Unleaded" -> FuelPrice(FuelPrice.FuelType.PREMIUM, it.fuelPrice)
                        "DSL-Diesel" -> FuelPrice(FuelPrice.FuelType.DIESEL, it.fuelPrice)
                        "E85-Premium Unleaded" -> FuelPrice(FuelPrice.FuelType.E85, it.fuelPrice)
                        "KERO-Kerosene" -> FuelPrice(FuelPrice.FuelType.KERO, it.fuelPrice)
                        else -> FuelPrice(FuelPrice.FuelType.UNKNOWN, 0.0)
                    }
                }
            } ?: emptyList()
        }

        /**
         * Accepts only the six upper-case abbreviations; "mi" or "Michigan" becomes UNKNOWN.
         */
        private fun toState(state: String): State {
            return when (state) {
                "MI" -> State.MICHIGAN
                "IL" -> State.ILLINOIS
                "IN" -> State.INDIANA
                "OH" -> State.OHIO
                "WI" -> State.WISCONSIN
                "KY" -> State.KENTUCKY
                else -> State.UNKNOWN
            }
        }

        fun StoreInformationResponse.toDomain(): Store {
            return Store(
                storeId = this.storeId,
                storeName = this.storeName,
                streetAddress = this.streetAddress,
                city = this.city,
                state = toState(this.state),
                zip = this.zip,
                milesFrom = this.milesFrom,
                storeShortName = this.storeShortName,
                storePhoneNumber = this.storePhoneNumber,
                amenities = toAmenities(this.amenities),
                isMFuelEnabled = this.isMFuelEnabled ?: false,
                fuelPrices = toFuelPrices(this.fuelPrices)
            )
        }
    }
}
