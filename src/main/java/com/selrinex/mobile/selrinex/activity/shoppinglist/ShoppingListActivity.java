package com.selrinex.mobile.selrinex.activity.shoppinglist;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.selrinex.mobile.navigation.NavigationHelper;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.shoppinglist.fragment.ShoppingListFragment;
import com.selrinex.mobile.selrinex.activity.shoppinglist.fragment.UnauthenticatedShoppingListFragment;

/**
 * The shopping list screen: the signed-in shopper's list (with the item the opening intent hands
 * over, see ShoppingListIntents), or the sign-in and enrollment offer for a signed-out user.
 */
public class ShoppingListActivity extends ShoppingListActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_list);
        NavigationHelper navigationHelper = getNavigationHelper();
        if (navigationHelper != null) {
            navigationHelper.showBackButton();
            navigationHelper.setTitle(R.string.shopping_list_title);
        }
        if (savedInstanceState == null) {
            Fragment fragment = userManager.isLoggedIn()
                    ? ShoppingListFragment.newInstance(getIntent().getExtras())
                    : UnauthenticatedShoppingListFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }
}
