package com.selrinex.mobile.digitalshopping.api.checkout

import com.selrinex.mobile.core.util.validations.Validation
import com.selrinex.mobile.core.util.validations.ValidationError
import com.selrinex.mobile.core.util.validations.validators.Validator
import com.selrinex.mobile.digitalshopping.api.timeslots.domainmodel.ReservableTimeSlot
import kotlin.reflect.KProperty

/**
 * A slot must be chosen, and it must still be open for reservation.
 */
class TimeSlotValidator(
    field: KProperty<Validation<ReservableTimeSlot?>>
) : Validator<ReservableTimeSlot?>(field) {
    override fun validate(): List<ValidationError> = value?.run {
        if (isAvailable) emptyList() else listOf(ValidationError.Invalid(fieldName))
    } ?: listOf(ValidationError.NullError(fieldName))
}
