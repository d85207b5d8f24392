/*
 * Decides whether a walkthrough dialog of a given WalkThroughType should appear and shows it in
 * the activity. Callers fill a nested Builder, call build, then show. The constructor copies the
 * builder's settings and fetches AppPrefManager through a Hilt application entry point. show picks
 * a fragment class by type, attaches the listener and callback, and displays it under
 * WalkThroughDialogs.TAG. The static showWalkThrough skips the preference check and always shows
 * the plain dialog.
 */
package com.selrinex.mobile.selrinex.managers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.selrinex.mobile.selrinex.Selrinex;
import com.selrinex.mobile.selrinex.activity.rewards.RewardsWalkthroughFragment;
import com.selrinex.mobile.models.WalkThroughType;
import com.selrinex.mobile.persistence.AppPrefManager;
import com.selrinex.mobile.utils.FragmentUtils;
import com.selrinex.mobile.widget.MCardFragment;
import com.selrinex.mobile.widget.MainAppFirstLaunchFragment;
import com.selrinex.mobile.widget.PharmacyFragment;
import com.selrinex.mobile.widget.PharmacyTermsFragment;
import com.selrinex.mobile.widget.WalkThroughDialogs;

import dagger.hilt.android.EntryPointAccessors;

public class WalkThroughBuilder {
    private final FragmentActivity activity;
    private final boolean force;
    private final boolean allowDismiss;
    private final boolean skippable;
    private final WalkThroughType walkThroughType;
    private final WalkThroughDialogs.WalkThroughListener listener;
    private final WalkThroughDialogs.WalkThroughCallback callback;
    private final boolean onlyOnce;
    private final AppPrefManager preferences;

    /**
     * Hilt entry point through which the constructor gets AppPrefManager, because instances are
     * created with new rather than injected.
     */
    public interface PreferencesProvider {
        @NonNull
        AppPrefManager getPreferences();
    }

    /**
     * Reads Selrinex.getApp(), so the application object must exist before build is called.
     */
    public WalkThroughBuilder(@NonNull Builder builder) {
        this.walkThroughType = Builder.getType(builder);
        this.activity = Builder.getActivity(builder);
        this.listener = Builder.getListener(builder);
        this.callback = Builder.getCallback(builder);
        this.force = Builder.isForce(builder);
        this.allowDismiss = Builder.isAllowDismiss(builder);
        this.skippable = Builder.isSkippable(builder);
        this.onlyOnce = Builder.isOnlyOnce(builder);
        this.preferences = EntryPointAccessors.fromApplication(Selrinex.getApp(), PreferencesProvider.class).getPreferences();
    }

    private boolean shouldShow() {
        // True when the tutorial's stored flag is unset, or whenever force is set. For example,
        // already shown with force false gives false, and nothing appears.
        return !preferences.hasTutorialBeenShown(walkThroughType.getTutorialEnum().getValue()) || force;
    }

    /**
     * Returns the show decision, not whether the dialog was committed. This method writes no
     * preference, so the shown flag is not updated here.
     */
    private boolean showIfNeeded() {
        final boolean shouldShow = shouldShow();
        if (shouldShow) {
            WalkThroughDialogs fragment;
            // MAIN_APP_FIRST_LAUNCH receives only force and skippable. REWARDS and
            // REWARDS_AUTO_START share RewardsWalkthroughFragment. Types without a case fall back
            // to the base WalkThroughDialogs.
            switch (walkThroughType) {
                case MAIN_APP_FIRST_LAUNCH:
                    fragment = MainAppFirstLaunchFragment.newInstance(walkThroughType, force, skippable);
                    break;
                case REWARDS_AUTO_START:
                    fragment = RewardsWalkthroughFragment.newInstance(walkThroughType, force, skippable, allowDismiss, onlyOnce);
                    break;
                case MCARD:
                    fragment = MCardFragment.newInstance(walkThroughType, force, skippable, allowDismiss, onlyOnce);
                    break;
                case REWARDS:
                    fragment = RewardsWalkthroughFragment.newInstance(walkThroughType, force, skippable, allowDismiss, onlyOnce);
                    break;
                case PHARMACY:
                    fragment = PharmacyFragment.newInstance(walkThroughType, force, skippable, allowDismiss, onlyOnce);
                    break;
                case PHARMACY_TERMS_AGREEMENT:
                    fragment = PharmacyTermsFragment.newInstance(walkThroughType, force, skippable, allowDismiss, onlyOnce);
                    break;
                default:
                    fragment = WalkThroughDialogs.newInstance(walkThroughType, force, skippable, allowDismiss, onlyOnce);
                    break;
            }
            fragment.setListener(listener);
            fragment.setCallback(callback);
            // Every type is shown under the same WalkThroughDialogs.TAG that showWalkThrough uses.
            FragmentUtils.showDialogReplacing(fragment, activity, WalkThroughDialogs.TAG);
        }
        return shouldShow;
    }

    /**
     * Passes true for force, skippable, allowDismiss and onlyOnce, ignores stored preferences and
     * type-specific fragments, sets no listener or callback, and returns true in every case.
     */
    public static boolean showWalkThrough(@NonNull WalkThroughType walkThroughType, @NonNull FragmentActivity activity) {
        FragmentUtils.showDialogReplacing(WalkThroughDialogs.newInstance(walkThroughType, true, true, true, true), activity, WalkThroughDialogs.TAG);
        return true;
    }

    public boolean show() {
        return showIfNeeded();
    }

    /**
     * Defaults are force false, skippable false, allowDismiss true and onlyOnce false. onlyOnce
     * has no setter, so it stays false.
     */
    public static class Builder {
        private final WalkThroughType type;
        private final FragmentActivity activity;
        private boolean force;
        private boolean skippable;
        private boolean allowDismiss = true;
        private boolean onlyOnce = false;
        private WalkThroughDialogs.WalkThroughListener listener;
        private WalkThroughDialogs.WalkThroughCallback callback;

        public Builder(@NonNull FragmentActivity activity, @NonNull WalkThroughType type) {
            this.activity = activity;
            this.type = type;
        }

        @NonNull
        public WalkThroughBuilder build() {
            return new WalkThroughBuilder(this);
        }

        @NonNull
        public Builder setForce(boolean force) {
            this.force = force;
            return this;
        }

        @NonNull
        public Builder setSkippable(boolean skip) {
            this.skippable = skip;
            return this;
        }

        /**
         * One-way: nothing on the builder turns dismissal back on.
         */
        @NonNull
        public Builder disableDismiss() {
            this.allowDismiss = false;
            return this;
        }

        /**
         * Null is accepted here and handed to the fragment unchanged, as is the callback below.
         */
        @NonNull
        public Builder setListener(@Nullable WalkThroughDialogs.WalkThroughListener listener) {
            this.listener = listener;
            return this;
        }

        @NonNull
        public Builder setCallback(@Nullable WalkThroughDialogs.WalkThroughCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Static readers that the outer constructor uses to copy each setting out of the builder.
         */
        static FragmentActivity getActivity(Builder builder) {
            return builder.activity;
        }

        static boolean isOnlyOnce(Builder builder) {
            return builder.onlyOnce;
        }

        static boolean isAllowDismiss(Builder builder) {
            return builder.allowDismiss;
        }

        static boolean isForce(Builder builder) {
            return builder.force;
        }

        static boolean isSkippable(Builder builder) {
            return builder.skippable;
        }

        static WalkThroughDialogs.WalkThroughListener getListener(Builder builder) {
            return builder.listener;
        }

        static WalkThroughDialogs.WalkThroughCallback getCallback(Builder builder) {
            return builder.callback;
        }

        static WalkThroughType getType(Builder builder) {
            return builder.type;
        }
    }
}
