package com.selrinex.mobile.selrinex.activity.coupons.model

import android.os.Parcelable
import com.selrinex.mobile.serverapi.request.coupons.CouponsSortType
import kotlinx.parcelize.Parcelize

/**
 * What a coupon list asks the coupons server for: sort, categories, search text, the UPCs or offer ids
 * to limit it to, a bundle tag, the page's own flags, and whether the list shows category headers and
 * clipped coupons. The category list is shared and changed in
 * place by the list that shows these options.
 */
@Parcelize
data class CouponOptions(
    var sortType: CouponsSortType? = null,
    val categories: MutableList<String> = mutableListOf(),
    var searchCriteria: String? = null,
    val upcList: List<String> = emptyList(),
    var idList: List<String> = emptyList(),
    val bundle: String = "",
    val analyticTag: String = "",
    val personalizedCoupons: Boolean = false,
    val filters: Boolean = false,
    val onlyFreeItems: Boolean = false,
    var rewardId: Long? = null,
    var isShowCategoryHeaders: Boolean = false,
    var isShowClippedCoupons: Boolean = false,
) : Parcelable {
    /** Limits the list to these offer ids (a weekly ad item's related coupons). */
    fun addOfferIds(offerIds: List<*>) {
        idList = idList + offerIds.map { it.toString() }
    }

    /**
     * Takes the other options' refinements (sort, categories, search text, headers, clipped ones).
     */
    fun copyFrom(other: CouponOptions) {
        sortType = other.sortType
        if (other.categories !== categories) {
            categories.clear()
            categories.addAll(other.categories)
        }
        searchCriteria = other.searchCriteria
        isShowCategoryHeaders = other.isShowCategoryHeaders
        isShowClippedCoupons = other.isShowClippedCoupons
    }
}
