package com.radiusnetworks.flybuy.api.model

import androidx.annotation.RestrictTo

// NOTE: Enum names must exactly match the serialized strings.
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
enum class NotifyRepeatability {
    /**
     * Constant names are the wire strings; keep them lowercase.
     */
    daily,
    once
}
