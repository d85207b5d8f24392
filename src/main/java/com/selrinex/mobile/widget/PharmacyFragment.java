package com.selrinex.mobile.widget;

import androidx.annotation.NonNull;

import com.selrinex.mobile.models.WalkThroughType;

/**
 * The pharmacy rewards walkthrough.
 */
public class PharmacyFragment extends WalkThroughDialogs {

    @NonNull
    public static PharmacyFragment newInstance(@NonNull WalkThroughType walkThroughType, boolean showTimer,
            boolean skippableWalkThrough, boolean showOnlyOnce, boolean shouldTrack) {
        PharmacyFragment dialog = new PharmacyFragment();
        dialog.setArguments(createArguments(walkThroughType, showTimer, skippableWalkThrough, showOnlyOnce, shouldTrack));
        return dialog;
    }
}
