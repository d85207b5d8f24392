/*
 * Embeds the product-detail screen's existing view binding in Compose and, when that view is
 * created, starts event observation and adds a related-coupons list. Content gives
 * AndroidViewBinding a factory that returns the activity's own binding instead of inflating a new
 * one, so Compose and the activity share one view tree. The factory starts two collectors tied to
 * the STARTED state. When the product code parses as a Long, it swaps a CouponsFragment into the
 * coupons container and makes that container visible.
 */
package com.selrinex.mobile.selrinex.activity.find.productdetail

import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fullstory.FS
import com.selrinex.mobile.coupon.model.search.CouponsSortType
import com.selrinex.mobile.selrinex.ResourceIds
import com.selrinex.mobile.selrinex.activity.coupons.fragment.CouponsFragment
import com.selrinex.mobile.selrinex.databinding.ProductDetailBinding
import kotlinx.coroutines.launch
import couponsource.CouponsSource
import couponsearch.CouponsSearchParams

class ProductDetailCouponsContent(
    private val activity: ProductDetailActivity,
) {
    @Composable
    fun Content(themeScope: AdsThemeScope) {
        AndroidViewBinding(
            modifier = Modifier.fillMaxWidth(),
            factory = { inflater, parent, attachToParent ->
                setupCouponsSection(activity, themeScope, inflater, parent, attachToParent)
            },
        )
    }

    companion object {
        // Reuses the activity's binding; the inflater and parent are not used.
        private fun setupCouponsSection(
            activity: ProductDetailActivity,
            themeScope: AdsThemeScope,
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean,
        ): ProductDetailBinding {
            // Each factory call launches a new coroutine in the activity's lifecycleScope, and
            // repeatOnLifecycle cancels both collectors below STARTED and restarts them when the
            // activity returns to STARTED.
            activity.lifecycleScope.launch {
                activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The two collectors run as sibling children, so one suspending indefinitely
                    // does not hold up the other.
                    launch { activity.observeProductDetailEvents(themeScope) }
                    launch { activity.observeProductDetailNavigation(themeScope) }
                }
            }

            val pdBinding = activity.getBinding()
            FS.unmask(pdBinding.root)

            // Related coupons are only shown when the product code is numeric
            val productIdLong = activity.getProductInfo().code.toLongOrNull()
            // A code of "12345" gives 12345L and shows coupons, while "A12" gives null, so no
            // fragment is added and the container's visibility is left unchanged.
            if (productIdLong != null) {
                val couponsSearchParams = CouponsSearchParams(
                    productIds = listOf(productIdLong),
                    sortType = CouponsSortType.EXPIRING,
                )
                // The call uses replace rather than add, so running the factory again swaps out
                // the fragment in the container instead of stacking a second one.
                activity.supportFragmentManager.beginTransaction()
                    .replace(
                        ResourceIds.couponsFragmentContainer,
                        CouponsFragment.newInstance(
                            source = CouponsSource.RELATED_COUPONS_PDP,
                            couponsSearchParams = couponsSearchParams,
                        ),
                    )
                    .commit()
                activity.getBinding().productDetailCouponsContainer.visibility = View.VISIBLE
            }
            return activity.getBinding()
        }
    }
}
