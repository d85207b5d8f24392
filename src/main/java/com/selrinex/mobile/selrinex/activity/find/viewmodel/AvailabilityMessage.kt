/*
 * Maps a product's availability status to the message shown when it cannot be ordered, or to null
 * when no message is needed.
 */
package com.selrinex.mobile.selrinex.activity.find.viewmodel

import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.digitalshopping.domain.models.Availability
import com.selrinex.mobile.selrinex.R

internal fun Availability.toUnavailableMessage(): FormattedString? = when (this) {
    // These statuses produce null, so callers have no message to show for them.
    Availability.Available, Availability.Standard, Availability.FulfillmentOption, Availability.Default,
    Availability.Unknown -> null
    // Five distinct statuses share one generic not-available string, while each status below gets
    // its own wording.
    Availability.Unavailable, Availability.Discontinued, Availability.Sold, Availability.Expired,
    Availability.Unsupported -> {
        FormattedString.format(R.string.not_available)
    }
    Availability.OutOfStock -> FormattedString.format(R.string.out_of_stock)
    Availability.InStoreOnly -> FormattedString.format(R.string.in_store_only)
    Availability.AlcoholNotEligible -> FormattedString.format(R.string.order_not_eligible_for_alcohol)
    Availability.SpecialBuyRestriction -> FormattedString.format(R.string.special_buy_restriction)
}
