/*
 * Contract that GeneralSettingsActivityBase casts its component to in order to fill a
 * SettingsGeneralActivity.
 */
package com.selrinex.mobile.selrinex.activity.settings;

public interface SettingsGeneralInjector {
    void injectSettingsGeneralActivity(SettingsGeneralActivity settingsGeneralActivity);
}
