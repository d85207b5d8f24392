/*
 * Exposes one color resource id, assigned once in the static initializer.
 */
package com.selrinex.mobile.core.design;

public final class ColorResources {

    public static final int colorResId;

    static {
        colorResId = 2131099801;
    }
}
