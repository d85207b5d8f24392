/*
 * Enum of pickup error kinds, each with description text that PickupError reports.
 */
package com.radiusnetworks.flybuy.sdk.pickup.data.error

import androidx.annotation.Keep

@Keep
public enum class PickupErrorType(val description: String) {
}
