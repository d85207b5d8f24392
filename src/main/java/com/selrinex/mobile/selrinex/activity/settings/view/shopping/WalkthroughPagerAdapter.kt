/*
 * Pager adapter that shows one HowToFragment per walkthrough item, in list order. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
 * FragmentStatePagerAdapter may destroy off-screen pages while keeping their saved state.
 */
package com.selrinex.mobile.selrinex.activity.settings.view.shopping

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.selrinex.mobile.core.design.widget.howTo.HowToFragment
import com.selrinex.mobile.core.design.widget.howTo.HowToItem

internal class WalkthroughPagerAdapter(
    fragmentManager: FragmentManager,
    private val walkthroughs: List<HowToItem>
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return walkthroughs.size
    }

    override fun getItem(position: Int): Fragment {
        return HowToFragment.newInstance(walkthroughs[position])
    }
}
