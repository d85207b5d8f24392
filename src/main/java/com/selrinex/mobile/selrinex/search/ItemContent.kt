/*
 * Renders each coupon state as a themed row in a lazy list, mapping it to a UI model and routing
 * row selection to the search activity.
 */
package com.selrinex.mobile.selrinex.search

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.remember
import com.selrinex.mobile.coupon.state.CouponItemState
import com.selrinex.mobile.ui.coupon.composable.list.CouponListItem
import mapper.CouponUiMapper
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

fun LazyListScope.couponItems(
    items: List<CouponItemState>,
    scope: AdsThemeScope,
    activity: SearchProductActivityCompose,
) {
    // One row per state; the UI mapping is not remembered, so it runs again whenever the row
    // recomposes.
    items(items) { item ->
        val couponUi = CouponUiMapper.toUiModel(item.coupon())
        // Kept across recompositions while the activity instance stays the same
        val onItemSelected = remember(activity) {
            ItemSelectionHandler(activity)
        }

        scope.CouponListItem(
            coupon = couponUi,
            onItemSelected = onItemSelected,
        )
    }
}
