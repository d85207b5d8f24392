package com.selrinex.mobile.storeinfo.api.model

import com.squareup.moshi.Json

/**
 * Fuel grades as the store service names them; fuelType is the label shown beside the price.
 */
enum class FuelTypes(val fuelType: String?) {
    @Json(name = "Regular") REGULAR("Regular"),
    @Json(name = "Midgrade") MIDGRADE("Midgrade"),
    @Json(name = "Premium") PREMIUM("Premium"),
    @Json(name = "Diesel") DIESEL("Diesel"),
    @Json(name = "E85") E85("E-85"),
}
