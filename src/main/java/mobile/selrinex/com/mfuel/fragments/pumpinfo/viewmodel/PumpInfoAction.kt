/*
 * Actions sent from the pump info screen; only OnPumpSelected carries data, namely the chosen
 * pump.
 */
package mobile.selrinex.com.mfuel.fragments.pumpinfo.viewmodel

import mobile.selrinex.com.mfuel.service.response.Pump

sealed class PumpInfoAction {
    object FetchPumps : PumpInfoAction()
    object ClearPumpSelectionOnBackPress : PumpInfoAction()
    object OnPaymentPreferenceClick : PumpInfoAction()
    data class OnPumpSelected(val pump: Pump) : PumpInfoAction()
}
