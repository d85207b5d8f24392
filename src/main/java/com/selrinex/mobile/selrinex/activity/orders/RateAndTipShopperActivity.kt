/*
 * Runs the rate-and-tip flow for an order. Params from the launching intent are sent to the view
 * model, and OrderFragment is shown as the base step. Each view state emission updates progress,
 * toolbar and button text. It also handles at most one pending UI event, which may push a step
 * fragment onto the back stack, show a dialog or toast, start a dial intent, or finish with a
 * result. The confirm button reports the back stack depth, so the view model can tell which step
 * is being confirmed.
 */
package com.selrinex.mobile.selrinex.activity.orders

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.fragments.OrderFragment
import com.selrinex.mobile.selrinex.activity.orders.fragments.RateAndTipShopperFragment
import com.selrinex.mobile.selrinex.activity.orders.model.OrderActionParams
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.RateAndTipShopperViewModel
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.RateAndTipShopperViewModel.UiEvent
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.RateAndTipShopperViewModel.ViewAction
import com.selrinex.mobile.selrinex.databinding.CustomTipDialogBinding
import com.selrinex.mobile.selrinex.databinding.RateTipShopperBinding

class RateAndTipShopperActivity : RateAndTipShopperActivityBase() {

    companion object {
        /**
         * The params go under the "rateAndTip" key, the same key showRateFragment reads back with
         * getParcelableExtra.
         */
        fun createIntent(
            context: Context,
            rateAndTip: OrderActionParams.RateAndTip
        ): Intent {
            val intent = Intent(context, RateAndTipShopperActivity::class.java)
            intent.putExtra("rateAndTip", rateAndTip)
            return intent
        }
    }

    private lateinit var binding: RateTipShopperBinding
    /**
     * Obtained through viewModels(), so it is scoped to this activity and keeps its state across
     * configuration changes.
     */
    private val viewModel: RateAndTipShopperViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RateTipShopperBinding.inflate(layoutInflater)
        setContentView(binding.root)
        CustomTipDialogBinding.inflate(layoutInflater)
        viewModel.viewState.observe(this) { viewState ->
            binding.progressView.setProgressVisible(viewState.progressIsVisible)
            // The depth is 0 on the base OrderFragment and grows by one for each step added with
            // addToBackStack, e.g. 1 after the first step fragment.
            binding.confirmButton.setOnClickListener {
                viewModel.dispatch(
                    ViewAction.ButtonSelectedAction(
                        supportFragmentManager.backStackEntryCount
                    )
                )
            }

            // The event is read through getContentIfNotHandled and routed to exactly one handler;
            // a null result does nothing.
            when (val event = viewState.rateAndTipShopperUIEvent.getContentIfNotHandled()) {
                is UiEvent.HideLoadingEvent -> binding.progressView.setProgressVisible(
                    viewState.progressIsVisible, false
                )
                is UiEvent.ShowCancelEvent -> showShopperRateFragment()
                is UiEvent.ShowRatingSavedEvent -> dialSupport()
                is UiEvent.ShowErrorEvent -> {
                    MaterialAlertDialogBuilder(this)
                        .setTitle(R.string.order_details_error_title)
                        .setCancelable(false)
                        .setMessage(R.string.order_details_error_description)
                        .setPositiveButton(R.string.alert_dialog_ok) { dialog, _ -> dialog.dismiss() }
                        .show()
                }
                is UiEvent.ShowRatingErrorEvent -> showTipFragment()
                is UiEvent.ShowCommentErrorEvent -> showNotTippedDialog()
                is UiEvent.ShowTipErrorEvent -> showRatingThanksDialog()
                is UiEvent.ShowSubmitErrorEvent -> {
                    Toast.makeText(
                        this,
                        R.string.rate_and_tip_shopper_tip_limit_message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                is UiEvent.SuccessEvent -> finishWithResult(event.tipAmount, event.orderId)
                null -> Unit
            }

            // Toolbar and button text are refreshed after event handling on every emission,
            // whether or not an event was present.
            binding.toolbar.setTitle(viewState.appBar.title)
            binding.toolbar.setNavigationIcon(viewState.appBar.icon)
            binding.confirmButton.setLocalizedText(viewState.buttonText)
        }

        // Cancel does not navigate here; it only sends ClearRatingAction and leaves the response
        // to the view model.
        binding.cancelButton.setOnClickListener { viewModel.dispatch(ViewAction.ClearRatingAction) }

        // Only on first creation; after recreation the fragment manager restores the fragments and
        // the view model keeps its state, so neither is rebuilt.
        if (savedInstanceState == null) showRateFragment()
    }

    /**
     * The number is passed as given to selrinexIntent.createDialIntent and the result is started
     * as an activity.
     */
    private fun dialSupport() {
        startActivity(
            selrinexIntent.createDialIntent("+15555550123")
        )
    }

    private fun showRateFragment() {
        val rateTip = intent.getParcelableExtra<OrderActionParams.RateAndTip>("rateAndTip")
        // If the extra is missing, no build action is sent, but OrderFragment is still shown.
        rateTip?.let { viewModel.dispatch(ViewAction.BuildRatingScreenAction(it)) }

        // No back stack entry, so OrderFragment stays the base and the depth stays 0.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.rate_and_tip_fragment_container, OrderFragment.newInstance())
        }.commit()
    }

    private fun showShopperRateFragment() {
        supportFragmentManager.beginTransaction().apply {
            // The four animations are enter, exit, pop-enter and pop-exit, so going back plays the
            // reverse slide.
            setCustomAnimations(
                R.anim.in_from_right,
                R.anim.out_to_left,
                R.anim.in_from_left,
                R.anim.out_to_right,
            )
            replace(R.id.rate_and_tip_fragment_container, RateAndTipShopperFragment.newInstance())
            // The named entry lets back or the toolbar pop to the previous step instead of
            // leaving.
            addToBackStack("RATE_SHOPPER_FRAGMENT")
        }.commit()
    }

    private fun showTipFragment() {
        // Same fragment as showShopperRateFragment, but with animator resources and its own back
        // stack name.
        val transaction = supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.animator.fragment_open_enter, R.animator.fragment_open_exit,
                R.animator.fragment_close_enter, R.animator.fragment_close_exit,
            )
            replace(R.id.rate_and_tip_fragment_container, RateAndTipShopperFragment.newInstance())
            addToBackStack("TIP_SHOPPER_FRAGMENT")
        }
        transaction.commit()
    }

    private fun showRatingThanksDialog() {
        // Not cancelable, so only the OK button dismisses it.
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.rate_and_tip_rating_dialog_title)
            .setCancelable(false)
            .setMessage(R.string.rate_and_tip_rating_dialog_message)
            .setPositiveButton(R.string.alert_dialog_ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun showNotTippedDialog() {
        // Not cancelable; only OK dismisses it and the screen stays where it was.
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.rate_and_tip_rating_shopper_not_tipped_dialog_title)
            .setCancelable(false)
            .setMessage(R.string.rate_and_tip_rating_shopper_not_tipped_dialog_message)
            .setPositiveButton(R.string.alert_dialog_ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Finishes the activity with a result carrying the order id and tip amount.
     */
    private fun finishWithResult(tipAmount: String, orderId: String) {
        val resultIntent = Intent()
        // The caller gets a true "rateAndTip" flag plus the order id and tip amount as strings
        // under "orderID" and "tip_amount".
        resultIntent.putExtra("rateAndTip", true)
        resultIntent.putExtra("orderID", orderId)
        resultIntent.putExtra("tip_amount", tipAmount)
        setResult(Activity.RESULT_OK, resultIntent)
        // Finishes after any return transition instead of closing at once.
        supportFinishAfterTransition()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // While step fragments are stacked, any menu item, including home, pops one step.
        // Otherwise the default handling runs. It always returns true, so the item counts as
        // consumed either way.
        if (supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
        } else super.onOptionsItemSelected(item)
        return true
    }
}
