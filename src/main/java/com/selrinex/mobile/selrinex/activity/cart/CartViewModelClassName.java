package com.selrinex.mobile.selrinex.activity.cart;

/**
 * Holds the fully qualified class name of the cart view model.
 *
 * <p>Wrapped by {@link CartViewModelClassNameProvider}.
 */
public final class CartViewModelClassName {
    /**
     * Must match the view model's fully qualified class name exactly, or a lookup by this name
     * fails.
     */
    public static String cartViewModelClassName() {
        return "com.selrinex.mobile.selrinex.activity.cart.CartViewModel";
    }
}
