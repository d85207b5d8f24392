/*
 * A page of the enrollment pager that shows two opt-in switches, one for news email and one for
 * text alerts, and writes each user toggle into the injected EnrollmentState along with a tracking
 * event. refreshOptions copies the state back into the views whenever the page resumes or is
 * reported visible. While it does so, the isRefreshing flag makes the toggle handlers skip the
 * writes and events that its own setChecked calls would otherwise fire. The text-alert row appears
 * only when consent has been given. The Next button tracks an event and then hands control to the
 * host activity if it implements PageActionListener.
 */
package com.selrinex.mobile.selrinex.activity.enrollment.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.enrollment.adapter.EnrollmentPagerAdapter
import com.selrinex.mobile.selrinex.activity.enrollment.manager.EnrollmentState
import com.selrinex.mobile.selrinex.databinding.EnrollmentOptionsBinding
import com.selrinex.mobile.utils.PhoneFormatter
import com.selrinex.mobile.utils.bindingadapter.setHtml
import com.selrinex.mobile.widget.ReceiptActionListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EnrollmentOptionsFragment : Hilt_EnrollmentOptionsFragment(), ReceiptActionListener {

    private var _binding: EnrollmentOptionsBinding? = null
    /**
     * Non-null accessor over _binding that throws if read before onCreateView or after
     * onDestroyView, so refreshOptions and every other reader must run while the view exists.
     */
    private val binding: EnrollmentOptionsBinding get() = _binding!!
    /**
     * True only while refreshOptions runs; both toggle handlers read it.
     */
    private var isRefreshing = false
    @Inject lateinit var enrollmentManager: EnrollmentState

    override fun getTrackingName(): String {
        return "communication option"
    }

    override fun onBackNavigated() {
        trackEvent(TrackingFactory.createAction("event: back"))
    }

    private fun onNewsEmailToggled(button: CompoundButton, isChecked: Boolean) {
        // Returns early when refreshOptions set the switch rather than the user, so the state is
        // not written back and no event is tracked.
        if (isRefreshing) return
        enrollmentManager.setSelrinexNewsFlag(isChecked)
        val action = if (isChecked) "event: news email enable" else "event: news email disable"
        trackEvent(TrackingFactory.createAction(action))
    }

    private fun goToNextStep() {
        // The event is tracked first; the hand-off is skipped without error when the host activity
        // does not implement PageActionListener.
        trackEvent(TrackingFactory.createAction("event: next"))
        (activity as? EnrollmentPagerAdapter.PageActionListener)?.onAction()
    }

    private fun onTextAlertsToggled(button: CompoundButton, isChecked: Boolean) {
        if (isRefreshing) return
        enrollmentManager.setMperksTextOptIn(isChecked)
        val action = if (isChecked) "event: text alerts enable" else "event: text alerts disable"
        trackEvent(TrackingFactory.createAction(action))
    }

    private fun refreshOptions() {
        // Setting a switch's checked state here fires its listener, which ignores changes made
        // while refreshing.
        isRefreshing = true
        with(binding) {
            firstLabel.setText(enrollmentManager.email)
            firstSwitch.setChecked(enrollmentManager.isSelrinexNewsEnabled)
            // Without consent the row is hidden, and secondSwitch keeps whatever checked state it
            // last had.
            if (enrollmentManager.isConsentGiven) {
                enrollmentOptionsTextAlerts.setVisibility(View.VISIBLE)
                secondSwitch.setChecked(enrollmentManager.isMperksTextEnabled)
                secondLabel.setText(PhoneFormatter.format(enrollmentManager.accountNumber, true))
            } else {
                enrollmentOptionsTextAlerts.setVisibility(View.GONE)
            }
        }
        isRefreshing = false
    }

    /**
     * The isVisible argument is ignored, so every call refreshes, and the binding must exist at
     * that moment.
     */
    override fun onPageVisible(isVisible: Boolean) {
        refreshOptions()
    }

    private fun onNextButtonClicked(view: View) {
        goToNextStep()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = EnrollmentOptionsBinding.inflate(inflater).apply {
            firstSwitch.setOnCheckedChangeListener { buttonView, isChecked -> onNewsEmailToggled(buttonView, isChecked) }
            headerSection.button.setOnClickListener { onNextButtonClicked(it) }
            secondSwitch.setOnCheckedChangeListener { buttonView, isChecked -> onTextAlertsToggled(buttonView, isChecked) }
            // The opt-out number is substituted into the agreement string's format argument, and
            // setHtml renders the combined text as HTML.
            val optOutNumber = requireContext().getString(R.string.enrollment_options_opt_out_number)
            val htmlText = requireContext().getString(R.string.enrollment_options_agreement_details, optOutNumber)
            enrollmentOptionsAgreementDetails.setHtml(htmlText)
            // Next is enabled from the start; this page does not gate it on any switch.
            headerSection.button.setEnabled(true)
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Releases the binding so the fragment does not hold on to the destroyed view hierarchy.
        _binding  = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume so the switches match the current enrollment state.
        refreshOptions()
    }

    companion object Factory {
        fun create(): EnrollmentOptionsFragment = EnrollmentOptionsFragment()
    }
}
