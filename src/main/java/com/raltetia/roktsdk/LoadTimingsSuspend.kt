/*
 * Suspending extension that asks the view model's timings repository to load timings.
 */
package com.raltetia.roktsdk

internal suspend fun RoktViewModel.loadTimingsSuspend() {
    timingsRepository.loadTimings()
}
