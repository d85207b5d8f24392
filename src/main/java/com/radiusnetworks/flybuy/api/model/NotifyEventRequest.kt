/*
 * Top-level request body that nests the event batch under a data key.
 */
package com.radiusnetworks.flybuy.api.model

data class NotifyEventRequest(
    val data: NotifyEventData
)
