/*
 * A trip exception with a mutable message and error; data-class equality compares both fields.
 */
package com.selrinex.mobile.shopandscan.data.model.error

data class ShopAndScanTripException(override var message: String?, private var error: Throwable?): Exception()
