/*
 * Static setters assign each dependency straight to its PreferencesSettingsFragment field; a null
 * argument is stored as is, and a repeat call overwrites.
 */
package com.selrinex.mobile.selrinex.activity.settings.fragments;

import com.selrinex.mobile.selrinex.managers.PushNotificationSettings;
import com.selrinex.mobile.persistence.UserManager;

import dagger.MembersInjector;

/**
 * Sets PreferencesSettingsFragment fields directly and does no checking.
 */
public final class SettingsFragmentAltMembersInjector {

    /**
     * The inboxManager field is typed PushNotificationSettings.
     */
    public static void injectInboxManager(PreferencesSettingsFragment preferencesSettingsFragment, PushNotificationSettings inboxManager) {
        preferencesSettingsFragment.inboxManager = inboxManager;
    }

    public static void injectUserManager(PreferencesSettingsFragment preferencesSettingsFragment, UserManager userManager) {
        preferencesSettingsFragment.userManager = userManager;
    }
}
