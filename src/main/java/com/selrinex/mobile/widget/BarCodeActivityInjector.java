package com.selrinex.mobile.widget;

/**
 * The activity component must implement this; BarCodeActivity casts to it in inject.
 */
public interface BarCodeActivityInjector {

    /**
     * Sets the base activity's members, then the barcode screen's.
     */
    void injectBarCodeActivity(BarCodeActivity barCodeActivity);
}
