package com.selrinex.mobile.digitalshopping.api.common.model.errors

import com.selrinex.mobile.digitalshopping.api.common.DigitalShoppingApiException

/**
 * Converts this [DigitalShoppingApiError] instance to a [DigitalShoppingApiException].
 *
 * @param cause an optional [Throwable] that caused this error to be thrown.
 *
 * @return [DigitalShoppingApiException] instance with the [cause] and this instance of [DigitalShoppingApiError] as a
 * source error.
 */
public fun DigitalShoppingApiError.toException(cause: Throwable? = null): DigitalShoppingApiException =
    DigitalShoppingApiException(this, cause)
