/*
 * Drives a two-page pager of coupon lists, where position 0 shows available coupons and position 1
 * shows clipped ones. The base adapter builds fragments through getItem, and instantiateItem and
 * destroyItem keep the array of live fragments in step. When the shown page changes,
 * setPrimaryItem notifies that page's fragment and marks only the first call as the initial
 * selection.
 */
package com.selrinex.mobile.selrinex.activity.coupons.fragment

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.selrinex.mobile.selrinex.activity.coupons.model.CouponPage

@StabilityInferred(parameters = 0)
class CouponPagerAdapter(private val appContext: Context, fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager) {
    /**
     * Holds the fragment attached at each position; its size also fixes the page count at two.
     */
    private val fragments = arrayOfNulls<CouponListFragment>(2)
    /**
     * Starts at -1 so the first setPrimaryItem call passes the repeat check.
     */
    private var selectedPosition = -1
    private var initialSelection = true

    override fun getItem(position: Int): CouponListFragment {
        return CouponListFragment.newInstance(pageForPosition(position))
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
        fragments[position] = null
    }

    override fun getCount() = fragments.size

    override fun getPageTitle(position: Int): CharSequence? {
        return appContext.getString(pageForPosition(position).titleResourceId)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The base call can return an already attached fragment without calling getItem, so the
        // fragment is recorded here in both cases.
        val fragment = super.instantiateItem(container, position) as CouponListFragment
        fragments[position] = fragment
        return fragment
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        // The pager can call this again for the same page, and this check keeps updateSelection to
        // one call per page change.
        if (position == selectedPosition) {
            return
        }
        fragments[position]!!.updateSelection(pageForPosition(position), initialSelection)
        selectedPosition = position
        if (initialSelection) {
            initialSelection = false
        }
    }

    private fun pageForPosition(position: Int): CouponPage {
        return when (position) {
            0 -> CouponPage.AVAILABLE_COUPONS
            1 -> CouponPage.CLIPPED_COUPONS
            else -> throw IllegalArgumentException("invalid position: $position")
        }
    }
}
