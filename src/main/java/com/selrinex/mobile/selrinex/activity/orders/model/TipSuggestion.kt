/*
 * Lists the tip choices for an order, each pairing a screen slot, a string resource and a numeric
 * value, plus whether the string takes format arguments. Dollar and percent choices share the
 * FIRST to THIRD slots.
 */
package com.selrinex.mobile.selrinex.activity.orders.model

import com.selrinex.mobile.selrinex.R

enum class TipSuggestion(
    val position: TipPosition,
    val text: Int,
    val value: Double,
    val hasFormatArgs: Boolean = true
) {
    NO_TIP(TipPosition.NO_TIP, R.string.shopper_tip_no_tip_suggestion, 0.0, false),
    /**
     * Dollar choices hold whole amounts, such as 5.0 for five dollars.
     */
    FIVE_DOLLAR_TIP(TipPosition.FIRST, R.string.shopper_tip_five_dollar_suggestion, 5.0, false),
    TEN_DOLLAR_TIP(TipPosition.SECOND, R.string.shopper_tip_ten_dollar_suggestion, 10.0, false),
    FIFTEEN_DOLLAR_TIP(TipPosition.THIRD, R.string.shopper_tip_fifteen_dollar_suggestion, 15.0, false),
    /**
     * Percent choices hold fractions, such as 0.1 for ten percent, and their strings take format
     * arguments.
     */
    TEN_PERCENT_TIP(TipPosition.FIRST, R.string.shopper_tip_ten_percent_suggestion, 0.1),
    FIFTEEN_PERCENT_TIP(TipPosition.SECOND, R.string.shopper_tip_fifteen_percent_suggestion, 0.15),
    TWENTY_PERCENT_TIP(TipPosition.THIRD, R.string.shopper_tip_twenty_percent_suggestion, 0.2),
    /**
     * Both custom choices share the CUSTOM slot and 1.0. Only the second one's string takes format
     * arguments.
     */
    CUSTOM_TIP(TipPosition.CUSTOM, R.string.shopper_tip_other_suggestion, 1.0, false),
    CUSTOM_TIP_WITH_TIP(TipPosition.CUSTOM, R.string.shopper_tip_other_suggestion_with_tip, 1.0),
    DEFAULT(TipPosition.DEFAULT, R.string.shopper_tip_button_submit_add_a_tip, -1.0, false);

    enum class TipPosition {
        DEFAULT,
        NO_TIP,
        FIRST,
        SECOND,
        THIRD,
        CUSTOM
    }
}
