/*
 * Declares how the component injects an AddressDetailsActivity's members.
 */
package com.selrinex.mobile.selrinex.activity.settings.addresses;

public interface AddressDetailsInjector {
    void injectAddressDetails(AddressDetailsActivity addressDetailsActivity);
}
