/*
 * Walkthrough pager whose pages come from the pharmacy terms agreement resource arrays.
 */
package com.selrinex.mobile.selrinex.activity.rewards.adapters;

import androidx.fragment.app.FragmentManager;

import com.selrinex.mobile.models.WalkThroughType;

public class PharmacyTermsPagerAdapter extends WalkThroughPagerAdapter {

    public PharmacyTermsPagerAdapter(FragmentManager fm) {
        super(fm);
        walkThroughType = WalkThroughType.PHARMACY_TERMS_AGREEMENT;
        // Rebuilds pages, since the superclass constructor already built them for the default
        // type.
        setupPages();
    }
}
