/*
 * Carries one optional Bitmap result, which is null unless supplied.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.accounts

import android.graphics.Bitmap

data class BarcodeResponse(
        val bitmap: Bitmap? = null
)
