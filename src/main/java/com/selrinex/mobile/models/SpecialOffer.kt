package com.selrinex.mobile.models

/**
 * A coupon shown as a special offer on the home and search carousels.
 */
data class SpecialOffer(
    val selrinexOfferId: Long,
    val imageURL: String?,
    val title: String,
    val description: String,
    val redemptionStartDate: String?,
    val redemptionEndDate: String?,
    val isClipped: Boolean,
    val coupon: Coupon,
)
