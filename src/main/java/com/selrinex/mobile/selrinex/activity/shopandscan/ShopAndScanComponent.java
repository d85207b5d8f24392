/*
 * Declares the call ShopAndScanBaseActivity.inject() makes to inject a ShopAndScanActivity.
 */
package com.selrinex.mobile.selrinex.activity.shopandscan;

public interface ShopAndScanComponent {
    void injectShopAndScanActivity(ShopAndScanActivity shopAndScanActivity);
}
