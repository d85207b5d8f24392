package com.selrinex.mobile.digitalshopping.api.checkout

import com.selrinex.mobile.core.util.validations.Validation
import com.selrinex.mobile.core.util.validations.ValidationError
import com.selrinex.mobile.core.util.validations.validators.Validator
import com.selrinex.mobile.digitalshopping.api.delivery.model.DeliveryMode
import com.selrinex.mobile.digitalshopping.api.store.model.PointOfService
import kotlin.reflect.KProperty

/**
 * The mode must be one the cart's store fulfills: pickup at a store, delivery from a store with a
 * delivery partner.
 */
class DeliveryModeValidator(
    field: KProperty<Validation<DeliveryMode?>>,
    private val store: PointOfService?,
) : Validator<DeliveryMode?>(field) {
    override fun validate(): List<ValidationError> = when {
        value == null -> emptyList()
        store == null -> listOf(ValidationError.Invalid(fieldName))
        value?.isDelivery == true && store.deliveryPartner.isNullOrEmpty() -> listOf(ValidationError.Invalid(fieldName))
        else -> emptyList()
    }
}
