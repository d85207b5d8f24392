/*
 * Turns an autocomplete AddressPrediction into a display model. It defers formatting by storing a
 * FormattedString that pairs a string resource with the prediction's primary and secondary text,
 * which are resolved when shown.
 */
package com.selrinex.mobile.selrinex.activity.settings.addresses

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.settings.viewmodel.AddressPrediction

/**
 * A decorator layer for [AddressPrediction] used for displaying address autocomplete results
 */
data class AddressSearchDecorator(
    val formattedAddress: FormattedString
) {
    companion object {
        /**
         * Primary and secondary text are passed as the resource's format arguments in that order.
         */
        fun fromPrediction(prediction: AddressPrediction) = AddressSearchDecorator(
            formattedAddress = FormattedString.fromResource(
                R.string.formatted_address_prediction,
                prediction.primaryText,
                prediction.secondaryText
            )
        )
    }
}
