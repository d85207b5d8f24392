/*
 * Single-method contract for filling the fields of a SettingsPhoneChangeActivity.
 */
package com.selrinex.mobile.selrinex.activity.settings;

public interface PhoneChangeInjector {
    void injectSettingsPhoneChangeActivity (SettingsPhoneChangeActivity settingsPhoneChangeActivity) ;
}
