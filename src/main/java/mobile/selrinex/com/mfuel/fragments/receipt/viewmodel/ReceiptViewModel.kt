/*
 * Builds a fixed screen state for a receipt view from a receipt choice passed in at creation and
 * the trip manager's preferred credit card. An assisted factory supplies the HasReceipt value, and
 * the state is computed once when the view model is created, then exposed read-only as LiveData.
 * The state pairs formatted receipt fields with View visibility constants so the receipt and
 * no-receipt sections always show opposite each other.
 */
package mobile.selrinex.com.mfuel.fragments.receipt.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selrinex.mobile.core.i18n.FormattedString
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import mobile.selrinex.com.mfuel.R
import mobile.selrinex.com.mfuel.fragments.payment.decorators.CreditCardDecorator
import mobile.selrinex.com.mfuel.fragments.receipt.models.Receipt
import mobile.selrinex.com.mfuel.managers.TripManager

class ReceiptViewModel @AssistedInject constructor(
    private val tripManager: TripManager,
    @Assisted private val hasReceipt: HasReceipt
) : ViewModel() {

    /**
     * Runs during construction; tripManager and hasReceipt are constructor properties, so both are
     * already set when createViewState is called here.
     */
    private val _viewState = MutableLiveData<ViewState>().apply {
        value = createViewState(hasReceipt)
    }

    val viewState: LiveData<ViewState> = _viewState

    /**
     * The sealed hierarchy lets the when in createViewState be exhaustive, so every local val is
     * assigned in each branch.
     */
    sealed class HasReceipt {
        data class Yes(val receipt: Receipt) : HasReceipt()
        object No : HasReceipt()
    }

    data class ViewState(
        val receipt: ReceiptInfo?,
        val creditCardDecorator: CreditCardDecorator?,
        val visibility: Visibility
    )

    data class Visibility(
        val hasReceiptVisibility: Int,
        val noReceiptVisibility: Int
    )

    data class ReceiptInfo(
        val total: FormattedString?,
        val grade: String?,
        val volume: FormattedString?,
        val price: FormattedString?,
        val refundAmount: FormattedString,
        val prepaidAmount: FormattedString,
        val refundAmountVisibility: Int
    )

    /**
     * Callers pass only HasReceipt; the injector fills in TripManager.
     */
    @AssistedInject.Factory
    interface ReceiptViewModelFactory {
        fun create(hasReceipt: HasReceipt): ReceiptViewModel
    }

    private fun createViewState(receipt: HasReceipt): ViewState {
        val preferredCreditCard = tripManager.preferredCreditCard
        // The decorator is built in both branches, so ViewState carries it even when there is no
        // receipt.
        val decorator = CreditCardDecorator(preferredCreditCard)

        val receiptInfo: ReceiptInfo?
        val hasReceiptVisibility: Int
        val noReceiptVisibility: Int

        when (receipt) {
            is HasReceipt.Yes -> {
                receiptInfo = ReceiptInfo(
                    total = FormattedString.format(R.string.mfuel_dollar_format, receipt.receipt.total),
                    grade = receipt.receipt.fuelGrade.description,
                    volume = FormattedString.format(R.string.mfuel_gallon_format, receipt.receipt.volume),
                    price = FormattedString.format(R.string.mfuel_dollar_format, receipt.receipt.price),
                    refundAmount = FormattedString.format(R.string.mfuel_dollar_format, receipt.receipt.refundAmount),
                    prepaidAmount = FormattedString.format(R.string.mfuel_dollar_format, receipt.receipt.prepaidAmount),
                    refundAmountVisibility = if ((receipt.receipt.refundAmount == 0.0)) View.GONE else View.VISIBLE
                )
                hasReceiptVisibility = View.VISIBLE
                noReceiptVisibility = View.GONE
            }
            // This branch clears receiptInfo, so observers must handle a null receipt.
            HasReceipt.No -> {
                receiptInfo = null
                hasReceiptVisibility = View.GONE
                noReceiptVisibility = View.VISIBLE
            }
        }

        return ViewState(
            receiptInfo,
            decorator,
            Visibility(
                hasReceiptVisibility,
                noReceiptVisibility
            )
        )
    }
}
