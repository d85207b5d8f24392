/*
 * Coupon filter choices, each paired with its lowercase string value.
 */
package com.selrinex.mobile.serverapi.request.coupons

enum class CategoryFilter(val value: String) {
    CLIPPED_ONLY("clippedonly"),
    UNCLIPPED_ONLY("unclippedonly"),
    ALL("both")
}
