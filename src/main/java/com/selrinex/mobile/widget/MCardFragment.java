package com.selrinex.mobile.widget;

import androidx.annotation.NonNull;

import com.selrinex.mobile.models.WalkThroughType;

/**
 * The credit card walkthrough.
 */
public class MCardFragment extends WalkThroughDialogs {

    @NonNull
    public static MCardFragment newInstance(@NonNull WalkThroughType walkThroughType, boolean showTimer,
            boolean skippableWalkThrough, boolean showOnlyOnce, boolean shouldTrack) {
        MCardFragment dialog = new MCardFragment();
        dialog.setArguments(createArguments(walkThroughType, showTimer, skippableWalkThrough, showOnlyOnce, shouldTrack));
        return dialog;
    }
}
