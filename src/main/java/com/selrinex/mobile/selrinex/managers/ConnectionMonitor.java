package com.selrinex.mobile.selrinex.managers;

import androidx.annotation.NonNull;

import com.selrinex.mobile.core.util.rxjava.RxEventBus;
import com.selrinex.mobile.event.connection.ConnectionEvent;
import com.selrinex.mobile.models.CaptivePortalTester;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Checks that the app can reach the internet: a network must be up (the ConnectionChecker, which
 * posts its own changes) and must not be held by a captive portal. A portal is posted on the event
 * bus as a lost connection.
 */
public class ConnectionMonitor {
    ConnectionChecker connectionChecker;
    RxEventBus eventBus;
    CaptivePortalTester tester;

    public ConnectionMonitor(@NonNull ConnectionChecker connectionChecker, @NonNull RxEventBus eventBus,
            @NonNull CaptivePortalTester tester) {
        this.connectionChecker = connectionChecker;
        this.eventBus = eventBus;
        this.tester = tester;
    }

    /** True when a network is up and no captive portal holds it. */
    public boolean hasInternet() {
        if (!connectionChecker.checkConnection2()) {
            return false;
        }
        if (tester.isBehindCaptivePortal()) {
            eventBus.post(new ConnectionEvent(false));
            return false;
        }
        return true;
    }

    /** {@link #hasInternet()} off the main thread. */
    public Single<Boolean> checkInternet() {
        return Single.fromCallable(this::hasInternet).subscribeOn(Schedulers.io());
    }
}
