package com.selrinex.mobile.widget;

import androidx.annotation.NonNull;

import com.selrinex.mobile.models.WalkThroughType;

/**
 * The shopping onboarding shown on the app's first launch (the builder gives it no dismiss or only-once setting).
 */
public class MainAppFirstLaunchFragment extends WalkThroughDialogs {

    @NonNull
    public static MainAppFirstLaunchFragment newInstance(@NonNull WalkThroughType walkThroughType, boolean showTimer,
            boolean skippableWalkThrough) {
        MainAppFirstLaunchFragment dialog = new MainAppFirstLaunchFragment();
        dialog.setArguments(createArguments(walkThroughType, showTimer, skippableWalkThrough, false, true));
        return dialog;
    }
}
