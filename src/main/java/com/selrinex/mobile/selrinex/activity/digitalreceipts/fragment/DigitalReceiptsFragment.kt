/*
 * Shows receipts and savings as an expandable list grouped by month, and sends user actions on to
 * other screens while logging analytics events. A ReceiptsViewModel, built in onCreate from the
 * restored month and child selection, drives the screen through the ReceiptsView callbacks, while
 * the adapter reports taps and expand or collapse through ReceiptListener. The view model is bound
 * in onCreateView, attached in onStart, resumed in onResume and detached in onDestroyView, and
 * callbacks that use getBinding only work while the view exists. The expanded month and selected
 * child are kept in instance state, so a recreated fragment hands them to its new view model.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.digitalreceipts.DigitalReceiptsIntents
import com.selrinex.mobile.selrinex.activity.digitalreceipts.RemediationHelpActivity
import com.selrinex.mobile.selrinex.activity.digitalreceipts.adapter.DigitalReceiptExpandableAdapter
import com.selrinex.mobile.selrinex.activity.digitalreceipts.adapter.DigitalReceiptExpandableAdapter.ReceiptListener
import com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel.ReceiptsViewModel
import com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel.ReceiptsViewModel.ReceiptsView
import com.selrinex.mobile.selrinex.activity.orders.OrderDetailActivity
import com.selrinex.mobile.selrinex.databinding.FragmentDigitalReceiptsBinding
import com.selrinex.mobile.selrinex.managers.AppManager
import com.selrinex.mobile.models.DigitalReceipt
import com.selrinex.mobile.models.MonthsSavingsSummary
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.serverapi.response.customerSummary.CustomerSavingsResponse
import com.selrinex.mobile.serverapi.rxjava.observables.receiptsAndSavings.FetchReceiptsAndSavingsCall
import com.selrinex.mobile.utils.DelayedHandler
import com.selrinex.mobile.utils.DimensionUtils
import com.selrinex.mobile.utils.StringUtils
import com.selrinex.mobile.utils.alert.AlertDialogBuilder

class DigitalReceiptsFragment : HiltBaseFragment(), ReceiptListener, ReceiptsView {
    
    /**
     * All four must be set before onCreate, which passes userManager, appBackgroundManager and
     * fetchReceiptsAndSavingsCall to the view model; reading an unset lateinit property throws.
     */
    lateinit var userManager: UserManager
    
    lateinit var analyticsEngine: AnalyticsTracker
    
    lateinit var appBackgroundManager: AppManager
    
    lateinit var fetchReceiptsAndSavingsCall: FetchReceiptsAndSavingsCall
    
    // Fragment properties
    private var enrollmentTextView: TextView? = null
    /**
     * Created in onActivityCreated, and showMonthlyChart and showMemberId assume it exists.
     */
    private var adapter: DigitalReceiptExpandableAdapter? = null
    /**
     * Month of the expanded group, written by onExpanded and onCollapsed and saved under drMonth;
     * it reaches the view model only when onCreate runs.
     */
    private var selectedMonth: String? = null
    /**
     * Child index of the last tapped receipt, -1 on a fresh start, saved under drSelected.
     */
    private var selectedIndex = 0
    
    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    private var binding: FragmentDigitalReceiptsBinding? = null
    
    /**
     * viewModel and debounceTimer are created in onCreate and nulled in onDestroy, and the !! uses
     * elsewhere depend on that window.
     */
    private var viewModel: ReceiptsViewModel? = null
    private var debounceTimer: DelayedHandler? = null
    
    companion object {
        @JvmStatic
        fun newInstance(): DigitalReceiptsFragment {
            return DigitalReceiptsFragment()
        }
    }
    
    /**
     * Throws NullPointerException outside the binding's lifetime.
     */
    private fun getBinding(): FragmentDigitalReceiptsBinding {
        return binding!!
    }
    
    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
    
    /**
     * Keeps the text after the last slash, so "a/b/42" gives "42"; with no slash lastIndexOf
     * returns -1 and the whole string comes back.
     */
    private fun lastPathSegment(decodedReceiptUrl: String): String {
        return decodedReceiptUrl.substring(decodedReceiptUrl.lastIndexOf("/") + 1)
    }
    
    override fun onMonthClicked(decodedReceiptUrl: String?) {
        // An empty URL shows a dismissable alert, while otherwise the last path segment goes to
        // OrderDetailActivity.createIntent along with two empty strings.
        if (StringUtils.isNullOrEmpty(decodedReceiptUrl)) {
            AlertDialogBuilder(requireContext(), R.string.oops_no_transaction)
                    .setTitle(R.string.oops)
                    .setPositiveButton(R.string.close) { dialog, which -> dismissDialog(dialog, which) }
                    .setTheme(R.style.Theme_Material_Dialog_Alert_Selrinex)
                    .show()
        } else {
            startActivity(
                OrderDetailActivity.createIntent(
                    requireContext(),
                    lastPathSegment(decodedReceiptUrl!!),
                    "",
                    ""
                )
            )
            analyticsEngine.trackEventWithItems(
                TrackingFactory.createAction("event: receipts and savings: view shipt receipt"),
                TrackingFactory.createPage("receipts and savings"),
                TrackingFactory.createSection("receipt and savings")
            )
        }
    }
    
    override fun showSavings(savingsResponse: CustomerSavingsResponse?) {
        // The savings screen opens even for a null response, and only the event that reads
        // savingsTotal is skipped then.
        startActivity(DigitalReceiptsIntents.createSavingsIntent(requireContext(), savingsResponse))
        if (savingsResponse != null) {
            analyticsEngine.trackEventWithItems(
                TrackingFactory.createAction("event: click annual savings"),
                TrackingFactory.createPage("receipts and savings"),
                TrackingFactory.createSection("receipt and savings"),
                TrackingFactory.createExtra("savings", savingsResponse.savingsTotal.toString())
            )
        }
    }
    
    override fun showEmpty() {
        // Navigation and tracking run only while the handler is idle, and the handler is started
        // just before navigating; onResume cancels it each time the screen resumes.
        if (debounceTimer!!.isIdle) {
            debounceTimer!!.start()
            startActivity(DigitalReceiptsIntents.createEnterReceiptIntent(requireContext()))
            analyticsEngine.trackEventWithItems(
                TrackingFactory.createAction("event: receipts and savings: enter receipt information"),
                TrackingFactory.createPage("mperks: receipts and savings"),
                TrackingFactory.createSection("mperks")
            )
        }
    }
    
    override fun onCollapsed() {
        // Collapsing clears the remembered month, so saved state then carries an empty month.
        selectedMonth = ""
    }
    
    override fun showMemberId(month: String?, index: Int) {
        // The list is told its data changed before any group is expanded or selected.
        adapter!!.notifyDataSetChanged()
        val position = adapter!!.indexOfGroup(month)
        // An unknown month expands the first group that has receipts, or nothing if none has any,
        // while a known month expands its group and selects the child unless index is -1.
        if (position == DigitalReceiptExpandableAdapter.NO_POSITION) {
            // Expand the first group that has receipts
            var group = 0
            val numGroups = adapter!!.groupCount
            while (group < numGroups) {
                if (adapter!!.isGroupWithReceipts(group)) {
                    getBinding().receiptsList.expandGroup(group)
                    break
                }
                group++
            }
        } else {
            getBinding().receiptsList.expandGroup(position)
            if (index != -1) {
                getBinding().receiptsList.setSelectedChild(position, index, true)
            }
        }
    }
    
    override fun onExpanded(monthExpanded: String?) {
        selectedMonth = monthExpanded
    }
    
    override fun onListCleared() {
        startActivity(DigitalReceiptsIntents.createAcceptedReceiptIntent(requireContext()))
        analyticsEngine.trackEventWithItems(
            TrackingFactory.createAction("event: receipts and savings: accepted receipt"),
            TrackingFactory.createPage("receipts and savings"),
            TrackingFactory.createSection("receipt and savings")
        )
    }
    
    override fun onReceiptClicked(month: Int, receipt: Int) {
        // Only the child index is remembered, and the intent gets just the month group index.
        selectedIndex = receipt
        startActivity(DigitalReceiptsIntents.detailIntent(requireContext(), month))
        analyticsEngine.trackEventWithItems(
            TrackingFactory.createAction("event: view digital receipts"),
            TrackingFactory.createPage("receipts and savings"),
            TrackingFactory.createSection("receipt and savings")
        )
    }
    
    override fun showErrorMessage(message: Int) {
        getBinding().progress.showError(message, true)
    }
    
    override fun showYearText(receiptsSinceDate: String) {
        val value = resources.getString(R.string.digital_receipts_collected_since_msg, receiptsSinceDate)
        // The message is rendered as HTML into the footer view, which exists only after
        // onActivityCreated.
        enrollmentTextView!!.text = DimensionUtils.formatHtml(value)
    }
    
    /**
     * Runs after onCreateView, so the binding is set; the footer is inflated without a parent,
     * added to the list, and its text view is kept for showYearText.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        adapter = DigitalReceiptExpandableAdapter(this)
        getBinding().receiptsList.setAdapter(adapter)
        val footerView = View.inflate(getFragmentContext(), R.layout.footer_digital_receipt_list, null)
        getBinding().receiptsList.addFooterView(footerView)
        enrollmentTextView = footerView.findViewById(R.id.receipt_enrollment_text_view)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored values use the keys written by onSaveInstanceState, and a fresh start uses ""
        // and -1 for no month and no child.
        if (savedInstanceState != null) {
            selectedMonth = savedInstanceState.getString("drMonth")
            selectedIndex = savedInstanceState.getInt("drSelected")
        } else {
            selectedMonth = ""
            selectedIndex = -1
        }
        setHasOptionsMenu(true)
        // The view model gets the current month and index as values, so later changes to these
        // fields reach it only through saved state and a new onCreate.
        viewModel =
            ReceiptsViewModel(
                appBackgroundManager,
                userManager,
                selectedMonth,
                selectedIndex,
                fetchReceiptsAndSavingsCall
            )
        debounceTimer = DelayedHandler(100)
    }
    
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.receipts_savings, menu)
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDigitalReceiptsBinding.inflate(inflater, container, false)
        getBinding().setViewModel(viewModel)
        getBinding().setState(this)
        return getBinding().getRoot()
    }
    
    
    /**
     * Only drops references, because detaching already happened in onDestroyView.
     */
    override fun onDestroy() {
        debounceTimer = null
        viewModel = null
        super.onDestroy()
    }
    
    
    override fun onDestroyView() {
        // The listener is cleared through getBinding before binding is nulled, since getBinding
        // would throw afterwards; viewModel is still set here because onDestroy clears it later.
        getBinding().progress.setProgressBarListener(null)
        binding = null
        viewModel!!.onViewDetached()
        super.onDestroyView()
    }
    
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handles only the help item and gives the rest to the superclass, returning its result.
        return if (item.itemId == R.id.help_menu_action) {
            startActivity(
                DigitalReceiptsIntents.createHelpIntent(
                    requireContext(),
                    RemediationHelpActivity.Source.RECEIPTS_SAVINGS
                )
            )
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
    
    override fun onResume() {
        super.onResume()
        viewModel!!.onViewResumed()
        debounceTimer!!.cancel()
        analyticsEngine.trackEventWithItems(
            TrackingFactory.createState("receipts and savings"),
            TrackingFactory.createSection("receipt and savings")
        )
    }
    
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // selectedMonth can be null after onExpanded(null), and putString stores that null, which
        // getString then returns.
        outState.putString("drMonth", selectedMonth)
        outState.putInt("drSelected", selectedIndex)
    }
    
    override fun onShowProgressView(show: Boolean, errorMessage: Int) {
        getBinding().progress.showProgress(errorMessage, show)
    }
    
    
    override fun onStart() {
        super.onStart()
        // Both the progress listener and the attachment are undone in onDestroyView, not in
        // onStop.
        getBinding().progress.setProgressBarListener(viewModel)
        viewModel!!.onViewAttached(this)
    }
    
    override fun showMonthlyChart(
        monthsToAdd: MutableList<String>,
        savingsByMonth: MutableList<MonthsSavingsSummary>,
        receiptsByMonth: MutableList<DigitalReceipt>
    ) {
        // Clearing first makes each call rebuild the list instead of appending, and months are
        // grouped before savings and receipts are added to them.
        adapter!!.clear()
        for (month in monthsToAdd) {
            adapter!!.getOrCreateGroup(month)
        }
        // Destructuring takes MonthsSavingsSummary's first three components by position, so these
        // names are only local labels.
        for ((month, year, savingsAmount) in savingsByMonth) {

            adapter!!.setGroupSavings(month, year, savingsAmount)
        }
        for (receipt in receiptsByMonth) {
            adapter!!.addReceipt(receipt)
        }
    }
}
