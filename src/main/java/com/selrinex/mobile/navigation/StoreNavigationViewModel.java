package com.selrinex.mobile.navigation;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;

import com.selrinex.mobile.core.i18n.FormattedString;
import com.selrinex.mobile.core.models.store.StoreService2;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.persistence.UserManager;

/**
 * Navigation header view model for displaying store selection along with other navigation actions
 */
public class StoreNavigationViewModel extends BaseObservable implements NavigationHeaderActions {

    /**
     * Action listener for responding to user actions
     */
    public interface Listener {

        /**
         * Called when no home store is selected yet.
         */
        void onSetMyStore();
        /**
         * The address may be null even when a store is selected.
         */
        void onViewStore(int preferredStoreId, @Nullable String storeAddress);
        void onSignIn();
        void onCreateAccount();
        void onSignOut();

    }

    @NonNull
    private final UserManager session;
    @NonNull
    private final StoreService2 homeStore;
    @Nullable
    private final Listener listener;

    /**
     * Store Navigation view model
     * @param session Session
     * @param homeStore Home store
     * @param listener Action listener
     */
    public StoreNavigationViewModel(@NonNull UserManager session, @NonNull StoreService2 homeStore, @Nullable Listener listener) {
        this.session = session;
        this.homeStore = homeStore;
        this.listener = listener;
    }

    /**
     * Notifies all bound properties, since login state and store can change together.
     */
    public void refresh() {
        notifyChange();
    }

    /**
     * Returns visibility of Sign In based on user's login status
     * @return View.VISIBLE when user is logged out, View.GONE otherwise
     */
    public int getSignInVisibility() {
        // Sign in and sign out visibility are always opposite.
        return session.isLoggedIn() ? View.GONE : View.VISIBLE;
    }

    @Override
    public void onStoreClick() {
        // With no listener, clicks do nothing.
        if (listener == null) return;

        // Choice between view and set depends only on whether a store is selected.
        if (this.homeStore.isStoreSelected()) {
            listener.onViewStore(this.homeStore.getPreferredStoreId(), this.homeStore.getStoreAddress());
        } else {
            listener.onSetMyStore();
        }

    }

    @Override
    public void onSignInClick() {

        if (this.listener != null) {
            this.listener.onSignIn();
        }

    }

    @Override
    public void onCreateAccountClick() {

        if (listener != null) {
            listener.onCreateAccount();
        }

    }

    @Override
    public void onSignOutClick() {
        if (this.listener != null) {
            this.listener.onSignOut();
        }
    }

    /**
     * Returns visibility of Sign out based on user's login status
     * @return View.GONE when user is logged out, View.VISIBLE when user is logged in
     */
    public int getSignOutVisibility() {
        return session.isLoggedIn() ? View.VISIBLE : View.GONE;
    }

    @NonNull
    public FormattedString getStoreActionText() {
        return this.homeStore.isStoreSelected() ?
            FormattedString.format(R.string.view_your_store_details) : FormattedString.format(R.string.set_your_home_store);
    }

    @NonNull
    public String getStoreDisplayText(@NonNull Context context) {
        // A null or empty address shows the "none" text instead.
        final String address = this.homeStore.getStoreAddress();
        return context.getString(R.string.your_store, address == null || address.isEmpty() ?
            context.getString(R.string.navigation_store_none) : address);
    }

    @NonNull
    public String getHeaderMessage(@NonNull Context context) {
        // The display name is inserted as given, with no fallback for null.
        return context.getString(R.string.navigation_header_message_format, this.session.getDisplayName());
    }
}
