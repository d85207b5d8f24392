/*
 * Contract for filling the fields of a SettingsPreferencesActivity, through the setters in
 * PreferencesMembersInjector.
 */
package com.selrinex.mobile.selrinex.activity.settings;

public interface PreferencesInjector {
    void injectSettingsPreferencesActivity (SettingsPreferencesActivity settingsPreferencesActivity) ;
}
