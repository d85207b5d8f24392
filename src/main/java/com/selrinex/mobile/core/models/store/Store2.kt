package com.selrinex.mobile.core.models.store

/**
 * A store identity with display name and zip code.
 */
interface Store2 : StoreIdentity {
    val name: String?

    val zipCode: String?
}
