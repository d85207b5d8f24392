/*
 * Customer details exchanged with the API as JSON, with snake_case keys such as car_type mapped
 * onto these properties by Gson annotations.
 */
package com.radiusnetworks.flybuy.api.model

import androidx.annotation.RestrictTo
import com.google.gson.annotations.SerializedName

/**
 * Only name and the two consent flags have no defaults, so every caller must supply them.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class CustomerData(
    val name: String,
    val phone: String? = null,
    @SerializedName("car_type")
    val carType: String? = null,
    @SerializedName("car_color")
    val carColor: String? = null,
    @SerializedName("license_plate")
    val licensePlate: String? = null,
    @SerializedName("terms_of_service")
    val termsOfService: Boolean,
    @SerializedName("age_verification")
    val ageVerification: Boolean
)
