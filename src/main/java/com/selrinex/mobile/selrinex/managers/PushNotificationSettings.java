package com.selrinex.mobile.selrinex.managers;

import androidx.annotation.NonNull;

import com.selrinex.mobile.persistence.AppPrefManager;

@Deprecated
public class PushNotificationSettings {
    private final AppPrefManager preferences;

    public PushNotificationSettings(@NonNull AppPrefManager preferences) {
        this.preferences = preferences;
    }

    public boolean isPushEnabled() {
        return preferences.isPushEnabled();
    }

    public void clearPushSettings() {
        preferences.clearPushSettings();
    }

    /**
     * A change that does not come from the toggle also stores the opted-out flag, as the
     * inverse of enabled.
     */
    public void setPushEnabled(boolean enabled, boolean fromToggle) {
        timber.log.Timber.d("updating state of push notifications: enabled=%s", enabled);
        preferences.setPushEnabled(enabled);
        if (!fromToggle) {
            preferences.setPushOptedOut(!enabled);
        }
    }

    /** The push setting under the names the signed-in home uses. */
    public boolean isEnabled() {
        return isPushEnabled();
    }

    public void setEnabled(boolean enabled, boolean fromToggle) {
        setPushEnabled(enabled, fromToggle);
    }

    /**
     * Reports opted out whenever no push preference has been stored, regardless of the enabled
     * value.
     */
    public boolean isPushOptedOut() {
        return !preferences.hasPushPreference();
    }
}
