/*
 * Declares the component entry point that injects an AddressSearchActivity.
 */
package com.selrinex.mobile.selrinex.activity.settings.addresses;

public interface AddressSearchInjector {
    void injectAddressSearch(AddressSearchActivity addressSearchActivity);
}
