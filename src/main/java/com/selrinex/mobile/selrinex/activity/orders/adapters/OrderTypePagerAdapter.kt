/*
 * Gives a ViewPager2 two pages, online and in-store, both built as OnlineOrdersFragment and told
 * apart only by the label string passed to newInstance.
 */
package com.selrinex.mobile.selrinex.activity.orders.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selrinex.mobile.selrinex.activity.orders.fragments.OnlineOrdersFragment

class OrderTypePagerAdapter(
  fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {
  override fun getItemCount(): Int = 2

  /**
   * Any position other than 0 or 1 throws, so adding a page needs both a new branch here and a
   * higher count above.
   */
  override fun createFragment(position: Int): Fragment =
    when (position) {
      0 -> OnlineOrdersFragment.newInstance("online order fragment")
      1 -> OnlineOrdersFragment.newInstance("in-store order fragment")
      else -> throw IllegalArgumentException("no item")
    }

  companion object
}
