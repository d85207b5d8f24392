/*
 * Shows the values gathered by the entry pages on one review screen and lets the user submit or
 * start over. onPageShown copies fields from the injected ReceiptState into the text views and
 * shows the submit button. The two click handlers forward to the host activity, which must
 * implement SelfRemediationCallbacks. Submitting swaps the buttons, so only Start Over stays
 * visible until the page is shown again.
 */
package com.selrinex.mobile.selrinex.activity.digitalreceipts.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selrinex.mobile.selrinex.activity.digitalreceipts.SelfRemediationCallbacks
import com.selrinex.mobile.selrinex.activity.digitalreceipts.manager.ReceiptState
import com.selrinex.mobile.selrinex.databinding.FragmentSelfRemediationSummaryBinding
import com.selrinex.mobile.widget.ReceiptActionListener
import javax.inject.Inject

/**
 * Self remediation fragment to display a summary of entered data.
 */
class SelfRemediationInfoFragment : HiltHistoryBaseFragment(), ReceiptActionListener {

    companion object {
        @JvmStatic
        fun newInstance(): SelfRemediationInfoFragment = SelfRemediationInfoFragment()
    }

    @Inject
    lateinit var selfRemediationManager: ReceiptState

    private var _binding: FragmentSelfRemediationSummaryBinding? = null
    /**
     * Set from the host activity in onAttach and cleared in onDetach, so the safe calls skip any
     * callback made after detach.
     */
    private var actionListener: SelfRemediationCallbacks? = null

    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Attaching to an activity that does not implement SelfRemediationCallbacks fails at once
        // with ClassCastException.
        actionListener = activity as? SelfRemediationCallbacks
            ?: throw ClassCastException("$context must implement SelfRemediationInfoActionListener")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSelfRemediationSummaryBinding.inflate(inflater, container, false)
        binding.submitSrReceiptButton.setOnClickListener(this::onSubmitReceiptClicked)
        binding.startOverButton.setOnClickListener(this::onStartOverClicked)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        actionListener = null
        super.onDetach()
    }

    /**
     * true shows submit and hides start over; false does the reverse, so exactly one of the two
     * buttons is visible.
     */
    private fun setButtonsVisible(visible: Boolean) {
        binding.submitSrReceiptButton.visibility = if (visible) View.VISIBLE else View.GONE
        binding.startOverButton.visibility = if (visible) View.GONE else View.VISIBLE
    }

    private fun onSubmitReceiptClicked(view: View) {
        // Passes false to submitTransaction, then hides the submit button so it cannot be tapped
        // again on this showing.
        actionListener?.submitTransaction(false)
        setButtonsVisible(false)
    }

    private fun onStartOverClicked(view: View) {
        actionListener?.resetForm()
    }

    override fun onPageShown(visible: Boolean) {
        with (binding) {
            // Each view reads the ReceiptState field its entry page uses: transactionId holds the
            // date text and storeName the time text. quantityText and totalCountText are what the
            // TM number and store number pages display.
            titleText.text = selfRemediationManager.transactionId
            totalText.text = selfRemediationManager.storeName
            balanceText.text = selfRemediationManager.itemCountText
            feeText.text = selfRemediationManager.quantityText
            priceText.text = selfRemediationManager.totalCountText
        }

        setButtonsVisible(true)
        actionListener?.trackHelp("mperks: rewards: enter receipt: review")
    }
}
