/*
 * Declares the single injection entry point that fills a CartActivity's fields.
 */
package com.selrinex.mobile.selrinex.activity.cart;

public interface CartActivityComponent {
    void injectCartActivity(CartActivity view);
}
