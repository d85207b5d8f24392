package com.selrinex.mobile.storeinfo.api.model.errors

/**
 * Maneuvers the details of [this] [StoreInfoApiError] to an [StoreInfoApiException]
 * to allow for [cause] to be attached.
 */
public fun StoreInfoApiError.toException(
  cause: Throwable?
): StoreInfoApiException = StoreInfoApiException(
  details = this,
  cause = cause
)
