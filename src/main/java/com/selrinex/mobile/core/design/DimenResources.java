/*
 * Exposes one dimension resource id, assigned once in the static initializer.
 */
package com.selrinex.mobile.core.design;

public final class DimenResources {

    public static final int dimenResId;

    static {
        dimenResId = 2131165841;
    }

}
