/*
 * Shows order history in one of two modes, chosen by a "fragment_type" argument: online orders in
 * one RecyclerView, or in-store orders in another RecyclerView of the same inflated layout.
 * onCreateView wires both lists and observes the activity-scoped OrdersViewModel. For each state
 * it first acts on a one-shot navigation effect, then sets loading, empty and error views and
 * rebuilds the list for the current mode. Taps, retries and scrolling become Actions dispatched
 * back to the view model. Results from launched screens arrive through one launcher and set a
 * pending flag, which onResume turns into a refresh instead of restoring the saved scroll
 * position.
 */
package com.selrinex.mobile.selrinex.activity.orders.fragments

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selrinex.mobile.content.SelrinexIntent
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.digitalreceipts.DigitalReceiptsIntents
import com.selrinex.mobile.selrinex.activity.find.InfiniteScrollListener
import com.selrinex.mobile.selrinex.activity.orders.OrderDetailActivity
import com.selrinex.mobile.selrinex.activity.orders.RateAndTipShopperActivity
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderDecoratorHolder
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrderHistoryHeaderDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.OrdersItemDecorator
import com.selrinex.mobile.selrinex.activity.orders.decorators.InStoreOrdersItemDecorator
import com.selrinex.mobile.selrinex.activity.orders.items.CloseableHeaderView
import com.selrinex.mobile.selrinex.activity.orders.items.OrderHistoryHeaderItem
import com.selrinex.mobile.selrinex.activity.orders.items.OrderHistoryItem
import com.selrinex.mobile.selrinex.activity.orders.items.StoreOrderItem
import com.selrinex.mobile.selrinex.activity.orders.viewmodel.OrdersViewModel
import com.selrinex.mobile.selrinex.databinding.FragmentOrderHistoryBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import okhttp3.HttpUrl

/**
 * Implementing LoadMoreListener lets the shared InfiniteScrollListener call onLoadMore, which
 * picks the online or in-store paging action from fragmentType.
 */
class OnlineOrdersFragment : OrderSearchFragmentBase(), InfiniteScrollListener.LoadMoreListener {
    /**
     * Set in onCreateView; getBinding asserts it is non-null, so view access must come after
     * onCreateView.
     */
    private var binding: FragmentOrderHistoryBinding? = null
    /**
     * activityViewModels scopes the view model to the host activity, so every instance of this
     * fragment in that activity reads and dispatches to the same state.
     */
    private val viewModel: OrdersViewModel by activityViewModels()

    /**
     * Only "online order fragment" and "in-store order fragment" select a branch in the observer;
     * onLoadMore treats any other value, including null, as in-store.
     */
    private var fragmentType: String? = null
    /**
     * Set when a rate-and-tip result arrives, and consumed once by the next onResume.
     */
    private var rateAndTipPending = false
    /**
     * Captured from rvOrderHistory's layout manager in onPause and restored in onResume.
     */
    private var savedLayoutState: Parcelable? = null

    private val onlineOrdersSection = Section()
    /**
     * One listener instance is added to both RecyclerViews in onCreateView.
     */
    private val scrollListener = InfiniteScrollListener(this)
    private val onlineAdapter = GroupAdapter<GroupieViewHolder>().apply {
        add(onlineOrdersSection)
    }
    private val inStoreOrdersSection = Section()
    private val inStoreAdapter = GroupAdapter<GroupieViewHolder>().apply {
        add(inStoreOrdersSection)
    }

    lateinit var contentRepository: SelrinexIntent

    /**
     * The same launcher starts both order detail and rate-and-tip, so every result from either
     * screen passes through onRateAndTipResult.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        { result: ActivityResult -> onRateAndTipResult(result) }
    )

    /**
     * Both the positive button and the header's close action dismiss the dialog, and the dismiss
     * listener dispatches ReceiptsDismissed however the dialog closes.
     */
    private fun showReceiptsDialog() {
        val dialog = MaterialAlertDialogBuilder(requireActivity())
            .setPositiveButton(R.string.orders_and_receipts_button) { d, _ -> d.dismiss() }
            .setOnDismissListener {
                viewModel.dispatch(OrdersViewModel.Action.ReceiptsDismissed)
            }
            .create()

        val headerView = CloseableHeaderView(requireActivity()).apply {
            setOnCloseListener {
                dialog.dismiss()
            }
        }

        dialog.setView(headerView)
        dialog.show()
    }

    /**
     * Acts only on RESULT_OK with non-null data whose "rateAndTip" extra is true. Missing extras
     * become empty strings; for example rateAndTip=true, orderID "A1" and no tip_amount dispatches
     * RateAndTipSubmitted("A1", "").
     */
    private fun onRateAndTipResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                if (data.getBooleanExtra("rateAndTip", false)) {
                    // Makes the onResume that follows the return dispatch Refresh instead of
                    // restoring the old scroll position.
                    rateAndTipPending = true
                    viewModel.dispatch(
                        OrdersViewModel.Action.RateAndTipSubmitted(
                            orderId = data.getStringExtra("orderID").orEmpty(),
                            tipAmount = data.getStringExtra("tip_amount").orEmpty()
                        )
                    )
                }
            }
        }
    }

    /**
     * Only the id goes into the intent; launching through activityResultLauncher routes the detail
     * screen's result to onRateAndTipResult.
     */
    private fun launchOrderDetail(orderUrl: HttpUrl, id: String) {
        activityResultLauncher.launch(
            OrderDetailActivity.createIntent(requireContext(), id)
        )
    }

    private fun bindInStoreOrders(orders: List<InStoreOrdersItemDecorator>) {
        // An empty list adds nothing to inStoreOrdersSection.
        if (orders.isNotEmpty()) {
            inStoreOrdersSection.setHeader(OrderHistoryHeaderItem(OrderHistoryHeaderDecorator(
                FormattedString.of(R.string.past_orders)
            )))
            inStoreOrdersSection.update(
                orders.map { order ->
                    StoreOrderItem(order, orderViewListener = {
                        viewModel.dispatch(
                            OrdersViewModel.Action.OrderSelected(order.receiptId)
                        )
                    })
                }
            )
        }
    }

    // Each header starts a new section; the orders after it are added to that section.
    private fun bindOnlineOrders(orders: List<OrderDecoratorHolder>) {
        // Sections are collected in header order and handed to onlineAdapter together at the end.
        val groupieSectionList: MutableList<Section> = mutableListOf()
        // Only sections created at a header are added to the list, so an order must follow a
        // header to be shown. For example, [H1, A, B, H2, C] gives two sections: H1 with A and B,
        // and H2 with C.
        var currentSection = Section()
        orders.forEach { listItem ->
            when (listItem) {
                is OrderHistoryHeaderDecorator -> {
                    currentSection = Section()
                    currentSection.setHeader(OrderHistoryHeaderItem(listItem))
                    groupieSectionList.add(currentSection)
                }
                is OrdersItemDecorator -> {
                    // A row tap forwards its url and id to launchOrderDetail; the overflow
                    // dispatches OrderDetailClicked with the row's orderNumber.
                    currentSection.add(OrderHistoryItem(listItem, orderDetailListener = { orderUrl, id ->
                        launchOrderDetail(orderUrl, id)
                    }, rateAndTipListener = {
                        viewModel.dispatch(
                            OrdersViewModel.Action.OrderDetailClicked(listItem.orderNumber)
                        )
                    }))
                }
            }
        }
        onlineAdapter.update(groupieSectionList)
    }

    override fun onLoadMore() {
        if (fragmentType == "online order fragment") {
            viewModel.dispatch(OrdersViewModel.Action.OnlineLoadMore)
        } else {
            viewModel.dispatch(OrdersViewModel.Action.InStoreLoadMore)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments come from newInstance and are kept across fragment recreation, so fragmentType
        // is re-read on every create.
        arguments?.let {
            fragmentType = it.getString("fragment_type")
        }

        // Sends this fragment's lifecycle events to the view model.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns the root view itself from
        // onCreateView.
        binding = FragmentOrderHistoryBinding.inflate(inflater, container, false).apply {
            rvOrderHistory.apply {
                adapter = onlineAdapter
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
                addOnScrollListener(scrollListener)
            }

            rvInStoreOrderHistory.apply {
                adapter = inStoreAdapter
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
                addOnScrollListener(scrollListener)
            }

            // Opens the digital receipts list directly, without going through the view model.
            reorderButton.setOnClickListener {
                startActivity(DigitalReceiptsIntents.createIntent(requireContext()))
            }
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. The
        // navigation effect is acted on only when getContentIfNotHandled returns non-null.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            state.navigationEvent.getContentIfNotHandled()?.let { event ->
                when (event) {
                    is OrdersViewModel.Effect.DigitalReceipt -> {
                        startActivity(
                            DigitalReceiptsIntents.detailIntent(requireContext(), event.receiptId)
                        )
                    }
                    is OrdersViewModel.Effect.Error -> {
                        // setCancelable(false) means only the positive button closes this dialog.
                        MaterialAlertDialogBuilder(requireContext())
                            .setCancelable(false)
                            .setTitle(event.title.toString())
                            .setMessage(event.message.toString())
                            .setPositiveButton(event.buttonText.toString()) { dialog, _ -> dialog.dismiss() }
                            .show()
                    }
                    is OrdersViewModel.Effect.RateAndTip -> {
                        // Launched through the shared launcher, so a successful rate-and-tip
                        // result sets rateAndTipPending.
                        activityResultLauncher.launch(
                            RateAndTipShopperActivity.createIntent(requireContext(), event.args)
                        )
                    }
                    is OrdersViewModel.Effect.ShowReceiptsDialog -> {
                        showReceiptsDialog()
                    }
                }
            }

            val fragmentBinding = getBinding()

            // Each branch sets the visibility of both RecyclerViews, so only the list for the
            // current mode shows.
            when (fragmentType) {
                "online order fragment" -> {
                    fragmentBinding.apply {
                        rvOrderHistory.isVisible = true
                        rvInStoreOrderHistory.isVisible = false
                        progressView.setLoading(R.string.loading_order_history, state.isOnlineLoading)
                        emptyOrderHistoryListGroup.isVisible = state.isOnlineEmpty
                        errorMessageGroup.isVisible = state.isOnlineError
                        // Rebuilds the online sections from the full list on every state emission.
                        bindOnlineOrders(state.onlineOrders)
                        // The retry listener is set again on each emission and dispatches the
                        // retry action for this fragment's mode.
                        statusText.setOnClickListener {
                            viewModel.dispatch(OrdersViewModel.Action.OnlineRetry)
                        }
                    }
                }
                "in-store order fragment" -> {
                    fragmentBinding.apply {
                        // In-store mode shows buttonContainer and fills dateText and totalText
                        // with fixed messages.
                        buttonContainer.isVisible = true
                        dateText.setText(R.string.in_store_orders_primary_message)
                        totalText.setText(R.string.in_store_orders_secondary_message)
                        rvOrderHistory.isVisible = false
                        rvInStoreOrderHistory.isVisible = true
                        progressView.setLoading(R.string.loading_order_history, state.isInStoreLoading)
                        emptyOrderHistoryListGroup.isVisible = state.isInStoreEmpty
                        errorMessageGroup.isVisible = state.isInStoreError
                        bindInStoreOrders(state.inStoreOrders)
                        statusText.setOnClickListener {
                            viewModel.dispatch(OrdersViewModel.Action.InStoreRetry)
                        }
                    }
                }
            }
        }

        return getBinding().root
    }

    override fun onPause() {
        super.onPause()
        // Only the online list's layout state is saved here.
        savedLayoutState = getBinding().rvOrderHistory.layoutManager?.onSaveInstanceState()
    }

    override fun onResume() {
        super.onResume()
        // A pending refresh takes precedence: the flag is cleared and the saved scroll state is
        // not restored on this resume.
        if (rateAndTipPending) {
            rateAndTipPending = false
            viewModel.dispatch(OrdersViewModel.Action.Refresh)
        } else {
            val state = savedLayoutState
            if (state != null) {
                getBinding().rvOrderHistory.layoutManager?.onRestoreInstanceState(state)
            }
        }
    }

    /**
     * Throws NullPointerException if called while binding is null, which includes any time before
     * onCreateView.
     */
    private fun getBinding(): FragmentOrderHistoryBinding = binding!!

    companion object Factory {
        /**
         * Stores the type in arguments, which onCreate reads back as fragmentType.
         */
        fun newInstance(fragmentType: String) = OnlineOrdersFragment().apply {
            arguments = bundleOf("fragment_type" to fragmentType)
        }
    }
}
