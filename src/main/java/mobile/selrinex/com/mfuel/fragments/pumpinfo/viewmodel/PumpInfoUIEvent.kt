/*
 * Events the pump info screen reacts to: two navigation targets, a bottom sheet visibility flag,
 * and a pump fetch failure described by its WarningType.
 */
package mobile.selrinex.com.mfuel.fragments.pumpinfo.viewmodel

import mobile.selrinex.com.mfuel.fragments.warning.models.WarningType

sealed class PumpInfoUIEvent {
    object NavigateBack : PumpInfoUIEvent()
    object NavigateToPaymentSelection : PumpInfoUIEvent()
    data class ToggleBottomSheetVisibility(val isVisible: Boolean) : PumpInfoUIEvent()
    data class OnPumpFetchError(val warningType: WarningType) : PumpInfoUIEvent()
}
