/*
 * Wraps a PickupErrorType as a FAILED GenericSdkError whose error map and description both carry
 * the type's description text.
 */
package com.radiusnetworks.flybuy.sdk.pickup.data.error

import androidx.annotation.Keep
import com.radiusnetworks.flybuy.sdk.data.common.GenericSdkError
import com.radiusnetworks.flybuy.sdk.jobs.ResponseEventType

@Keep
public class PickupError(errorType: PickupErrorType) : GenericSdkError<PickupErrorType> (
    ResponseEventType.FAILED,
    errorType,
    mapOf("error" to listOf(errorType.description)),
) {
    override fun description() = errorType.description
}
