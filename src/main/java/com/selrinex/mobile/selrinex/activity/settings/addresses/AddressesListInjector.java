/*
 * Declares the component method that injects an AddressesListActivity.
 */
package com.selrinex.mobile.selrinex.activity.settings.addresses;

public interface AddressesListInjector {
    void injectAddressesList(AddressesListActivity addressesListActivity);
}
