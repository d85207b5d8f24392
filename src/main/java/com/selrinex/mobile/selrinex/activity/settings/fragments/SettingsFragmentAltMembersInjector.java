package com.selrinex.mobile.selrinex.activity.settings.fragments;

import com.selrinex.mobile.selrinex.managers.PushNotificationSettings;
import com.selrinex.mobile.persistence.UserManager;

import dagger.MembersInjector;

/**
 * Sets AccountSettingsFragment2 fields directly and does no checking.
 */
public final class SettingsFragmentAltMembersInjector implements MembersInjector<AccountSettingsFragment2> {

    /**
     * A PushNotificationSettings goes into the field named inboxManager.
     */
    public static void injectInboxManager(AccountSettingsFragment2 accountSettingsFragment2, PushNotificationSettings inboxManager) {
        accountSettingsFragment2.inboxManager = inboxManager;
    }

    public static void injectUserManager(AccountSettingsFragment2 accountSettingsFragment2, UserManager userManager) {
        accountSettingsFragment2.userManager = userManager;
    }
}
