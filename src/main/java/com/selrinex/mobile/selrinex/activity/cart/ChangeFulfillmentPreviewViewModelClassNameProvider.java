package com.selrinex.mobile.selrinex.activity.cart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides {@link ChangeFulfillmentPreviewViewModelClassName#changeFulfillmentViewModelClassName()} as a checked {@code String}.
 */
public final class ChangeFulfillmentPreviewViewModelClassNameProvider implements Factory<String> {
    @Override
    public String get() {
        return resolveChangeFulfillmentViewModelClassName();
    }

    /**
     * Wraps the fixed class name with Preconditions.checkNotNullFromProvides; the string itself is never null.
     */
    public static String resolveChangeFulfillmentViewModelClassName() {
        return Preconditions.checkNotNullFromProvides(ChangeFulfillmentPreviewViewModelClassName.changeFulfillmentViewModelClassName());
    }
}
