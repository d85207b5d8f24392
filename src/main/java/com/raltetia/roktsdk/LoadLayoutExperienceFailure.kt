/*
 * Holds only the view model and delegates both steps to it on each invocation.
 */
package com.raltetia.roktsdk

// Failure callback for loading the layout experience: loads the timings in the
// background, then reports a network error.
private class LoadLayoutExperienceFailure(
    private val viewModel: RoktViewModel
) : Function0<Unit> {
    override fun invoke() {
        // handleResponseFailure does not wait on this launch, so the failure may be reported
        // before the timings finish loading.
        viewModel.safeLaunchWithCatch { viewModel.loadTimingsSuspend() }
        viewModel.handleResponseFailure(Rokt.UnloadReasons.NETWORK_ERROR)
    }
}
