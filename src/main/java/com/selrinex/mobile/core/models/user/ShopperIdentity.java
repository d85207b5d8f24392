/*
 * Exposes the three identifiers a shopper carries: shopper, digital and external ids.
 */
package com.selrinex.mobile.core.models.user;

public interface ShopperIdentity {
    String getShopperId();

    String getDigitalId();

    String getExternalShopperId();
}
