/*
 * Observable data-binding model for the push notification switch. It reads its starting value from
 * UserManager, and each toggle flips the value, refreshes bindings, then writes the new value to
 * UserManager and PushNotificationSettings.
 */
package com.selrinex.mobile.selrinex.activity.settings.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.selrinex.mobile.selrinex.managers.PushNotificationSettings;
import com.selrinex.mobile.persistence.UserManager;

/**
 * <p>
 * View model for the notification toggle setting
 * </p>
 *
 */
public class SettingToggleViewModel extends BaseObservable {

    private final UserManager userSession;
    private final PushNotificationSettings notificationManager;

    private boolean enabled;

    public SettingToggleViewModel(UserManager userSession, PushNotificationSettings notificationManager) {
        this.userSession = userSession;
        this.notificationManager = notificationManager;

        // Read once here, so later changes made elsewhere to the session value are not picked up.
        this.enabled = userSession.isPushNotificationsEnabled();
    }

    @Bindable
    public boolean getEnabled() {
        return enabled;
    }

    public void toggleEnabled() {
        enabled = !enabled;
        notifyPropertyChanged(41);
        userSession.setPushNotificationsEnabled(enabled);
        notificationManager.setPushEnabled(enabled, false);
    }
}
