/*
 * Draws the payment options sheet and maps its events onto the activity, the view model and a
 * shared checkbox state. Options with id "0" are left out of the list, and a missing selected
 * method id is passed as "-1". The shared MutableState is written by the radio button and read
 * back as the add-new-card flag, so the sheet recomposes when the selection changes. Choosing to
 * add a card records the save preference, runs callback, then asks onAddCard for the
 * AddNewCreditCard sheet. Picking a card sends CardSelected only when the card is found, always
 * sends PaymentMethodSelected, then runs callback.
 */
package com.selrinex.mobile.singlepagecheckout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import cards.PaymentCard
import cards.SaveCardOption
import com.selrinex.mobile.accounts.ux.payments.PaymentMethodState
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentOptionsViewModel
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentOptionsViewModel.PaymentOptionsAction
import com.selrinex.mobile.selrinex.activity.checkout.payment.CheckoutPaymentOptionsViewModel.PaymentStepState
import com.selrinex.mobile.singlepagecheckout.payment.PaymentOptionsSheet
import com.selrinex.mobile.android_acres_library.theme.AdsThemeScope

internal class PaymentOptionsContent(
    private val state: PaymentStepState,
    private val activity: SinglePageCheckoutActivity,
    private val viewModel: CheckoutPaymentOptionsViewModel,
    private val themeScope: AdsThemeScope,
    private val paymentMethodState: PaymentMethodState,
    private val callback: () -> Unit,
    private val onAddCard: (CheckoutBottomSheet) -> Unit,
    private val checkedState: MutableState<Boolean>,
) {

    @Composable
    fun ColumnScope.Content() {
        themeScope.PaymentOptionsSheet(
            paymentSelections = state.paymentOptions.filter { paymentMethod ->
                paymentMethod.id != "0"
            },
            isCardsExpanded = activity.isCardListExpanded,
            isAddNewCardSelected = checkedState.value,
            onRadioButtonSelect = { isSelected ->
                activity.setAddNewCardSelected(checkedState, isSelected)
            },
            paymentStepState = state,
            onEvent = viewModel::onAction,
            onAddNew = { isChecked ->
                activity.onSaveCardChanged(paymentMethodState, callback, onAddCard, isChecked)
            },
            onManageCards = { paymentMethodID ->
                activity.onCardSelected(state, viewModel, callback, paymentMethodID)
            },
            creditCardOnBackClick = {
                activity.onRunCallback(callback)
            },
            paymentMethodID = state.selectedPaymentMethodId ?: "-1",
        )
    }

    private fun SinglePageCheckoutActivity.onRunCallback(callback: () -> Unit) {
        callback()
    }

    /**
     * Writes the shared MutableState that Content reads back as isAddNewCardSelected.
     */
    private fun SinglePageCheckoutActivity.setAddNewCardSelected(state: MutableState<Boolean>, isChecked: Boolean) {
        state.value = isChecked
    }

    private fun SinglePageCheckoutActivity.onSaveCardChanged(
        paymentMethodState: PaymentMethodState,
        callback: () -> Unit,
        onAddCard: (CheckoutBottomSheet) -> Unit,
        isChecked: Boolean
    ) {
        // Checked maps to OPT_IN_TO_SAVE and unchecked to DO_NOT_SAVE. The preference is stored
        // before callback runs and before the add-card sheet is requested, so it is already
        // recorded when that sheet is asked for.
        paymentMethodState.updateSaveState(
            newSaveState = if (isChecked) SaveCardOption.OPT_IN_TO_SAVE else SaveCardOption.DO_NOT_SAVE
        )
        callback()
        onAddCard(CheckoutBottomSheet.AddNewCreditCard)
    }

    private fun SinglePageCheckoutActivity.onCardSelected(
        state: PaymentStepState,
        viewModel: CheckoutPaymentOptionsViewModel,
        callback: () -> Unit,
        paymentMethodID: String
    ) {
        // Every payload in cardsState.cards is cast to PaymentCard while searching, so the list is
        // expected to hold only PaymentCard payloads. When no paymentMethodId matches,
        // selectedCard stays null.
        val selectedCard = state
            .cardsState
            .cards
            .find { selector ->
                ((selector.payload as PaymentCard).paymentMethodId == paymentMethodID)
            }
            ?.payload
            ?.let { it as PaymentCard }
        if (selectedCard != null) {
            viewModel.onAction(
                PaymentOptionsAction.CardSelected(selectedCard),
            )
        }
        // PaymentMethodSelected is sent even when no card matched, for example for an id that is
        // not in cardsState.
        viewModel.onAction(
            PaymentOptionsAction.PaymentMethodSelected(paymentMethodID)
        )
        callback()
    }
}
