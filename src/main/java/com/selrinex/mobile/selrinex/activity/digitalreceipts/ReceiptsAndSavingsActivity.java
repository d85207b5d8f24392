/*
 * Hosts the receipts and savings screen and picks its content by login state:
 * DigitalReceiptsFragment for a logged-in user, UnauthenticatedReceiptsFragment otherwise.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.selrinex.mobile.navigation.NavigationDestination;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.SelrinexBaseActivity;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.DigitalReceiptsFragment;
import com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment.UnauthenticatedReceiptsFragment;
import com.selrinex.mobile.selrinex.activity.fragment.BaseFragment2;

public class ReceiptsAndSavingsActivity extends SelrinexBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_receipts_and_savings);
        getNavigationHelper().setupNavigation(NavigationDestination.RECEIPTS_AND_SAVINGS.getIntentCode());

        // Check whether the Fragment has been restored before adding the fragment again
        if (getSupportFragmentManager().findFragmentByTag("receipts_and_savings_fragment_tag") == null) {
            // If Activity wasn't restored instantiate new Fragment
            BaseFragment2 receiptsFragment = userManager.isLoggedIn()
                    ? DigitalReceiptsFragment.newInstance() : UnauthenticatedReceiptsFragment.newInstance();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            // Adding under the tag the check above looks for means a recreated activity keeps the
            // restored fragment instead of adding a second one, so the login choice is made only
            // when no fragment exists yet.
            transaction.replace(R.id.content_layout, receiptsFragment, "receipts_and_savings_fragment_tag");
            transaction.commit();
        }
    }
}
