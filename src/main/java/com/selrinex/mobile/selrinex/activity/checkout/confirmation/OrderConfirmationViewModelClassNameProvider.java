/*
 * Supplies the fixed order confirmation view model class name as a String through Dagger's Factory
 * interface.
 */
package com.selrinex.mobile.selrinex.activity.checkout.confirmation;

/**
 * Provides {@link OrderConfirmationViewModelClassName#orderConfirmationViewModelClassName()} as a checked {@code String}.
 */
public final class OrderConfirmationViewModelClassNameProvider implements dagger.internal.Factory<String> {
    @Override
    public String get() {
        return resolveOrderConfirmationViewModelClassName();
    }

    public static String resolveOrderConfirmationViewModelClassName() {
        // checkNotNullFromProvides throws if the supplied name is null; otherwise it returns the
        // name unchanged.
        return dagger.internal.Preconditions.checkNotNullFromProvides(OrderConfirmationViewModelClassName.orderConfirmationViewModelClassName());
    }
}
