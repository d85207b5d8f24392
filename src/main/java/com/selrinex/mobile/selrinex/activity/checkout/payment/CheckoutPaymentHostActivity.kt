package com.selrinex.mobile.selrinex.activity.checkout.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.selrinex.mobile.selrinex.activity.settings.billing.BillingDetailsActivity
import com.selrinex.mobile.selrinex.databinding.CheckoutPaymentHostBinding

/**
 * Checkout's payment step: while the shopper's saved cards load it shows its progress, then it opens the payment
 * options when there are cards, or the card form when there are none, and closes.
 */
class CheckoutPaymentHostActivity : CheckoutPaymentHostBaseActivity() {

    private val viewModel by viewModels<CheckoutPaymentHostViewModel>()
    private lateinit var binding: CheckoutPaymentHostBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CheckoutPaymentHostBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycle.addObserver(viewModel)
        viewModel.viewState.observe(this) { binding.progressView.setLoading(it.isLoading) }
        viewModel.navigationEvents.observe(this) { event ->
            if (event is CheckoutPaymentHostViewModel.NavigationEvent.LaunchPaymentScreen) {
                launchPaymentScreen(event.isPaymentOptionsAvailable)
            }
        }
    }

    private fun launchPaymentScreen(isPaymentOptionsAvailable: Boolean) {
        startActivity(
            if (isPaymentOptionsAvailable) {
                CheckoutPaymentOptionsActivity.createIntent(this, intent.getBooleanExtra(EXTRA_CHANGING_PAYMENT, false))
            } else {
                BillingDetailsActivity.newIntent(this, isCheckoutFlow = true,
                    fromOrderReview = intent.getBooleanExtra(EXTRA_FROM_CHECKOUT, false),
                    shouldShowProgressIndicator = intent.getBooleanExtra(EXTRA_IN_STEPS, false))
            }
        )
        finish()
    }

    companion object PaymentHostIntentFactory {
        private const val EXTRA_CHANGING_PAYMENT = "com.selrinex.mobile.selrinex.activity.checkout.payment.intent.extra.CHANGING_PAYMENT"
        private const val EXTRA_FROM_CHECKOUT = "com.selrinex.mobile.selrinex.activity.checkout.payment.intent.extra.FROM_CHECKOUT"
        private const val EXTRA_IN_STEPS = "com.selrinex.mobile.selrinex.activity.checkout.payment.intent.extra.IN_STEPS"

        /**
         * The pickup person and contact forms open it as the step after theirs (the card form then shows the steps),
         * the review to change the card.
         */
        fun createIntent(
            context: Context,
            isUserChangingPayment: Boolean = false,
            isFromCheckout: Boolean = false,
            isFromPickupPerson: Boolean = false,
            fromContactInformation: Boolean = false,
        ): Intent = Intent(context, CheckoutPaymentHostActivity::class.java)
            .putExtra(EXTRA_CHANGING_PAYMENT, isUserChangingPayment)
            .putExtra(EXTRA_FROM_CHECKOUT, isFromCheckout)
            .putExtra(EXTRA_IN_STEPS, isFromPickupPerson || fromContactInformation)
    }
}
