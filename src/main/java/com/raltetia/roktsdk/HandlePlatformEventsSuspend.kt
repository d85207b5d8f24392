/*
 * Splits incoming platform events into two paths. Ordinary events become network events sent in
 * one batch through the event repository. Diagnostic-signal events are logged as view warnings
 * through the diagnostic repository instead. Tokens are looked up in the view model's tokenMap,
 * which the success-response handler fills per plugin, offer and creative.
 */
package com.raltetia.roktsdk

import diagnostic.DiagnosticCategory
import diagnostic.DiagnosticSeverity
import platform.PlatformEvent
import platform.PlatformEventType
import java.util.UUID
import network.NetworkAttribute
import network.NetworkEvent

private suspend fun RoktViewModel.handlePlatformEventsSuspend(events: List<PlatformEvent>) {
    // Each network event gets a fresh random metaDataId. A key absent from tokenMap yields an
    // empty token, and null attributes yield an empty list.
    val networkEvents = events.filter { it.type != PlatformEventType.SignalSdkDiagnostic }
        .map { event ->
            NetworkEvent(
                eventType = event.name,
                targetType = toNetworkEventType(event.type),
                integrationInstanceGuid = event.key,
                token = tokenMap[event.key].orEmpty(),
                trackingId = event.source,
                metaDataId = UUID.randomUUID().toString(),
                attributes = event.attributes?.map { NetworkAttribute(it.key, it.value) }.orEmpty(),
                eventData = event.eventAttributes.map { NetworkAttribute(it.key, it.value) }
            )
        }

    // Skips the repository call when the list was empty or every event was a diagnostic.
    if (networkEvents.isNotEmpty()) {
        eventRepository.sendEvents(networkEvents)
    }

    // Diagnostic events are reported once per distinct stacktrace instead of being sent as events
    val diagnosticEvents = events.filter { it.type == PlatformEventType.SignalSdkDiagnostic }

    if (diagnosticEvents.isNotEmpty()) {
        for (event in diagnosticEvents) {
            val message = event.attributes?.get("stacktrace")
            // A stacktrace containing this selector-mismatch text triggers an unload with the
            // unknown-placeholder reason on every occurrence, because it runs before the duplicate
            // check.
            if (message != null &&
                message.contains("Plugin targetElementSelector does not match the location")) {
                sendUnload(Rokt.UnloadReasons.UNKNOWN_PLACEHOLDER)
            }
            // sentDiagnosticsMessages deduplicates by message, so a repeated stacktrace is logged
            // only once. A missing stacktrace also counts as one message and is logged as empty
            // text.
            if (!sentDiagnosticsMessages.contains(message)) {
                sentDiagnosticsMessages.add(message)
                roktDiagnosticRepository.logDiagnostic(
                    DiagnosticCategory.VIEW,
                    message.orEmpty(),
                    DiagnosticSeverity.WARNING,
                    event.name
                )
            }
        }
    }
}
