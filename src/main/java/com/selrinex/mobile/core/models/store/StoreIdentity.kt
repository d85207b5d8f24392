package com.selrinex.mobile.core.models.store

import android.os.Parcelable

/**
 * Anything bound to a store by an int id.
 */
interface StoreIdentity : Parcelable {
    val storeId: Int
}
