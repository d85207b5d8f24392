/*
 * A success result holding only the HTTP status, used when a successful reply has no body.
 */
package com.radiusnetworks.flybuy.api.network.common

import androidx.annotation.Keep
import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@Keep
class ApiEmptyResponse<T>(override val code: Int) : ApiResponse<T>(code)
