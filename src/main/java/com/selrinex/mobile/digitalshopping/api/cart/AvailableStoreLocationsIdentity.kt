/*
 * Returns the given partner store locations unchanged as a function object; a null input is
 * returned as null.
 */
package com.selrinex.mobile.digitalshopping.api.cart

import com.selrinex.mobile.digitalshopping.api.cart.model.AvailablePartnerStoreLocations

private object AvailableStoreLocationsIdentity : (@JvmSuppressWildcards AvailablePartnerStoreLocations?) -> AvailablePartnerStoreLocations? {
    override fun invoke(partnerStoreLocations: AvailablePartnerStoreLocations?): AvailablePartnerStoreLocations? {
        return partnerStoreLocations
    }
}
