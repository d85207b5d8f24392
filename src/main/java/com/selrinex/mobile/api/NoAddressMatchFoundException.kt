/*
 * Thrown by AddressFormatter when address validation returns a cleansing message instead of a
 * matched address.
 */
package com.selrinex.mobile.api

class NoAddressMatchFoundException : Exception()
