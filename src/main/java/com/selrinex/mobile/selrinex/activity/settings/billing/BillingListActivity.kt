package com.selrinex.mobile.selrinex.activity.settings.billing

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrinex.mobile.core.base.ui.setAccessibilityHeading
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.settings.viewmodel.BillingListViewModel
import com.selrinex.mobile.selrinex.databinding.UserBillingBinding
import com.selrinex.mobile.utils.bindingadapter.inflateBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/**
 * The payment cards saved on the account (account settings, mobile fuel): each card opens its
 * details, the add row opens an empty card form (a callout replaces it once the account holds the
 * most cards it may), and the switch links the cards to the rewards account.
 */
class BillingListActivity : BillingListActivityBase(), ToolbarHost {
    private lateinit var binding: UserBillingBinding
    private val viewModel: BillingListViewModel by viewModels()
    private val cardsAdapter = GroupAdapter<GroupieViewHolder>()

    override val toolbar: MaterialToolbar
        get() = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(layoutInflater, R.layout.activity_billing_list, null, false)
        setContentView(binding.root)
        setToolbarTitle(R.string.billing_list_title)
        setupToolbar(R.drawable.ic_dds_home_as_up, R.string.navigate_up, ::finish)

        binding.recyclerView.adapter = cardsAdapter
        binding.listHeader.container.setAccessibilityHeading()
        binding.listHeader.button.setOnClickListener { onAddCard() }
        binding.footerBinding.toggleSwitch.setOnClickListener {
            viewModel.dispatch(BillingListViewModel.Action.LinkCardsToMperksAction(binding.footerBinding.toggleSwitch.isChecked))
        }
        viewModel.getViewState().observe(this, ::applyViewState)
        viewModel.getEvents().observe(this, ::handleEvent)
    }

    /** Loading on every resume shows a card that was just added, changed or deleted. */
    override fun onResume() {
        super.onResume()
        viewModel.dispatch(BillingListViewModel.Action.LoadCardsAction)
    }

    private fun onAddCard() {
        startActivity(BillingDetailsActivity.newIntent(this))
    }

    private fun onCardAction(action: BillingDetailsItem.BillingDetailsAction) {
        when (action) {
            is BillingDetailsItem.BillingDetailsAction.EditBillingAction ->
                startActivity(BillingDetailsActivity.newIntent(this, action.billingInfo))
        }
    }

    private fun applyViewState(viewState: BillingListViewModel.ViewState) {
        val loading = viewState.loadingState
        binding.progressView.setLoading(loading.loadingMessage?.resId ?: 0, loading.isLoading)
        val cards = viewState.listOfUserCreditCards
        val footer = if (viewState.isMaxedOut) {
            BillingLimitCalloutItem(true)
        } else {
            AddBillingOptionItem(true, ::onAddCard)
        }
        cardsAdapter.update(cards.map { BillingDetailsItem(it, ::onCardAction) } + footer)
        binding.footerBinding.toggleSwitch.isChecked = viewState.isPaymentsLinkedToMperks

        // The empty state shows only once loading has finished, so it never flashes while the
        // request is running.
        val hasCards = cards.isNotEmpty()
        binding.listHeader.root.visibility = if (!hasCards && !loading.isLoading) View.VISIBLE else View.GONE
        binding.contentLayout.visibility = if (hasCards) View.VISIBLE else View.GONE
    }

    private fun handleEvent(event: BillingListViewModel.Event) {
        val message = when (event) {
            is BillingListViewModel.Event.ErrorEvent -> event.retrofitException.getMessage(this)
            is BillingListViewModel.Event.ErrorLinkingMperksEvent -> event.errorMessage.getMessage(this)
            else -> return
        }
        MaterialAlertDialogBuilder(this)
            .setCancelable(false)
            .setMessage(message)
            .setPositiveButton(getString(R.string.alert_dialog_ok), ::onErrorDismissed)
            .show()
    }

    private fun onErrorDismissed(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, BillingListActivity::class.java)
    }
}
