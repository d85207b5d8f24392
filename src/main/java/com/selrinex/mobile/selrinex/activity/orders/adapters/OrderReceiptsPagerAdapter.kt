/*
 * Gives a ViewPager2 two pages, each a new OrderSummaryFragment2 built from a different label
 * string.
 */
package com.selrinex.mobile.selrinex.activity.orders.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selrinex.mobile.selrinex.activity.orders.fragments.OrderSummaryFragment2

class OrderReceiptsPagerAdapter(
  fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {
  override fun getItemCount(): Int = 2

  /**
   * Only positions 0 and 1 are valid, and any other position throws, so getItemCount and this when
   * must change together.
   */
  override fun createFragment(position: Int): Fragment =
    when (position) {
      0 -> OrderSummaryFragment2.newInstance("original fragment")
      1 -> OrderSummaryFragment2.newInstance("final fragment")
      else -> throw IllegalArgumentException("no item")
    }

  companion object
}
