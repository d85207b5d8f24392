/*
 * Reads a partner store location's storeId as an Int with toIntOrNull, so "42" gives 42 while
 * "12a" gives null.
 */
package com.selrinex.mobile.digitalshopping.api.cart

import com.selrinex.mobile.digitalshopping.api.cart.model.PartnerStoreLocation

private object PartnerStoreLocationToInt : (@JvmSuppressWildcards PartnerStoreLocation) -> Int? {
    override fun invoke(partnerStoreLocation: PartnerStoreLocation): Int? {
        return partnerStoreLocation.storeId.toIntOrNull()
    }
}
