/*
 * Turns a store, given either as a PointOfService or as StoreDetails, into flat display fields for
 * the checkout review, plus an optional string resource for an error. A missing store yields an
 * instance that holds only the error. Otherwise the error is set only when a non-empty error
 * message is passed in.
 */
package com.selrinex.mobile.selrinex.activity.checkout.review

import androidx.annotation.StringRes
import com.selrinex.mobile.core.util.address.AddressFormatter
import com.selrinex.mobile.core.util.validations.Validation
import com.selrinex.mobile.digitalshopping.api.store.model.PointOfService
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.models.StoreDetails

data class StoreDecorator(
    val name: String? = null,
    val storeId: Int? = null,
    val phoneNumber: String? = null,
    val pickupHelpNumber: String? = null,
    val addressLine1: String? = null,
    val addressCityStateZip: String? = null,
    val zipCode: String? = null,
    val curbsidePartner: String? = null,
    val deliveryPartner: String? = null,
    val deliveryFee: Double = 0.0,
    val curbsideFee: Double = 0.0,
    @StringRes val error: Int? = null,
) {

    companion object {
        /**
         * Only the first validation error's message is used, and only to decide whether the error
         * resource is set; the message text itself is not kept.
         */
        fun fromValidation(validation: Validation<PointOfService?>): StoreDecorator {
            val store = validation.value
            return fromPointOfService(store, validation.result.errors.firstOrNull()?.message)
        }

        fun fromPointOfService(
            store: PointOfService?,
            errorMessage: String? = null
        ): StoreDecorator {
            // Inside let the store is non-null, so the elvis branch runs only when no store was
            // given.
            return store?.let {
                StoreDecorator(
                    name = it.name,
                    storeId = it.storeId,
                    phoneNumber = it.phoneNumber,
                    pickupHelpNumber = it.pickupHelpNumber,
                    addressLine1 = it.address?.line1,
                    addressCityStateZip = it.address?.let {
                        // The state uses the short ISO code when present, and otherwise the full
                        // code with a leading US- dropped, so US-CA becomes CA; a null address
                        // leaves both this line and addressLine1 null.
                        AddressFormatter.formatCityStateZip(
                            it.town,
                            it.region.isoCodeShort ?: it.region.isoCode.removePrefix("US-"),
                            it.postalCode,
                        )
                    },
                    zipCode = AddressFormatter.formatZipCode(store.address?.postalCode),
                    curbsidePartner = it.curbsidePartner,
                    deliveryPartner = it.deliveryPartner,
                    deliveryFee = it.deliveryFee,
                    curbsideFee = it.curbsideFee,
                    error = R.string.order_review_store_error.takeUnless { errorMessage.isNullOrEmpty() },
                )
            } ?: StoreDecorator(error = R.string.order_review_store_error)
        }

        /**
         * StoreDetails supplies no help number, partners or fees here, so those keep their
         * defaults of null and 0.0, and the zip code is passed through without formatting.
         */
        fun fromStoreDetails(
            storeDetails: StoreDetails?,
            errorMessage: String? = null
        ): StoreDecorator {
            return storeDetails?.let {
                StoreDecorator(
                    name = it.name,
                    storeId = it.storeId,
                    phoneNumber = it.storePhoneNumber,
                    addressLine1 = it.streetAddress,
                    addressCityStateZip = AddressFormatter.formatCityStateZip(
                        it.city,
                        it.state,
                        it.zipCode
                    ),
                    zipCode = it.zipCode,
                    error = R.string.order_review_store_error.takeUnless { errorMessage.isNullOrEmpty() },
                )
            } ?: StoreDecorator(error = R.string.order_review_store_error)
        }
    }
}
