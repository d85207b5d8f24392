/*
 * Declares the two accessors that give a caller both the coupons API and the coupons data source.
 */
package com.selrinex.mobile.serverapi.rxjava.observables.coupons

import com.selrinex.mobile.serverapi.coupons.CouponsDataSource
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi

internal interface DigitalMperksEntryPoint {
    fun getDigitalMperksApi(): DigitalMperksApi
    fun getCouponsDataSource(): CouponsDataSource
}
