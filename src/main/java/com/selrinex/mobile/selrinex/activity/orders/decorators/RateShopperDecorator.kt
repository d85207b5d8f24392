/*
 * Holds the shopper name text and the optional shopper image URL for rate-and-tip. fromOrderModel
 * fills both from a RateAndTip model and falls back to a default shopper name when the model has
 * none.
 */
package com.selrinex.mobile.selrinex.activity.orders.decorators

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.model.OrderActionParams.RateAndTip

data class RateShopperDecorator(
    val shopperName: FormattedString = FormattedString.format(
        R.string.rate_and_tip_shopper_name,
        FormattedString.format(R.string.rate_and_tip_default_shopper_name),
    ),
    val shopperImageURL: String? = null,
) {
    companion object {
        fun fromOrderModel(model: RateAndTip): RateShopperDecorator {
            val shopperName = FormattedString.format(
                R.string.rate_and_tip_shopper_name,
                model.shopperName ?: FormattedString.format(R.string.rate_and_tip_default_shopper_name),
            )

            // Empty or blank image strings become null, so callers only have to check for null to
            // know whether an image URL exists.
            val shopperImageURL = model.shopperImage?.ifBlank { null }
            return RateShopperDecorator(shopperName, shopperImageURL)
        }
    }
}
