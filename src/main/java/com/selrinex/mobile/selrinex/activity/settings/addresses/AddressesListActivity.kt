/*
 * Lists the account's saved addresses in a RecyclerView driven by AddressesListViewModel, with a
 * progress view and an empty-state panel. Each resume dispatches a load action, and the view model
 * answers through viewState and events LiveData. applyViewState rebuilds the Groupie items on
 * every state. Rows open the details screen for editing, the add actions open address search, and
 * an error event shows a dialog that closes the screen.
 */
package com.selrinex.mobile.selrinex.activity.settings.addresses

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrinex.mobile.core.base.ui.setAccessibilityHeading
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.settings.viewmodel.AddressesListViewModel
import com.selrinex.mobile.selrinex.databinding.ProgressToolbarRecyclerBinding
import com.selrinex.mobile.utils.bindingadapter.inflateBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class AddressesListActivity : AddressesListActivityBase(), ToolbarHost {
    private lateinit var binding: ProgressToolbarRecyclerBinding
    private val viewModel: AddressesListViewModel by viewModels()
    private lateinit var addressesListAdapter: GroupAdapter<GroupieViewHolder>

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, AddressesListActivity::class.java)
        }
    }

    override val toolbar: MaterialToolbar
        get() = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is lateinit, so the toolbar getter and every view access work only after this
        // assignment.
        binding = inflateBinding(layoutInflater, R.layout.activity_addresses_list, null, false)
        setContentView(binding.root)

        addressesListAdapter = GroupAdapter()

        with(binding.userHasAddresses) {
            adapter = addressesListAdapter

            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
        }

        binding.userHasNoAddresses.messageText.setAccessibilityHeading(true)
        binding.userHasNoAddresses.actionButton.setOnClickListener { onAddNewAddress() }

        // Passing zero for both enter and exit animations turns off the window transition when
        // navigating up.
        setToolbarAction {
            onNavigateUp()
            overridePendingTransition(0, 0)
        }
        viewModel.viewState.observe(this, ::applyViewState)
        viewModel.events.observe(this, ::handleEvent)
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than only in onCreate refreshes the list after returning from the
        // search or details screens.
        viewModel.dispatch(AddressesListViewModel.AddressesListViewModelAction.LoadAddressesAction)
    }

    private fun onAddNewAddress() {
        startActivity(AddressSearchActivity.createIntent(this))
    }

    private fun onAddressAction(action: AddressDetailsItem.AddressDetailsAction) {
        when (action) {
            is AddressDetailsItem.AddressDetailsAction.EditAddressAction -> {
                // Only EditAddressAction is handled, opening AddressDetailsActivity for that row's
                // address.
                val addActivityIntent = AddressDetailsActivity.createIntent(this, action.address, false, 0)
                startActivity(addActivityIntent)
            }
        }
    }

    private fun applyViewState(viewState: AddressesListViewModel.ViewState) {
        // Both content views are hidden first and shown again below only when not loading, so
        // during a load only the progress view can be visible.
        binding.userHasNoAddresses.root.visibility = View.GONE
        binding.userHasAddresses.visibility = View.GONE

        binding.progressView.visibility = if (viewState.loadingState) View.VISIBLE else View.GONE

        val addressListGroup = viewState.listOfUserAddresses.map {
            AddressDetailsItem(it, this::onAddressAction)
        }

        // The list always ends with one footer item: a limit callout when maxed out, otherwise an
        // add-address row.
        val maxedOutGroup = if (viewState.isMaxedOut) {
            AddressLimitCalloutItem(viewState.isMaxedOut)
        } else {
            AddNewAddressItem(viewState.isMaxedOut, this::onAddNewAddress)
        }

        // update diffs the new items against the adapter's current ones instead of rebinding the
        // whole list.
        addressesListAdapter.update(addressListGroup + maxedOutGroup)

        // Example: an empty list with loadingState false shows the empty panel and hides the
        // RecyclerView, even though the adapter still holds the footer item.
        val showEmptyState =
            viewState.listOfUserAddresses.isEmpty() && !viewState.loadingState
        binding.userHasNoAddresses.root.visibility = if (showEmptyState) View.VISIBLE else View.GONE

        val showAddressList =
            viewState.listOfUserAddresses.isNotEmpty() && !viewState.loadingState
        binding.userHasAddresses.visibility = if (showAddressList) View.VISIBLE else View.GONE
    }

    private fun handleEvent(event: AddressesListViewModel.AddressesListViewModelEvent) {
        when (event) {
            is AddressesListViewModel.AddressesListViewModelEvent.ErrorEvent -> {
                with(binding) {
                    // Both content views are hidden behind the dialog; the progress view keeps
                    // whatever visibility the last view state gave it.
                    userHasNoAddresses.root.visibility = View.GONE
                    userHasAddresses.visibility = View.GONE
                }
                MaterialAlertDialogBuilder(this).apply {
                    // Because the dialog can't be cancelled, the OK button is the only way out,
                    // and it always finishes the activity.
                    setCancelable(false)
                    setMessage(event.retrofitException.getMessage(this@AddressesListActivity))
                    setPositiveButton(
                        getString(R.string.alert_dialog_ok),
                        this@AddressesListActivity::onErrorDismissed
                    )
                    show()
                }
            }
        }
    }

    /**
     * Its signature matches DialogInterface.OnClickListener so it can be passed as a method
     * reference; which is ignored.
     */
    private fun onErrorDismissed(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        finish()
    }
}
