package com.selrinex.mobile.selrinex.activity.coupons.model

import android.os.Parcelable
import com.selrinex.mobile.serverapi.request.coupons.CouponsSortType
import kotlinx.parcelize.Parcelize

/**
 * What a coupon list asks the coupons server for: sort, categories, search text, the UPCs or offer ids
 * to limit it to, a bundle tag, and the page's own flags. The category list is shared and changed in
 * place by the list that shows these options.
 */
@Parcelize
data class CouponOptions(
    var sortType: CouponsSortType? = null,
    val categories: MutableList<String> = mutableListOf(),
    var searchCriteria: String? = null,
    val upcList: List<String> = emptyList(),
    val idList: List<String> = emptyList(),
    val bundle: String = "",
    val analyticTag: String = "",
    val personalizedCoupons: Boolean = false,
    val filters: Boolean = false,
    val onlyFreeItems: Boolean = false,
    var rewardId: Long? = null
) : Parcelable
