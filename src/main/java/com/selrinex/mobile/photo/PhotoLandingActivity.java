/*
 * Chooses the landing screen's content by sign-in state: a signed-in user gets
 * PhotoLandingFragment, with the SHOW_HISTORY extra passed through and defaulting to false, and
 * anyone else gets PhotoSignInFragment.
 */
package com.selrinex.mobile.photo;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selrinex.mobile.navigation.NavigationDestination;
import com.selrinex.mobile.selrinex.photo.R;
import com.selrinex.mobile.photo.di.PhotoFeatureActivity;
import com.selrinex.mobile.photo.fragment.PhotoLandingFragment;
import com.selrinex.mobile.photo.fragment.PhotoSignInFragment;

public class PhotoLandingActivity extends PhotoFeatureActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_landing);

        getNavigationHelper().setNavigationSection(NavigationDestination.PHOTO.getIntentCode());

        final FragmentManager fragmentManager = getSupportFragmentManager();
        // When a fragment already sits under this tag, as after recreation, it is kept instead of
        // replaced, so the sign-in check only picks the fragment the first time.
        if (fragmentManager.findFragmentByTag("PhotoFragmentTag") == null) {
            final FragmentTransaction transaction = fragmentManager.beginTransaction();

            if (userManager.isSignedIn()) {
                final boolean showHistory = getIntent().getBooleanExtra("com.selrinex.intent.extra.SHOW_HISTORY", false);
                transaction.replace(R.id.photo_landing_main_content, PhotoLandingFragment.newInstance(showHistory), "PhotoFragmentTag");
            } else {
                transaction.replace(R.id.photo_landing_main_content, PhotoSignInFragment.newInstance(), "PhotoFragmentTag");
            }

            transaction.commit();
        }
    }
}
