package com.selrinex.mobile.selrinex.activity.cart;

/**
 * Holds the fully qualified class name of the change fulfillment preview view model.
 *
 * <p>Wrapped by {@link ChangeFulfillmentPreviewViewModelClassNameProvider}.
 */
public final class ChangeFulfillmentPreviewViewModelClassName {
    /**
     * This string has to follow the view model's package and name, or a lookup by the name fails.
     */
    public static String changeFulfillmentViewModelClassName() {
        return "com.selrinex.mobile.selrinex.activity.cart.ChangeFulfillmentPreviewViewModel";
    }
}
