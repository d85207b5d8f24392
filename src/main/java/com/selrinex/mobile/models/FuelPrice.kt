/*
 * Parcelable fuel price that can be passed between Android components, built from an API
 * FuelPrices object.
 */
package com.selrinex.mobile.models

import android.os.Parcelable
import com.selrinex.mobile.storeinfo.api.model.FuelPrices
import com.selrinex.mobile.storeinfo.api.model.FuelTypes
import kotlinx.parcelize.Parcelize

@Parcelize
data class FuelPrice(
    var fuelPrice: Double = 0.0,
    var fuelType: FuelTypes? = null,
    var priceEffectiveDate: String? = null
) : Parcelable {
    companion object {
        /**
         * Copies the three fields one to one; no conversion or defaulting happens here.
         */
        fun FuelPrices.toDomain() = FuelPrice(
            fuelPrice = fuelPrice,
            fuelType = fuelType,
            priceEffectiveDate = priceEffectiveDate
        )
    }
}
