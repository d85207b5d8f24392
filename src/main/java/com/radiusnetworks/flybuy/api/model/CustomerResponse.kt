/*
 * Wraps a single Customer under a data key, null when absent.
 */
package com.radiusnetworks.flybuy.api.model

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class CustomerResponse(
  val data: Customer? = null
)
