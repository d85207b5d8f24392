package com.selrinex.mobile.selrinex.activity.cart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides {@link CartViewModelClassName#cartViewModelClassName()} as a checked {@code String}.
 */
public final class CartViewModelClassNameProvider implements Factory<String> {
    @Override
    public String get() {
        return resolveCartViewModelClassName();
    }

    /**
     * Passes the fixed class name through Preconditions.checkNotNullFromProvides before it is returned as the provided value.
     */
    public static String resolveCartViewModelClassName() {
        return Preconditions.checkNotNullFromProvides(CartViewModelClassName.cartViewModelClassName());
    }
}
