/*
 * Shows the card terms for a card whose type and last four digits arrive as intent extras built by
 * newIntent, and reports agreement back to the launching activity through the result code.
 * onCreate picks the text source from the card type, then fills the title, bulleted details, card
 * image, description and label from it and wires the agree button. Agreeing, pressing back and
 * navigating up each record an analytics action before the screen closes.
 */
package com.selrinex.mobile.selrinex.activity.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.selrinex.mobile.accounts.payments.api.models.domain.CardType
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.settings.viewmodel.SettingsTextResolver
import com.selrinex.mobile.selrinex.activity.settings.viewmodel.VisaTermsItem
import com.selrinex.mobile.selrinex.databinding.ActivityBillingTermsBinding
import com.selrinex.mobile.utils.appendBulletParagraphs
import com.selrinex.mobile.utils.bindingadapter.inflateBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Service agreement activity
 */
@AndroidEntryPoint
class CreditCardTermsAndConditionsActivity : CreditCardTermsActivityBase(), ToolbarHost {
    /**
     * Set in onCreate from the card type extra; its title, subtitle, colorResId, hint and
     * iconResId supply every value shown on the screen.
     */
    private lateinit var viewModel: SettingsTextResolver
    private lateinit var binding: ActivityBillingTermsBinding

    private fun onAgreeClick(view: View) {
        analyticsEngine.track(TrackingFactory.createAction("Selrinex: Visa Terms and Conditions agreement"))

        // Agreement is signalled with RESULT_FIRST_USER rather than RESULT_OK, so the caller has
        // to check for that code; back and up close the screen without setting any result.
        setResult(Activity.RESULT_FIRST_USER)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsEngine.track(TrackingFactory.createState("Selrinex: Payment add card Visa Terms and Conditions"))

        binding = inflateBinding(layoutInflater, R.layout.activity_billing_terms_and_conditions, null, false)

        setContentView(binding.root)

        // The toolbar's up button goes through onBackPressed, so pressing it logs the same cancel
        // action as the back key.
        setupToolbar(R.drawable.ic_dds_home_as_up, R.string.navigate_up) {
            onBackPressed()
        }

        val cardLastFourDigits = intent.getStringExtra(EXTRA_CARD_LAST_FOUR_DIGITS)

        // The type extra is read with UNKNOWN's value as its default, so an intent that carries no
        // type is compared as UNKNOWN.value against VISA.value.
        if (intent.getIntExtra(EXTRA_CARD_TYPE, CardType.UNKNOWN.value) == CardType.VISA.value) {
            viewModel = VisaTermsItem(cardLastFourDigits!!)
        }

        setToolbarTitle(R.string.account_credit_card_terms_and_conditions_title)

        binding.termsTitle.text = I18nBindingAdapters.resolve(this, viewModel.title)

        viewModel.subtitle?.also {
            // The resolved subtitle becomes one bullet paragraph per line; for example "A\nB"
            // gives two bullets. A null subtitle leaves termsDetails as it was inflated.
            val paragraphs = I18nBindingAdapters.resolve(this, it).split('\n').toTypedArray()
            val builder = SpannableStringBuilder()
            builder.appendBulletParagraphs(paragraphs, false, 10, 44)
            binding.termsDetails.text = builder
        }
        binding.creditCardImage.setImageResource(viewModel.colorResId)
        I18nBindingAdapters.setContentDescription(binding.creditCardImage, viewModel.hint)
        binding.cardLabel.setText(viewModel.iconResId)

        binding.btnAgreeTerms.setOnClickListener(::onAgreeClick)
    }

    override fun onBackPressed() {
        analyticsEngine.track(TrackingFactory.createAction("Selrinex: Payment add card Visa Terms and Conditions user cancels"))

        super.onBackPressed()
    }

    override fun onNavigateUp(): Boolean {
        analyticsEngine.track(TrackingFactory.createAction("Selrinex: Payment add card Visa Terms and Conditions user cancels"))

        return super.onNavigateUp()
    }

    /**
     * ToolbarHost reads the toolbar from the binding, so it can be used only after onCreate has
     * inflated it.
     */
    override val toolbar: Toolbar
        get() = binding.toolbar

    companion object {
        private const val EXTRA_CARD_TYPE = "EXTRA_CARD_TYPE"
        private const val EXTRA_CARD_LAST_FOUR_DIGITS = "EXTRA_CARD_LAST_FOUR_DIGITS"

        /**
         * The extra keys are private, so callers build the launch intent here.
         */
        fun newIntent(context: Context, cardLastFourDigits: String, cardType: CardType?): Intent {
            return Intent(context, CreditCardTermsAndConditionsActivity::class.java).apply {
                putExtra(EXTRA_CARD_TYPE, cardType?.value)
                putExtra(EXTRA_CARD_LAST_FOUR_DIGITS, cardLastFourDigits)
            }
        }
    }
}
