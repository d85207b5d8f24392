/*
 * Supplies ViewPager2 search pages: a product search and a coupon list, or coupon lists only when
 * couponsOnly is set. Queries, refreshes and touch events are forwarded to the fragments last
 * created, and the query and coupon options are kept so later-created pages start from them.
 */
package com.selrinex.mobile.selrinex.activity.find.fragment

import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selrinex.mobile.selrinex.activity.coupons.fragment.CouponListFragment
import com.selrinex.mobile.selrinex.activity.coupons.model.CouponOptions
import com.selrinex.mobile.selrinex.activity.coupons.model.CouponPage
import com.selrinex.mobile.selrinex.activity.find.model.SearchQuery

class SearchPagerAdapter(
  fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

  /**
   * Null until ViewPager2 creates that page, so forwarding calls do nothing until then.
   */
  private var productFragment: ProductSearchFragment? = null
  private var couponFragment: CouponListFragment? = null

  private var query: String? = null
  private var itemCount = 2
  private var couponsOnly = false
  /**
   * One shared instance, passed to every coupon fragment and updated in place by applySearchQuery.
   */
  private val couponOptions = CouponOptions()

  override fun createFragment(position: Int): Fragment {
    // When only coupons are shown, every page is a coupon list
    if (couponsOnly) {
      couponFragment = CouponListFragment.newInstance(CouponPage.SEARCH_COUPONS, couponOptions)
      return couponFragment!!
    }
    // Any position other than 0 or 1 throws.
    return when (position) {
      0 -> ProductSearchFragment.newInstance(query).apply {
        productFragment = this
      }
      1 -> CouponListFragment.newInstance(CouponPage.SEARCH_COUPONS, couponOptions).apply {
        couponFragment = this
      }
      else -> throw IllegalArgumentException("invalid position: $position")
    }
  }

  override fun getItemCount() = itemCount

  fun forwardTouchEvent(event: MotionEvent) {
    productFragment?.handleTouchEvent(event)
  }

  fun applySearchQuery(searchQuery: SearchQuery) {
    // Stored so a product page created later starts with this query.
    query = searchQuery.queryString
    productFragment?.updateSearchQuery(query!!)
    couponOptions.searchCriteria = searchQuery
    couponFragment?.updateCouponOptions(couponOptions)
  }

  fun refreshSearch() {
    productFragment?.refreshResults()
  }

  fun setItemCount(count: Int) {
    itemCount = count
  }

  fun setCouponsOnly(couponsOnly: Boolean) {
    this.couponsOnly = couponsOnly
  }

  /**
   * Positions match createFragment, and any other position gives an empty title.
   */
  fun getPageTitle(position: Int): CharSequence =
    when (position) {
      0 -> "Products"
      1 -> "Coupons"
      else -> ""
    }
}
