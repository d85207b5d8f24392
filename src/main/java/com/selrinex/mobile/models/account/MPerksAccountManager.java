package com.selrinex.mobile.models.account;

import android.app.NotificationManager;

import androidx.annotation.NonNull;

import com.selrinex.mobile.core.util.rxjava.RxEventBus;
import com.selrinex.mobile.event.account.AccountEvent;
import com.selrinex.mobile.persistence.SessionManager;
import com.selrinex.mobile.persistence.UserManager;
import com.selrinex.mobile.selrinex.managers.ActionManager;

/**
 * Holds the signed-in loyalty account's session. Signing out drops the shopper's saved barcode and
 * the notifications shown for the account, then every per-user value; the system token stays.
 */
public class MPerksAccountManager implements SessionManager {

    private final UserManager userManager;
    private final ActionManager actionManager;
    private final NotificationManager notificationManager;
    private final RxEventBus eventBus;

    public MPerksAccountManager(@NonNull UserManager userManager,
                                @NonNull ActionManager actionManager,
                                @NonNull NotificationManager notificationManager,
                                @NonNull RxEventBus eventBus) {
        this.userManager = userManager;
        this.actionManager = actionManager;
        this.notificationManager = notificationManager;
        this.eventBus = eventBus;
    }

    public boolean isLoggedIn() {
        return userManager.isLoggedIn();
    }

    public void logOut() {
        // The barcode file is named after the digital id, so it goes before the session does.
        actionManager.refresh();
        notificationManager.cancelAll();
        userManager.clearSession();
        eventBus.post(AccountEvent.LoggedOut.INSTANCE);
    }
}
