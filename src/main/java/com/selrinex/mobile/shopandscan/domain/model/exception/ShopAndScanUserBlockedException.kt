/*
 * An exception whose message is rebuilt on each read from the device ID, showing "null" when the
 * ID is absent.
 */
package com.selrinex.mobile.shopandscan.domain.model.exception

class ShopAndScanUserBlockedException(private val deviceId: String?): Exception() {
    override val message: String?
        get() = "Blocked User Device ID: $deviceId"
}
