/*
 * Callbacks for the four header actions, implemented by StoreNavigationViewModel.
 */
package com.selrinex.mobile.navigation;

/**
 * Actions for navigation header
 */
public interface NavigationHeaderActions {

    void onStoreClick();
    void onSignInClick();
    void onCreateAccountClick();
    void onSignOutClick();

}
