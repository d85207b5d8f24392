/*
 * Runs the starting page of the receipt flow; the host activity must implement
 * SelfRemediationCallbacks, or attaching fails. It builds an AnalyticsViewModel from the injected
 * AppManager and AnalyticsTracker in onCreate. The view model is bound into the layout and told
 * when the view starts, resumes and is torn down. Its two ReceiptEntryCallback methods lead on:
 * openReceiptEntry clears ReceiptState and moves to the next step. openHelpScreen logs a tracking
 * event and launches a scan, whose barcode goes to the host through setBarcode. The view model
 * lives from onCreate to onDestroy, and the binding from onCreateView to onDestroyView.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.selrinex.activity.digitalreceipts.SelfRemediationCallbacks
import com.selrinex.mobile.selrinex.activity.digitalreceipts.manager.ReceiptState
import com.selrinex.mobile.selrinex.activity.digitalreceipts.viewmodel.AnalyticsViewModel
import com.selrinex.mobile.selrinex.activity.find.FindStoreIntents
import com.selrinex.mobile.selrinex.databinding.SelfRemediationGetStartedBinding
import com.selrinex.mobile.selrinex.managers.AppManager
import com.selrinex.mobile.widget.ReceiptActionListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ScanReceiptFragment : HiltSummaryBaseFragment(), AnalyticsViewModel.ReceiptEntryCallback,
    ReceiptActionListener {
    /**
     * Held from onAttach to onDetach; it is called through safe calls, so any callback after
     * detach does nothing.
     */
    private var listener: SelfRemediationCallbacks? = null

    @Inject
    lateinit var selfRemediationManager: ReceiptState
    @Inject
    lateinit var appBackgroundManager: AppManager
    @Inject
    lateinit var analyticsEngine: AnalyticsTracker
    private var binding: SelfRemediationGetStartedBinding? = null
    private var viewModel: AnalyticsViewModel? = null
    /**
     * Created in onCreate; a call to openHelpScreen before that would throw.
     */
    private lateinit var scannedReceiptObserver: ReceiptScannerRequestObserver

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host that does not implement the callbacks fails at once, with a ClassCastException.
        val callbacks = if (context is SelfRemediationCallbacks) context else null
        if (callbacks == null) {
            throw ClassCastException(
                context.toString()
                        + " must implement SelfRemediationInfoActionListener"
            )
        }
        listener = callbacks
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The scan result is handed to the host as it arrives, and the barcode may be null.
        scannedReceiptObserver = ReceiptScannerRequestObserver(requireActivity().activityResultRegistry
        ) { barcode: String? ->
            listener?.setBarcode(barcode)
        }
        lifecycle.addObserver(scannedReceiptObserver)
        // A new instance is built on each onCreate, so its state does not outlive this fragment
        // instance.
        viewModel = AnalyticsViewModel(appBackgroundManager, analyticsEngine)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SelfRemediationGetStartedBinding.inflate(inflater, container, false)
        binding!!.setGetStartedViewModel(viewModel)
        return binding!!.root
    }

    override fun onDestroyView() {
        // The view model is told before the binding that references it is dropped.
        viewModel!!.onViewDetached()
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // This is cleared only after onDestroyView, which still needs the view model, has run.
        viewModel = null
        super.onDestroy()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onStart() {
        super.onStart()
        // Registers this fragment as the view model's ReceiptEntryCallback on every start.
        viewModel!!.onViewAttached(this)
    }

    override fun onResume() {
        super.onResume()
        viewModel!!.onViewResumed()
    }

    override fun onPageShown(visible: Boolean) {
        listener?.trackHelp("mperks: rewards: enter receipt: get started")
    }

    override fun openReceiptEntry() {
        // Clear any previous action entered
        selfRemediationManager.clear()
        listener?.nextStep()
    }

    override fun openHelpScreen() {
        analyticsEngine.trackEventWithItems(
            TrackingFactory.createAction("event: scan receipt"),
            TrackingFactory.createPage("mperks: add transaction"),
            TrackingFactory.createSection("mperks")
        )

        // Request a scan through the receipt scanner observer
        scannedReceiptObserver.launch(
            FindStoreIntents.createScanIntent(requireContext(), true)
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(): ScanReceiptFragment {
            return ScanReceiptFragment()
        }
    }
}
