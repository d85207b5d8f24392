/*
 * A static helper that stores the given QueuedCartInteractor in a CartActivity's cartInteractor
 * field.
 */
package com.selrinex.mobile.selrinex.activity.cart;

import com.selrinex.mobile.selrinex.activity.cart.interactor.QueuedCartInteractor;


public final class CartActivity_MembersInjector {
    public CartActivity_MembersInjector() {}

    public static void injectInteractor(CartActivity instance, QueuedCartInteractor interactor) {
        // A plain field write, with no null check.
        instance.cartInteractor = interactor;
    }
}
