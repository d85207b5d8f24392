/*
 * Exception holding a list of DigitalShoppingApiError values, with its message built from the list
 * size, e.g. two errors give "Validation failed: 2 error(s)". Equality, hashing and text use only
 * the list and the cause.
 */
package com.selrinex.mobile.onlineshopping.errors

/**
 * A runtime exception grouping multiple validation errors.
 *
 * @property errors The list of validation errors captured.
 * @property cause The underlying [Throwable] that caused this exception, if any.
 */
public class ValidationErrors(
  public val errors: List<DigitalShoppingApiError> = emptyList(),
  public override val cause: Throwable? = null
) : RuntimeException("Validation failed: ${errors.size} error(s)", cause) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ValidationErrors) return false
    if (errors != other.errors) return false
    if (cause != other.cause) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = errors.hashCode()
    result = 31 * result + (cause?.hashCode() ?: 0)
    return result
  }

  /**
   * Replaces Throwable's text, so the message is not shown here, only the list and the cause.
   */
  public override fun toString(): String =
      "ValidationErrors(errors=$errors, cause=$cause)"
}
