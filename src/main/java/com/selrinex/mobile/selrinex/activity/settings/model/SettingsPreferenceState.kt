/*
 * Mutable holder for the settings screen's preferences, account and email verification flag, which
 * default to null, null and false.
 */
package com.selrinex.mobile.selrinex.activity.settings.model

import com.selrinex.mobile.core.models.user.Account
import com.selrinex.mobile.models.preferences.SettingsPreferences

data class SettingsPreferenceState(
    var preferences: SettingsPreferences? = null,
    var selrinexAccount: Account? = null,
    var hasEmailVerified: Boolean = false
)
