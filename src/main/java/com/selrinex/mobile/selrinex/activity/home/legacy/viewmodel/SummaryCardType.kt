package com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel

/** The home summary cards; each opens its own screen when tapped. */
enum class SummaryCardType {
    RECEIPTS_AND_SAVINGS,
    WEEKLY_AD,
    COUPON,
    REWARD
}
