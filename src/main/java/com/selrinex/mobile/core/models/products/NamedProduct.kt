package com.selrinex.mobile.core.models.products

import android.os.Parcelable

/**
 * A product identity that also carries a display name.
 */
interface NamedProduct : ProductIdentity, Parcelable {
    val name: String
}
