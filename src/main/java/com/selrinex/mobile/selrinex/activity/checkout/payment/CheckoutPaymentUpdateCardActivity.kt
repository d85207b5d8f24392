package com.selrinex.mobile.selrinex.activity.checkout.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.selrinex.mobile.accounts.payments.api.models.domain.AccountCreditCard
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.databinding.CheckoutUpdateCardBinding
import org.threeten.bp.YearMonth

/**
 * Updates an expired saved card's expiry date from checkout's payment options; ends with RESULT_OK once the card is
 * saved (the options then say so).
 */
class CheckoutPaymentUpdateCardActivity : CheckoutPaymentUpdateCardBaseActivity(), ToolbarHost {

    private lateinit var binding: CheckoutUpdateCardBinding
    private val viewModel: CheckoutPaymentUpdateCardViewModel by viewModels()

    override val toolbar: Toolbar by lazy { binding.toolbar }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CheckoutUpdateCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(onNavigateUpAction = { finish() })

        val card = intent.getParcelableExtra<AccountCreditCard>(EXTRA_CARD)!!
        binding.titleText.setLocalizedText(FormattedString.format(R.string.billing_card_name_asterisks_last_four_digits,
            card.cardTypeName ?: card.cardType.toCardType()?.brand ?: "Card", card.lastFourDigits))
        binding.cardIcon.setImageResource(PaymentOptionDecorator.getCardIconResource(card.cardType.toCardType()))
        val months = resources.getStringArray(R.array.billing_months)
        val years = (0..10).map { (YearMonth.now().year + it).toString() }
        binding.monthDropdown.setAdapter(ArrayAdapter(this, R.layout.view_dropdown_popup_item, months))
        binding.yearDropdown.setAdapter(ArrayAdapter(this, R.layout.view_dropdown_popup_item, years))
        binding.monthDropdown.setText(months[card.expirationDate.monthValue - 1], false)

        binding.submitButton.setOnClickListener {
            val year = binding.yearDropdown.text.toString().toIntOrNull()
            if (year == null) binding.yearLayout.setError(FormattedString.format(R.string.update_card_year_required))
            else viewModel.updateExpiry(card, YearMonth.of(year, months.indexOf(binding.monthDropdown.text.toString()) + 1))
        }
        viewModel.isLoading.observe(this) { binding.progressView.setLoading(it) }
        viewModel.errorMessage.observe(this) {
            binding.errorText.text = it
            binding.errorText.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        viewModel.events.observe(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        private const val EXTRA_CARD = "com.selrinex.mobile.selrinex.activity.checkout.payment.intent.extra.CARD"

        fun newIntent(context: Context, card: AccountCreditCard): Intent =
            Intent(context, CheckoutPaymentUpdateCardActivity::class.java).putExtra(EXTRA_CARD, card)
    }
}
