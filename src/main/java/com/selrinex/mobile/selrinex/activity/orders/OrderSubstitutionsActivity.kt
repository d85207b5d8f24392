/*
 * Shows the substitution review screen for one order and forwards the shopper's choices to
 * SubstitutionViewModel. onCreate reads the extras that createIntent packs, fills the header and
 * summary texts, binds two Groupie sections to two lists, and finally dispatches Init so the view
 * model can publish the item lists. Each view state it emits redraws both sections when
 * isListUpdate is set and turns its one-shot event into a dialog or a navigation. Leaving the
 * screen by back, toolbar, dialog button or check-in always ends in finish(), usually after
 * starting OrderDetailActivity.
 */
package com.selrinex.mobile.selrinex.activity.orders

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.CustomerCheckInActivity.Companion.NavTo
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderItemDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderSubstitutionsDetailBannerDecorator.SubstitutionScreenType
import com.selrinex.mobile.selrinex.activity.orders.decorators.SubstitutionProduct
import com.selrinex.mobile.selrinex.activity.orders.items.OutOfStockItem
import com.selrinex.mobile.selrinex.activity.orders.items.SubstitutionItem
import com.selrinex.mobile.selrinex.activity.orders.items.SubstitutionListItem
import com.selrinex.mobile.selrinex.activity.orders.items.SubstitutionNotAvailableItem
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.SubstitutionViewModel
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.SubstitutionViewModel.Action
import com.selrinex.mobile.selrinex.databinding.OrderSubstitutionsBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import java.util.Locale

public class OrderSubstitutionsActivity : OrderSubstitutionsActivityBase(), ToolbarHost {
    private lateinit var binding: OrderSubstitutionsBinding
    private val viewModel: SubstitutionViewModel by viewModels()

    /**
     * Holds the substituted product rows; its contents are replaced whenever a view state has
     * isListUpdate set.
     */
    private val substitutedSection = Section()
    private val outOfStockSection = Section()

    /**
     * Stays empty until onCreate reads the extra; openOrderDetails and every dialog that
     * dispatches an action use this field.
     */
    private var orderId = ""
    
    /**
     * Each adapter wraps exactly one section, so updating the section is enough to refresh its
     * list.
     */
    private val substitutedAdapter = GroupAdapter<GroupieViewHolder>().apply { add(substitutedSection) }
    private val outOfStockAdapter = GroupAdapter<GroupieViewHolder>().apply { add(outOfStockSection) }

    override val toolbar: Toolbar get() = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OrderSubstitutionsBinding.inflate(layoutInflater)

        setContentView(binding.root)
        
        // A missing extra becomes an empty list here, so the header and summary counts read 0
        // instead of failing.
        val substitutedItems = intent.getParcelableArrayListExtra<SubstitutionItem>("substitutedItems").orEmpty()
        val outOfStockItems = intent.getParcelableArrayListExtra<OutOfStockItem>("oosItems").orEmpty()

        orderId = intent.getStringExtra("orderId").orEmpty()
        val isOnMyWayClicked = intent.getBooleanExtra("isOnMyWayClicked", false)
        // The screen type must be present, because the cast to a non-null type throws if the extra
        // is absent; createIntent always puts it.
        val screenType = intent.getSerializableExtra("substitutionScreenType") as SubstitutionScreenType
        val orderType = intent.getStringExtra("orderType").orEmpty()

        showOrderNumber(orderId)

        setupToolbar {
            openOrderDetails()
        }

        // Locale.US keeps the count formatting the same on every device locale, for example 3
        // substituted items gives the header with 3.
        binding.includedHeader.text.text = String.format(
            Locale.US, 
            getString(R.string.order_details_substitution_header), 
            substitutedItems.size
        )
        
        // Substituted products go into the footer list and out-of-stock products into the items
        // list, despite the names of the included layouts.
        binding.includedFooter.recyclerView.adapter = substitutedAdapter
        binding.includedItems.recyclerView.adapter = outOfStockAdapter

        // The summary text, its divider and the out-of-stock list are shown only when there is at
        // least one out-of-stock item; otherwise a pending screen shows the empty text instead,
        // and a confirmed screen shows neither.
        if (outOfStockItems.isNotEmpty()) {
            binding.includedSummary.summaryText.text = String.format(
                Locale.US, 
                getString(R.string.order_details_substitution_not_available_header), 
                outOfStockItems.size
            )
            binding.includedSummary.summaryText.visibility = View.VISIBLE
            binding.includedSummary.summaryDivider.visibility = View.VISIBLE
            binding.includedItems.recyclerView.visibility = View.VISIBLE
        } else if (screenType == SubstitutionScreenType.PENDING_SUBSTITUTION) {
            binding.emptyText.visibility = View.VISIBLE
        }

        binding.submitButton.setOnClickListener {
            viewModel.dispatch(Action.Confirm(orderId, screenType, isOnMyWayClicked, orderType))
        }

        binding.titleText.setOnClickListener {
            openOrderDetails()
        }

        // On a confirmed screen the title link is hidden and the submit button is relabelled, but
        // the same Confirm action is still dispatched.
        if (screenType == SubstitutionScreenType.CONFIRMED_SUBSTITUTION) {
            binding.titleText.visibility = View.GONE
            binding.submitButton.text = getString(R.string.ok_substitution_button_text)
        }

        // Arriving with isOnMyWayClicked set shows the confirm dialog at once, before any list is
        // loaded.
        if (isOnMyWayClicked) {
            showConfirmDialog(
                R.string.error_substitution_request_submitted_title,
                R.string.ok,
                R.string.cancel
            )
        }

        // Lists are redrawn only when the state marks a list change, so event-only states do not
        // rebuild the rows.
        viewModel.viewState.observe(this) { viewState ->
            if (viewState.isListUpdate) {
                showSubstitutedItems(viewState.substitutedItems)
                showOutOfStockItems(viewState.outOfStockItems)
            }

            // The event is read through its content, and null or any other event type falls into
            // the empty else branch and is ignored.
            when (val event = viewState.event.content) {
                is SubstitutionViewModel.Event.ShowOptions -> showOptionsDialog(
                    event.title,
                    event.message,
                    event.positiveButton,
                    event.negativeButton
                )

                is SubstitutionViewModel.Event.ShowError -> showErrorDialog(
                    event.title,
                    event.message,
                    event.buttonText
                )

                is SubstitutionViewModel.Event.ShowConfirm -> showConfirmDialog(
                    event.title,
                    event.positiveButton,
                    event.negativeButton
                )

                is SubstitutionViewModel.Event.OpenOrderDetails -> openOrderDetails()
                is SubstitutionViewModel.Event.OpenCheckIn -> openCustomerCheckIn(event.pickUpPerson)
                else -> {}
            }
        }

        // Init is dispatched last, after the observer is registered and the views are set up.
        loadSubstitutions(screenType)
    }

    private fun showOutOfStockItems(list: List<OrderItemDecorator>) {
        outOfStockSection.update(list.map(::SubstitutionNotAvailableItem))
    }

    /**
     * Each row gets two callbacks that receive an index: reject maps to SelectOutOfStock and
     * accept maps to SelectSubstitution.
     */
    private fun showSubstitutedItems(list: List<SubstitutionProduct>) {
        substitutedSection.update(
            list.map { prod -> SubstitutionListItem(
                prod,
                onRejectButtonClicked = { selectOutOfStockItem(it) },
                onAcceptButtonClicked = { selectSubstitution(it) },
            ) })
    }

    private fun notifyBackPressed() {
        viewModel.dispatch(Action.Reset)
    }

    private fun loadSubstitutions(screenType: SubstitutionScreenType) {
        // The extras are read again here; Init is sent only when the substituted items extra
        // exists, even if it is empty, and missing out-of-stock items become an empty list.
        intent.getParcelableArrayListExtra<SubstitutionItem>("substitutedItems")?.let { items ->
            val oosItems = intent.getParcelableArrayListExtra<OutOfStockItem>("oosItems").orEmpty()
            viewModel.dispatch(Action.Init(items, oosItems, screenType))
        }
    }

    /**
     * The order details screen is opened with this order id and an empty string, and this screen
     * then finishes, so it does not stay on the back stack.
     */
    private fun openOrderDetails() {
        startActivity(OrderDetailActivity.createIntent(this, orderId, ""))
        finish()
    }

    private fun selectSubstitution(index: Int) {
        viewModel.dispatch(Action.SelectSubstitution(index))
    }

    private fun selectOutOfStockItem(index: Int) {
        viewModel.dispatch(Action.SelectOutOfStock(index))
    }

    /**
     * Back first runs the default handling, then tells the view model to Reset, then opens order
     * details.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        notifyBackPressed()
        openOrderDetails()
    }

    /**
     * The toolbar home button takes the same path as the back button, and the superclass result is
     * still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showOrderNumber(orderId: String) {
        showMessage(getString(R.string.order_substitution_number, orderId))
    }

    /**
     * The error dialog cannot be cancelled, and its only button runs the full back path, ending on
     * order details.
     */
    private fun showErrorDialog(@StringRes title: Int, @StringRes message: Int, @StringRes buttonTextResId: Int) {
        MaterialAlertDialogBuilder(this).setTitle(title)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(buttonTextResId) { dialog, _ ->
                    dialog.dismiss()
                    onBackPressed()
                }
                .show()
    }

    /**
     * The positive button only dismisses and stays on this screen; the negative button leaves for
     * order details.
     */
    private fun showConfirmDialog(@StringRes title: Int, @StringRes positiveButtonTextResId: Int, @StringRes negativeButtonTextResId: Int) {
        MaterialAlertDialogBuilder(this).setTitle(title)
            .setCancelable(false)
            .setPositiveButton(positiveButtonTextResId) { dialog, _ -> dialog.dismiss() }
            .setNegativeButton(negativeButtonTextResId) { _, _ -> openOrderDetails() }
            .show()
    }

    /**
     * Only the positive button sends Acknowledge for the current order id; the negative button
     * just dismisses.
     */
    private fun showOptionsDialog(@StringRes title: Int, @StringRes message: Int, @StringRes positiveButtonTextResId: Int, @StringRes negativeButtonTextResId: Int) {
        MaterialAlertDialogBuilder(this).setTitle(title)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(positiveButtonTextResId) { dialog, _ ->
                    viewModel.dispatch(Action.Acknowledge(orderId))
                    dialog.dismiss()
                }
                .setNegativeButton(negativeButtonTextResId) { dialog, _ -> dialog.dismiss() }
                .show()
    }

    private fun openCustomerCheckIn(pickUpPerson: String?) {
        // Check-in opens only when the orderId extra exists, but this screen finishes either way;
        // a null pick-up person is sent as an empty string.
        intent.getStringExtra("orderId")?.let {
            startActivity(CustomerCheckInActivity.createIntent(this, NavTo.INTRO, orderId, pickUpPerson.orEmpty()))
        }
        finish()
    }

    public companion object IntentBuilder {
        /**
         * The two lists are copied into ArrayLists because the parcelable list extra needs that
         * type, and orderType and pickUpPerson may be stored as null.
         */
        public fun createIntent(
            context: Context,
            listSubstitutedItems: List<SubstitutionItem>,
            orderId: String,
            screenType: SubstitutionScreenType,
            isOnMyWayClicked: Boolean,
            orderType: String? = null,
            pickUpPerson: String?,
            listOutOfStockItems: List<OutOfStockItem> = emptyList(),
        ): Intent {
            return Intent(context, OrderSubstitutionsActivity::class.java).apply {
                putParcelableArrayListExtra("substitutedItems", ArrayList(listSubstitutedItems))
                putExtra("substitutionScreenType", screenType)
                putExtra("orderId", orderId)
                putExtra("isOnMyWayClicked", isOnMyWayClicked)
                putExtra("orderType", orderType)
                putExtra("pickUpPerson", pickUpPerson)
                putParcelableArrayListExtra("oosItems", ArrayList(listOutOfStockItems))
            }
        }
    }
}
