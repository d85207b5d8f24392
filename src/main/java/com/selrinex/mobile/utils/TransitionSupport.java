package com.selrinex.mobile.utils;

import android.os.Build;

/**
 * Whether the device runs shared-element transitions (the platform has them from Lollipop on).
 */
public final class TransitionSupport {

    private TransitionSupport() {
    }

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
