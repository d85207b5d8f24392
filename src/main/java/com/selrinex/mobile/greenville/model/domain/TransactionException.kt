/*
 * Sealed base for two exception kinds. TripException always passes no message and no cause, while
 * ItemException forwards both to Exception.
 */
package com.selrinex.mobile.greenville.model.domain

sealed class TransactionException(
  message: String?,
  throwable: Throwable?,
) : Exception(message, throwable) {
  class TripException protected constructor() : TransactionException(null, null)

  class ItemException(
    correlationId: String?,
    message: String?,
    throwable: Throwable?,
  ) : TransactionException(message, throwable)
}
