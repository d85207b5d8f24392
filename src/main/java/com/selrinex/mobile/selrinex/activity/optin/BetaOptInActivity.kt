/*
 * Shows the beta opt-in screen for the new home screen and forwards the user's input to
 * BetaOptInViewModel. onCreate registers the view model as a lifecycle observer, inflates the
 * binding, shows a banner, wires the switch and button, and starts observing. The view model
 * pushes ViewState (loading and opted-in flag) and one-shot events back. Back presses and banner
 * dismissal both leave through returnToHome.
 */
package com.selrinex.mobile.selrinex.activity.optin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.google.android.material.switchmaterial.SwitchMaterial
import com.selrinex.mobile.core.base.ui.setAccessibilityHeading
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.optin.BetaOptInViewModel.Action.ConfirmOptIn
import com.selrinex.mobile.selrinex.activity.optin.BetaOptInViewModel.Action.OptInToggled
import com.selrinex.mobile.selrinex.activity.optin.BetaOptInViewModel.Event
import com.selrinex.mobile.selrinex.activity.optin.BetaOptInViewModel.ViewState
import com.selrinex.mobile.selrinex.databinding.ActivityBetaOptInBinding
import com.selrinex.mobile.utils.bindingadapter.inflateBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * This activity is used to prompt the user for a beta opt-in, specifically for the new home screen.
 */
@AndroidEntryPoint
class BetaOptInActivity : BetaOptInActivityBase(), ToolbarHost {

    /**
     * Reads the lateinit binding, so any access before onCreate has inflated it throws.
     */
    override val toolbar: Toolbar
        get() = binding.toolbar

    private val viewModel: BetaOptInViewModel by viewModels()
    private lateinit var binding: ActivityBetaOptInBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before observing: the view model's onCreate callback loads the current opt-in
        // state.
        lifecycle.addObserver(viewModel)

        binding = layoutInflater.inflateBinding(R.layout.activity_beta_opt_in, null, false)
        setContentView(binding.root)

        // Dismissing the banner leaves the screen the same way the back button does.
        showBanner(onDismissed = { returnToHome() })

        setClickListeners()
        hideHintTexts()
        observeViewModel()
    }

    /**
     * Replaces the default back behaviour, so the user always lands on home instead of a previous
     * back stack entry.
     */
    override fun onBackPressed() {
        returnToHome()
    }

    private fun returnToHome() {
        finish()
        startActivity(selrinexIntent.createHomeIntent(this))
    }

    /**
     * Marks both the title and subtitle as accessibility headings.
     */
    private fun hideHintTexts() {
        binding.subtitleText.setAccessibilityHeading()
        binding.titleText.setAccessibilityHeading()
    }

    private fun setClickListeners() {
        binding.toggleSwitch.setOnClickListener(this::onSwitchToggled)
        binding.actionButton.setOnClickListener(this::onConfirmClicked)
    }

    /**
     * The safe cast ignores any view that is not a SwitchMaterial; otherwise the switch's new
     * checked state is sent to the view model.
     */
    private fun onSwitchToggled(view: View) {
        (view as? SwitchMaterial)?.let { view ->
            viewModel.dispatch(OptInToggled(view.isChecked))
        }
    }

    private fun onConfirmClicked(view: View) {
        viewModel.dispatch(ConfirmOptIn)
    }

    private fun observeViewModel() {
        viewModel.getViewState().observe(this, ::renderViewState)
        viewModel.getEvents().observe(this, ::handleEvent)
    }

    /**
     * Sets the switch from state, so a failed save shows the previous value again.
     */
    private fun renderViewState(viewState: ViewState) {
        binding.progressView.setLoading(viewState.isLoading)
        binding.toggleSwitch.isChecked = viewState.isOptedIn
    }

    private fun handleEvent(event: Event) = when (event) {
        // The only event, sent after confirmation, opens the feedback destination with the
        // external feedback string.
        Event.OptInCompleted -> selrinexIntent.openFeedback(this, getString(R.string.external_feedback))
    }

    companion object {

        /**
         * Creates an [Intent] for the opt-in flow with [context]
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, BetaOptInActivity::class.java)
        }
    }
}
