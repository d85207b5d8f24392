/*
 * One-off event; ShowReceipt(null) signals that fetching the receipt failed.
 */
package mobile.selrinex.com.mfuel.fragments.fueling.viewmodel

import mobile.selrinex.com.mfuel.fragments.receipt.models.Receipt

sealed class FuelingUIEvent {
    data class ShowReceipt(val receipt: Receipt?) : FuelingUIEvent()
}
