/*
 * Contract that ChangePinActivityBase casts its component to in order to fill a
 * SettingsChangePinActivity.
 */
package com.selrinex.mobile.selrinex.activity.settings;

public interface SettingsChangePinInjector {
    void injectSettingsChangePinActivity (SettingsChangePinActivity settingsChangePinActivity) ;
}
