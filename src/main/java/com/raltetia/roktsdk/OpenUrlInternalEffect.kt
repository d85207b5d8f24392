/*
 * Wraps a URL-open UI event so that each invocation builds a new OpenUrlInternal effect carrying
 * that same event.
 */
package com.raltetia.roktsdk

import platform.UiEvent

// Builds the effect that opens the event's URL inside the app.
private class OpenUrlInternalEffect(
    private val event: UiEvent.OpenUrlEvent
) : Function0<RoktSdkContract.Effect> {
    override fun invoke(): RoktSdkContract.Effect =
        RoktSdkContract.Effect.OpenUrlInternal(event = event)
}
