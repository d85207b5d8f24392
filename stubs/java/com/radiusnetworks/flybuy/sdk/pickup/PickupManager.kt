/*
 * Stand-in for the curbside-pickup SDK's pickup manager (the SDK is not served by any registry and
 * the tree holds only some of its pieces). It tracks no location: a change of the location
 * permission starts nothing.
 */
package com.radiusnetworks.flybuy.sdk.pickup

import android.content.Context

class PickupManager private constructor() {

    fun onPermissionChanged() {
    }

    companion object {
        private val instance = PickupManager()

        fun getInstance(context: Context?): PickupManager = instance
    }
}
