/*
 * Declares the single injection entry point for an EditCartActivity.
 */
package com.selrinex.mobile.selrinex.activity.cart;

public interface EditCartActivityComponent {
    void injectEditCartActivity(EditCartActivity view);
}
