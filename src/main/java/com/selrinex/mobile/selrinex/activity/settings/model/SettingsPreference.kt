package com.selrinex.mobile.selrinex.activity.settings.model

import com.selrinex.mobile.core.models.user.Coupon2
import com.selrinex.mobile.models.preferences.SettingsPreferences

/**
 * Every field has a default, so an empty instance can be made before any data is loaded.
 */
data class SettingsPreference(
    var preferences: SettingsPreferences? = null,
    var selrinexAccount: Coupon2? = null,
    var hasEmailVerified: Boolean = false
)
