/*
 * Single-method contract for filling the fields of a SettingsPasswordAccessActivity.
 */
package com.selrinex.mobile.selrinex.activity.settings;

public interface PasswordAccessInjector {
    void injectPasswordAccessActivity (SettingsPasswordAccessActivity settingsPasswordAccessActivity) ;
}
