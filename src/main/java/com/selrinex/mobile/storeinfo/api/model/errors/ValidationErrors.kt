package com.selrinex.mobile.storeinfo.api.model.errors

/**
 * A data structure for the validation errors that the API returns.
 */
public data class ValidationErrors(
  private val errors: List<StoreInfoApiError> = emptyList(),
  override val cause: Throwable? = null,
) : RuntimeException("Validation failed: ${errors.size} error(s)", cause)
