package com.selrinex.mobile.selrinex.activity.settings.view;

import com.selrinex.mobile.persistence.UserManager;

import dagger.MembersInjector;

public final class HelpViewMembersInjector implements MembersInjector<HelpView> {
    public static void injectPersistence(HelpView instance, UserManager persistence) {
        // Sets the persistence field directly on the given HelpView.
        instance.persistence = persistence;
    }
}
