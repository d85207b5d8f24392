/*
 * Shows the text-message terms screen: it inflates the layout, asks the view model to load, shows
 * a dialog whose positive action navigates up, and sends Continue when the accept button is
 * tapped. The view model's Finish event closes the screen with a success result.
 */
package com.selrinex.mobile.selrinex.activity.checkout.termsandconditions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.selrinex.databinding.TermsAndConditionsBinding

class TextMessagesTermsAndConditionsActivity : TermsAndConditionsBaseActivity(), ToolbarHost {

    private lateinit var binding: TermsAndConditionsBinding
    private val viewModel by viewModels<TextMessagesTermsAndConditionsViewModel>()
    /**
     * The lazy delegate reads binding on first access, so the toolbar must not be used before
     * onCreate assigns binding.
     */
    override val toolbar: Toolbar by lazy { binding.toolbar }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        binding = TermsAndConditionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.onAction(TextMessagesTermsAndConditionsViewModel.Action.Load)

        showDialog(onPositive = { onNavigateUp() })
        // This runs after binding is set, so the lazy toolbar resolves safely.
        setSupportActionBar(toolbar)

        binding.acceptButton.setOnClickListener {
            viewModel.onAction(TextMessagesTermsAndConditionsViewModel.Action.Continue)
        }

        // observe
        viewModel.events.observe(this) { event ->
            when (event) {
                is TextMessagesTermsAndConditionsViewModel.Event.Finish -> {
                    // RESULT_OK tells the caller that started this screen for a result that it
                    // finished successfully.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    companion object {
        /**
         * Builds an explicit intent with no extras.
         */
        fun newIntent(context: Context) = Intent(context, TextMessagesTermsAndConditionsActivity::class.java)
    }
}
