/*
 * Shows the customer check-in confirmation screen, fills in the parking-spot text from the view
 * model's state, and turns each tap into an action on a view model shared with the host activity.
 * The view model answers through viewState. renderViewState rewrites the text on every emission
 * and acts on a UiEvent only when getContentIfNotHandled yields one. That event pops the activity
 * back stack, opens the home screen and finishes, or just finishes the activity. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.selrinex.mobile.selrinex.activity.orders.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.selrinex.mobile.content.SelrinexIntent
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.CustomerCheckInConfirmViewModel
import com.selrinex.mobile.selrinex.databinding.CustomerCheckInConfirmBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomerCheckInConfirmFragment : OrderDetailFragmentBase() {
  /**
   * Read only when a ShowSummary event arrives. Reading it before it is assigned throws
   * UninitializedPropertyAccessException.
   */
  lateinit var selrinexIntent: SelrinexIntent
  private var binding: CustomerCheckInConfirmBinding? = null
  private val viewModel by activityViewModels<CustomerCheckInConfirmViewModel>()
  /**
   * Non-null view of binding. Using it before onCreateView or after onDestroyView throws a
   * NullPointerException.
   */
  private val _binding get() = binding!!

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = CustomerCheckInConfirmBinding.inflate(inflater, container, false)
    setupClickListeners()
    observeViewState()

    return _binding.root
  }

  private fun setupClickListeners() = with(_binding) {
    // The title, not the cancel button, dispatches Cancel; cancelButton dispatches Close.
    titleText.setOnClickListener(::onPrimaryClicked)
    cancelButton.setOnClickListener(::onSecondaryClicked)
    confirmButton.setOnClickListener(::onTertiaryClicked)
  }

  private fun onPrimaryClicked(view: View) {
    viewModel.onAction(CustomerCheckInConfirmViewModel.Action.Cancel)
  }

  private fun onSecondaryClicked(view: View) {
    viewModel.onAction(CustomerCheckInConfirmViewModel.Action.Close)
  }

  private fun onTertiaryClicked(view: View) {
    viewModel.onAction(CustomerCheckInConfirmViewModel.Action.Confirm)
  }

  private fun observeViewState() {
    // Tying the observer to viewLifecycleOwner stops deliveries once the view is destroyed, so
    // renderViewState never runs against the nulled binding.
    viewModel.viewState.observe(viewLifecycleOwner) { renderViewState(it) }
  }

  private fun renderViewState(viewState: CustomerCheckInConfirmViewModel.ViewState) =
    with(_binding) {
      detailText.text = getString(
        R.string.customer_check_in_confirm_parking_spot,
        viewState.flyBuyState?.parkingSpot()
      )

      // A null result from getContentIfNotHandled means nothing is handled here, and only the
      // detail text changes.
      viewState.confirmUIEvents.getContentIfNotHandled()?.let { uiEvent ->
        when (uiEvent) {
          is CustomerCheckInConfirmViewModel.UiEvent.Dismiss -> {
            // Pops the activity's fragment manager, not this fragment's child manager.
            requireActivity().supportFragmentManager.popBackStack()
          }
          is CustomerCheckInConfirmViewModel.UiEvent.ShowSummary -> {
            launchSelrinexAndFinish()
          }
          is CustomerCheckInConfirmViewModel.UiEvent.Navigate -> {
            activity?.finish()
          }
        }
      }
    }

  private fun launchSelrinexAndFinish() {
    // While the fragment is detached the activity is null, so no home screen is started.
    activity?.let {
      startActivity(selrinexIntent.createHomeIntent(it, false))
      it.finish()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  companion object {
    fun newInstance(): CustomerCheckInConfirmFragment {
      return CustomerCheckInConfirmFragment()
    }
  }
}
