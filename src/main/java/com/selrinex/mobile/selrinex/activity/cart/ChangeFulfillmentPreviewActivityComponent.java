/*
 * Declares the single injection entry point for a ChangeFulfillmentPreviewActivity.
 */
package com.selrinex.mobile.selrinex.activity.cart;

public interface ChangeFulfillmentPreviewActivityComponent {
    void injectChangeFulfillmentPreviewActivity(ChangeFulfillmentPreviewActivity view);
}
