/*
 * Collects a phone number and PIN for an account and validates them with the server before the
 * enrollment pager may advance. The Next button leads to validatePhoneInput, which checks the form
 * and saves the identity. In a US locale, IsCanadianCall then sets the news opt-in; otherwise the
 * opt-in is turned off. Control then reaches updateValidationState, which navigates at once if the
 * number is already confirmed, or else runs ValidatePhoneNumberCallChain. handleValidateResponse
 * records consent and confirmation, then either navigates or shows an error through the current
 * form. isSubmitting prevents overlapping validations, and setLoading brackets each network step.
 */
package com.selrinex.mobile.selrinex.activity.enrollment.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selrinex.mobile.content.SelrinexIntent
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.enrollment.adapter.EnrollmentPagerAdapter
import com.selrinex.mobile.selrinex.activity.enrollment.manager.EnrollmentState
import com.selrinex.mobile.selrinex.activity.enrollment.view.AccountFormObserver
import com.selrinex.mobile.selrinex.activity.enrollment.view.AccountFormState
import com.selrinex.mobile.selrinex.activity.enrollment.view.PhoneAndPinEntryView
import com.selrinex.mobile.selrinex.databinding.PhoneEnrollmentBinding2
import com.selrinex.mobile.serverapi.response.azure.IsCanadianResponse
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import com.selrinex.mobile.serverapi.rxjava.exceptions.toRetrofitException
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.ValidatePhoneNumberCallChain
import com.selrinex.mobile.serverapi.rxjava.observables.azure.IsCanadianCall
import com.selrinex.mobile.utils.DimensionUtils
import com.selrinex.mobile.utils.validation.UsLocaleCheck
import com.selrinex.mobile.widget.ReceiptActionListener
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class NewMperksAccountFragment : Hilt_NewMperksAccountFragment(), ReceiptActionListener, AccountFormObserver, PhoneAndPinEntryView.PhonePinMperksCardListener {

    @Inject lateinit var validatePhoneNumberCallChain: ValidatePhoneNumberCallChain
    /**
     * Cleared only in onDestroy, so a validation keeps running across pause and view recreation.
     */
    private val disposables = CompositeDisposable()
    /**
     * Guards against starting a second validation while one is running; cleared on response,
     * error and back navigation.
     */
    private var isSubmitting = false
    @Inject lateinit var selrinexIntent: SelrinexIntent
    /**
     * The form currently shown, always the entry view; null outside the view lifecycle, which
     * turns showError and validatePhoneInput into no-ops.
     */
    private var subView: AccountFormState? = null
    private var _binding: PhoneEnrollmentBinding2? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    @Inject lateinit var enrollmentManager: EnrollmentState

    private fun validatePhoneInput() {
        // An invalid form stops here without clearing the current error.
        val subView = subView ?: return
        if (!subView.isFormValid()) {
            return
        }
        subView.setError(null)
        // The cast relies on subView being the entry view assigned in onCreateView or
        // setupSubView.
        val v = subView as View
        DimensionUtils.hideKeyboard(v)
        val accountNumber = binding.entryView.getSanitizedPhoneNumber()
        val pin = binding.entryView.getMperksPin()
        // A null number or PIN is passed on as an empty string.
        submitPhoneAndPin(accountNumber = accountNumber.orEmpty(), pin = pin.orEmpty())
    }

    private fun submitPhoneAndPin(accountNumber: String, pin: String) {
        trackEvent(TrackingFactory.createAction("event: next"))
        // The identity is saved first because updateValidationState reads accountNumber back from
        // the state.
        enrollmentManager.setAccountIdentity(accountNumber, pin)
        // Outside a US locale the Canadian check is skipped and the news opt-in is turned off.
        val canChecks = UsLocaleCheck.isUsLocale()
        if (!canChecks) {
            enrollmentManager.setSelrinexNewsOptIn(false)
            updateValidationState()
        } else {
            checkCanadian()
        }
    }

    private fun handleError(error: Throwable) {
        Timber.e(error)
        isSubmitting = false
        setLoading(false)
        // The message comes from converting the error to a RetrofitException and resolving it
        // against the activity.
        showError(error.toRetrofitException().getMessage(requireActivity()))
    }

    private fun handleValidateResponse(response: ValidatePhoneNumberCallChain.ValidatePhoneResponse) {
        isSubmitting = false
        setLoading(false)
        val conflict = response.phoneConflictType
        val isNoConflict = conflict == com.selrinex.mobile.serverapi.errorType.PhoneConflictErrorType.NO_CONFLICT
        // Consent is stored from isPhoneTextable whatever the conflict; confirmation is true only
        // for NO_CONFLICT, which lets a later pass through updateValidationState skip the server.
        enrollmentManager.setConsentGiven(response.isPhoneTextable)
        enrollmentManager.confirmAccountNumber(isNoConflict)
        if (isNoConflict) {
            navigateNext()
            return
        }
        // DIGITAL_CONFLICT gets its own message; every other conflict type gets the generic one.
        if (response.phoneConflictType == com.selrinex.mobile.serverapi.errorType.PhoneConflictErrorType.DIGITAL_CONFLICT) {
            showError(getString(R.string.enrollment_phone_view_error_already_associated))
        } else {
            showError(getString(R.string.phone_number_validation_unknown_error))
        }
    }

    private fun prefillPhone(accountNumber: String?, pin: String?) {
        // A blank or null number leaves the entry fields as they are.
        if (!accountNumber.isNullOrBlank()) {
            binding.entryView.setPhoneAndPin(accountNumber, pin)
        }
    }

    private fun navigateNext() {
        (activity as? EnrollmentPagerAdapter.PageActionListener)?.onAction()
    }

    private fun refreshPhoneView() {
        // The form is reset and made visible before the saved values are filled in.
        setupSubView()
        prefillPhone(enrollmentManager.accountNumber, enrollmentManager.accountName)
    }

    private fun setupSubView() {
        // Next stays disabled until onStateChanged reports that the form allows it.
        binding.headerLayout.button.setEnabled(false)
        binding.scrollView.fullScroll(View.FOCUS_UP)
        showError(null)
        binding.entryView.let {
            it.setVisibility(View.VISIBLE)
            it.submitIfComplete()
            subView = it
        }
    }

    override fun getTrackingName(): String {
        return "new mperks account"
    }

    private fun checkCanadian() {
        setLoading(true)
        // The check is based on the email, area code and zipcode already in the state.
        IsCanadianCall(enrollmentManager.email, enrollmentManager.areaCode, enrollmentManager.zipcode)
            .execute({ onCanadianResponse(it) }, { onCanadianCheckFailed(it) })
    }

    private fun onCanadianCheckFailed(error: RetrofitException) {
        setLoading(false)
        // A failed check turns the opt-in off, but the flow still continues to phone validation.
        enrollmentManager.setSelrinexNewsOptIn(false)
        updateValidationState()
    }

    fun onCanadianResponse(isCanadianResponse: IsCanadianResponse) {
        setLoading(false)
        // Example: isCanadian true sets the opt-in to false, and false sets it to true.
        enrollmentManager.setSelrinexNewsOptIn(!isCanadianResponse.isCanadian)
        updateValidationState()
    }

    private fun updateValidationState() {
        val mperksNumber = enrollmentManager.accountNumber
        // An already-confirmed number skips the server call entirely.
        if (enrollmentManager.isAccountNumberConfirmed) {
            navigateNext()
            return
        }
        // A second request while one is running is ignored; the flag is cleared in
        // handleValidateResponse, handleError and onBackNavigated.
        if (isSubmitting) {
            return
        }
        isSubmitting = true
        validatePhoneNumberCallChain.getObservable(mperksNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onPhoneValidated(it) }, { onValidateError(it) }).disposeWith(disposables)
        // Results are delivered through the main-thread scheduler, so the handlers'
        // setLoading(false) runs after this line even though the call to subscribe comes first.
        setLoading(true)
    }

    private fun onPhoneValidated(response: ValidatePhoneNumberCallChain.ValidatePhoneResponse) {
        handleValidateResponse(response)
    }

    private fun onValidateError(error: Throwable) {
        handleError(error)
    }

    override fun onStateChanged(subView: AccountFormState) {
        val active = this.subView
        // Ignores changes reported by any form other than the current one.
        if (subView !== active) {
            return
        }
        binding.headerLayout.button.setEnabled(subView.isNextEnabled())
    }

    fun showError(error: String?) {
        subView?.setError(error)
    }

    override fun onBackNavigated() {
        trackEvent(TrackingFactory.createAction("event: back"))
        setLoading(false)
        // The running validation is not cancelled here, so its response may still arrive and
        // navigate forward.
        isSubmitting = false
    }

    override fun onCardClicked() {
        // Opens the URL held in the card-availability string resource.
        startActivity(selrinexIntent.externalUrlIntent(getString(R.string.mperks_card_store_availability)))
    }

    override fun onPageVisible(isVisible: Boolean) {
        refreshPhoneView()
    }

    private fun onNextButtonClicked(view: View) {
        validatePhoneInput()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return PhoneEnrollmentBinding2.inflate(inflater).apply {
            entryView.setListener(this@NewMperksAccountFragment)
            headerLayout.button.apply {
                setEnabled(false)
                setOnClickListener(View.OnClickListener { onNextButtonClicked(it) })
            }
            // The binding and subView are assigned before the view is returned, so onStateChanged
            // accepts events from the entry view from the start.
            _binding  = this
            subView = entryView
        }.root
    }

    override fun onDestroy() {
        // Validation subscriptions live until the fragment is destroyed; isSubmitting is reset
        // on response, error and back navigation.
        disposables.clear()
        // Disposes any validation still running once the fragment itself is gone.
        super.onDestroy()
    }

    override fun onDestroyView() {
        _binding = null
        // Cleared along with the binding so form calls made after this point do nothing.
        subView  = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    companion object Factory {
        fun create(): NewMperksAccountFragment = NewMperksAccountFragment()
    }
}
