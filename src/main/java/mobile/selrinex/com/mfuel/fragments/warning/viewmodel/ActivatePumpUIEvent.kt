/*
 * Defines the one-shot events the pump activation view model emits to its screen, one of which
 * carries the warning type to show.
 */
package mobile.selrinex.com.mfuel.fragments.warning.viewmodel

import mobile.selrinex.com.mfuel.fragments.warning.models.WarningType

sealed class ActivatePumpUIEvent {
    data class PumpActivationError(val warningType: WarningType) : ActivatePumpUIEvent()
    object PumpSuccessfullyActivated : ActivatePumpUIEvent()
    object NavigateToPumpInfo : ActivatePumpUIEvent()
    object ShowCancelPumpAlert : ActivatePumpUIEvent()
}
