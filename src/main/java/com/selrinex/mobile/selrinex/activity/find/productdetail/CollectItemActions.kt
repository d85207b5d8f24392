package com.selrinex.mobile.selrinex.activity.find.productdetail

import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

/**
 * Suspends while collecting item actions, so it needs its own coroutine, separate from the view
 * state collection.
 */
internal suspend fun collectItemActions(activity: ProductDetailActivity, scope: AdsThemeScope) {
    ProductDetailActivity.viewModelOf(activity).itemActions().collect(ItemActionCollector(activity, scope))
}
