/*
 * Writes the given UserManager straight into a HelpView's persistence field; the caller supplies
 * both the view and the value.
 */
package com.selrinex.mobile.selrinex.activity.settings.view;

import com.selrinex.mobile.persistence.UserManager;


public final class HelpViewMembersInjector {
    public static void injectPersistence(HelpView instance, UserManager persistence) {
        instance.persistence = persistence;
    }
}
