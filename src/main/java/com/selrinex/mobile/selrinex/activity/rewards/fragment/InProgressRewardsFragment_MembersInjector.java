/*
 * Implements Dagger's MembersInjector for InProgressRewardsFragment. injectMembers takes one
 * instance from each Provider and assigns it to the fragment's package-private sessionStore and
 * notificationsSource fields. The static helpers let each field be set on its own.
 */
package com.selrinex.mobile.selrinex.activity.rewards.fragment;

import com.selrinex.mobile.selrinex.async.commands.mPerks.MperksNotificationsDataSource;
import com.selrinex.mobile.persistence.AppPrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InProgressRewardsFragment_MembersInjector implements MembersInjector<InProgressRewardsFragment> {

    /**
     * The providers are asked on every injectMembers call, so each injection gets whatever
     * instance the provider returns at that moment.
     */
    private final Provider<AppPrefManager> sessionStoreProvider;
    private final Provider<MperksNotificationsDataSource> notificationsSourceProvider;

    public InProgressRewardsFragment_MembersInjector(Provider<AppPrefManager> sessionStoreProvider,
            Provider<MperksNotificationsDataSource> notificationsSourceProvider) {
        this.sessionStoreProvider = sessionStoreProvider;
        this.notificationsSourceProvider = notificationsSourceProvider;
    }

    @Override
    public void injectMembers(InProgressRewardsFragment instance) {
        injectSessionStore(instance, sessionStoreProvider.get());
        injectNotificationsSource(instance, notificationsSourceProvider.get());
    }

    public static void injectSessionStore(InProgressRewardsFragment instance, AppPrefManager sessionStore) {
        instance.sessionStore = sessionStore;
    }

    public static void injectNotificationsSource(InProgressRewardsFragment instance, MperksNotificationsDataSource notificationsSource) {
        instance.notificationsSource = notificationsSource;
    }

}
