/*
 * Immutable value pairing an alcohol flag with a delivery mode. Equality, hashing and the text
 * form are all built from just those two fields, so two results with the same flag and mode behave
 * as the same key in maps and sets.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model;

import com.selrinex.mobile.digitalshopping.api.orders.model.orderhistory.DeliveryModeEnum;

public final class AlcoholResult {

    private final boolean hasAlcohol;
    private final DeliveryModeEnum deliveryModeEnum;

    public AlcoholResult(boolean hasAlcohol, DeliveryModeEnum deliveryModeEnum) {
        this.hasAlcohol = hasAlcohol;
        this.deliveryModeEnum = deliveryModeEnum;
    }

    public DeliveryModeEnum getDeliveryModeEnum() {
        return deliveryModeEnum;
    }

    public boolean getHasAlcohol() {
        return hasAlcohol;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof AlcoholResult))
            return false;
        AlcoholResult alcoholCartCheckResult = (AlcoholResult) other;
        if (this.hasAlcohol !=
            alcoholCartCheckResult.hasAlcohol)
            return false;
        // Enum constants are singletons, so reference comparison is enough, and two null modes
        // count as equal.
        return this.deliveryModeEnum ==
               alcoholCartCheckResult.deliveryModeEnum;
    }

    @Override
    public int hashCode() {
        // Example: true with a null mode gives 1 * 31 + 0 = 31, while false with a null mode gives
        // 0.
        int result = this.hasAlcohol ? 1 : 0;
        result = result * 31;
        DeliveryModeEnum deliveryModeEnum = this.deliveryModeEnum;
        result = result + (deliveryModeEnum != null ?
                           deliveryModeEnum.hashCode() :
                           0);
        return result;
    }

    @Override
    public String toString() {
        return "AlcoholResult(hasAlcohol=" +
               this.hasAlcohol +
               ", deliveryModeEnum=" +
               this.deliveryModeEnum +
               ')';
    }
}
