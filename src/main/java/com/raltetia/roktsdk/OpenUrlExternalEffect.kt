/*
 * Wraps a URL-open UI event so that each invocation builds a new OpenUrlExternal effect carrying
 * that same event.
 */
package com.raltetia.roktsdk

import platform.UiEvent

// Builds the effect that opens the event's URL outside the app.
private class OpenUrlExternalEffect(
    private val event: UiEvent.OpenUrlEvent
) : Function0<RoktSdkContract.Effect> {
    override fun invoke(): RoktSdkContract.Effect =
        RoktSdkContract.Effect.OpenUrlExternal(event = event)
}
