/*
 * Single-method contract for filling the fields of a SettingsManageAccountActivity.
 */
package com.selrinex.mobile.selrinex.activity.settings;

public interface ManageAccountInjector {
    void injectManageAccountActivity (SettingsManageAccountActivity settingsManageAccountActivity) ;
}
