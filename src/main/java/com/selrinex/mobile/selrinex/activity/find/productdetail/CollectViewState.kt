package com.selrinex.mobile.selrinex.activity.find.productdetail

import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

/**
 * Suspends while collecting view states, so launch it in a coroutine tied to the activity's
 * lifetime.
 */
internal suspend fun collectViewState(activity: ProductDetailActivity, scope: AdsThemeScope) {
    ProductDetailActivity.viewModelOf(activity).viewStates().collect(ViewStateCollector(activity, scope))
}
