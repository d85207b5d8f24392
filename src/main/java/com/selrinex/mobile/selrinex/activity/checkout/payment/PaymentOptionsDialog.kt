/*
 * Shows a checkout confirmation dialog whose message comes from an optional string resource, and
 * whose two buttons report a choice to a CheckoutPaymentStateListener through
 * PaymentDialogActions. setListener must be called before onCreate, because onCreate wraps the
 * listener at that point. The view binding is inflated in onCreateView and the click handlers are
 * attached in onViewCreated.
 */
package com.selrinex.mobile.selrinex.activity.checkout.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.dialog.BaseDialogFragment
import com.selrinex.mobile.selrinex.databinding.SaveChangesDialogBinding

class PaymentOptionsDialog : BaseDialogFragment() {
    companion object Factory {
        fun newInstance(@StringRes stringRes: Int? = null): PaymentOptionsDialog {
            val fragment = PaymentOptionsDialog()

            val args = Bundle()
            // The key is left out when no resource is given, so onCreateView falls back to
            // billing_dialog_body.
            if (stringRes != null) {
                args.putInt("string_res", stringRes)
            }
            fragment.arguments = args

            return fragment
        }
    }

    private var listener: CheckoutPaymentStateListener? = null
    private var presenter: PaymentDialogActions? = null

    private lateinit var binding: SaveChangesDialogBinding

    fun setListener(listener: CheckoutPaymentStateListener?) {
        this.listener = listener
    }

    /**
     * The listener must be set before onCreate; set later, no presenter exists, both buttons do
     * nothing and the dialog can only be cancelled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false

        listener?.let {
            presenter = PaymentDialogActions(it)
        }
        if (presenter == null) {
            isCancelable = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SaveChangesDialogBinding.inflate(inflater)

        // The default applies both when the key is missing and when arguments is null.
        val stringRes = arguments?.getInt("string_res", R.string.billing_dialog_body)
            ?: R.string.billing_dialog_body

        binding.messageText.setText(stringRes)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The discard button confirms (true) and the save button cancels (false); swapping them
        // would invert what the listener receives.
        binding.discardButton.setOnClickListener { presenter?.confirm() }
        binding.saveButton.setOnClickListener { presenter?.cancel() }
    }
}
