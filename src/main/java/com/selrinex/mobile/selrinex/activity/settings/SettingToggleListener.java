/*
 * Callback reporting that the setting tied to an Address was switched, along with its new value.
 */
package com.selrinex.mobile.selrinex.activity.settings;

import com.selrinex.mobile.selrinex.activity.settings.model.Address;

public interface SettingToggleListener {
    void onSettingToggled(Address address, boolean value);
}
