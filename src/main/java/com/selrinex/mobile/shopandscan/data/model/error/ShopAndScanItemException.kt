/*
 * An item exception whose equality and hash code come from its message and wrapped error.
 */
package com.selrinex.mobile.shopandscan.data.model.error

data class ShopAndScanItemException(override val message: String?, private val error: Throwable?): Exception()
