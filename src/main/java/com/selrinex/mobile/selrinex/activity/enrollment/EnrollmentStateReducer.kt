package com.selrinex.mobile.selrinex.activity.enrollment

import com.selrinex.mobile.core.util.rxmodelstore.ModelTransformer
import com.selrinex.mobile.core.util.validations.Validation

class EnrollmentStateReducer(
    private val firstValue: String,
    private val secondValue: String,
    private val isEnrolling: Boolean,
    validateFieldErrors: Boolean
) : ModelTransformer<EnrollmentViewState> {

    override fun transform(oldState: EnrollmentViewState): EnrollmentViewState {
        // Every field is set from the constructor values alone, so the result doesn't depend on
        // the old state's names; validateFieldErrors is not read here.
        return oldState.withFields(
            firstName = Validation(firstValue),
            lastName = Validation(secondValue),
            isLoading = isEnrolling,
            enableFirstAction = false,
            isEnrollmentEnabled = true
        )
            .build()
    }
}
