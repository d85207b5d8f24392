/*
 * Declares the single injection entry point for an OrderConfirmationActivity.
 */
package com.selrinex.mobile.selrinex.activity.checkout.confirmation;

public interface OrderConfirmationActivityComponent {
    void injectOrderConfirmationActivity(OrderConfirmationActivity view);
}
