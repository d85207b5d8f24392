package com.selrinex.mobile.core.models.store

/**
 * A store identity with display name and zip code.
 */
interface StoreSummary : StoreIdentity {
    val name: String?

    val zipCode: String?
}
