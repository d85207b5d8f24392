package com.selrinex.mobile.selrinex.activity.home

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrinex.mobile.digitalshopping.api.orders.model.tipandrate.TipAndRate
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.model.OrderActionParams
import com.selrinex.mobile.selrinex.databinding.DialogRateAndTipBinding

/**
 * Asks the shopper's customer to rate and tip a finished order. Either answer closes the
 * notification through the callback; only "rate and tip" goes on to the rating screen.
 */
class RateAndTipDialogFragment : DialogFragment() {

    interface Callback {
        fun updateRateAndTipNotification(
            rateAndTip: OrderActionParams.RateAndTip,
            externalShopperId: String,
            canNavigate: Boolean
        )
    }

    private var listener: Callback? = null

    fun setListener(listener: Callback) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val tipData = requireArguments().getParcelable<TipAndRate>(ARG_TIP_DATA)!!
        val binding = DialogRateAndTipBinding.inflateView(layoutInflater)
        binding.tipText.text = getString(R.string.rate_and_tip_dialog_title, tipData.shopperName)
        binding.confirmButton.setOnClickListener { answer(tipData, canNavigate = true) }
        binding.rateText.setOnClickListener { answer(tipData, canNavigate = false) }
        return MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .create()
    }

    private fun answer(tipData: TipAndRate, canNavigate: Boolean) {
        val rateAndTip = OrderActionParams.RateAndTip(
            orderId = tipData.orderId,
            shopperName = tipData.shopperName,
            shopperImage = tipData.shopperImageURL,
            subtotal = tipData.finalOrderAmount.toDoubleOrNull(),
        )
        listener?.updateRateAndTipNotification(rateAndTip, tipData.externalShopperId, canNavigate)
    }

    companion object {
        private const val ARG_TIP_DATA = "tipData"

        fun newInstance(tipData: TipAndRate) = RateAndTipDialogFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_TIP_DATA, tipData) }
        }
    }
}
