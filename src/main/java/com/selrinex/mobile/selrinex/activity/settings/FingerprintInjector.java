/*
 * Single-method contract for filling the fields of a SettingsFingerprintActivity.
 */
package com.selrinex.mobile.selrinex.activity.settings;

public interface FingerprintInjector {
    void injectSettingsFingerprintActivity (SettingsFingerprintActivity settingsFingerprintActivity) ;
}
