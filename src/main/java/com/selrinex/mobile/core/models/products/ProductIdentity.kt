package com.selrinex.mobile.core.models.products

import android.os.Parcelable

/**
 * Smallest product reference: just the product id.
 */
interface ProductIdentity : Parcelable {
    val productId: String
}
