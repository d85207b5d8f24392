package com.selrinex.mobile.widget;

import androidx.annotation.NonNull;

import com.selrinex.mobile.models.WalkThroughType;
import com.selrinex.mobile.selrinex.activity.rewards.adapters.PharmacyTermsPagerAdapter;

/**
 * The pharmacy rewards walkthrough that ends with the program terms.
 */
public class PharmacyTermsFragment extends WalkThroughDialogs {

    @NonNull
    public static PharmacyTermsFragment newInstance(@NonNull WalkThroughType walkThroughType, boolean showTimer,
            boolean skippableWalkThrough, boolean showOnlyOnce, boolean shouldTrack) {
        PharmacyTermsFragment dialog = new PharmacyTermsFragment();
        dialog.setArguments(createArguments(walkThroughType, showTimer, skippableWalkThrough, showOnlyOnce, shouldTrack));
        return dialog;
    }

    /** The program's pages, then the terms page with its links. */
    @Override
    protected void setupPagerAdapter() {
        pagerAdapter = new PharmacyTermsPagerAdapter(getChildFragmentManager());
        getBinding().viewPager.setAdapter(pagerAdapter);
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);
    }
}
