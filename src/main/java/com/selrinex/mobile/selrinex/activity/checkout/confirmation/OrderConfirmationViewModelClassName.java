package com.selrinex.mobile.selrinex.activity.checkout.confirmation;

/**
 * Holds the fully qualified class name of the order confirmation view model.
 *
 * <p>Wrapped by {@link OrderConfirmationViewModelClassNameProvider}.
 */
public final class OrderConfirmationViewModelClassName {
    /**
     * Must match the order confirmation view model's fully qualified class name exactly.
     */
    public static String orderConfirmationViewModelClassName() {
        return "com.selrinex.mobile.selrinex.activity.checkout.confirmation.OrderConfirmationViewModel";
    }
}
