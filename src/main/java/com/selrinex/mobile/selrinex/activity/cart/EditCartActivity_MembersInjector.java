/*
 * A static helper that puts the given QueuedCartInteractor into an EditCartActivity's
 * cartInteractor field.
 */
package com.selrinex.mobile.selrinex.activity.cart;

import com.selrinex.mobile.selrinex.activity.cart.interactor.QueuedCartInteractor;

public final class EditCartActivity_MembersInjector {
    public EditCartActivity_MembersInjector() {}

    public static void injectInteractor(EditCartActivity instance, QueuedCartInteractor interactor) {
        // Assigns the value as given; a null is not rejected.
        instance.cartInteractor = interactor;
    }
}
