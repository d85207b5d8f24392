/*
 * Drives the terms-acceptance screen of enrollment: one button submits the account held by the
 * injected enrollment state to the account repository, and two others open the external
 * terms-of-use and privacy-policy pages. A submit sets the submitting flag, hides any error and
 * starts an asynchronous account creation whose boolean result comes back on the main thread. A
 * true result requests credentials from the fingerprint manager, resets the enrollment state and
 * opens the home screen. A false result or an error shows the error message and clears the flag.
 * The view binding exists only between onCreateView and onDestroyView.
 */
package com.selrinex.mobile.selrinex.activity.enrollment.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.selrinex.mobile.content.SelrinexIntent
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.models.user.Account
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.enrollment.manager.EnrollmentState
import com.selrinex.mobile.selrinex.databinding.ViewEnrollmentAcceptCompleteBinding
import com.selrinex.mobile.selrinex.fingerprint.SelrinexFingerprintManager
import com.selrinex.mobile.selrinex.repositories.accountrepository.AccountRepository
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Last step of the enrollment flow: accepts the terms and creates the user's account.
 */
@AndroidEntryPoint
class EnrollmentTermsFragment : Hilt_EnrollmentTermsFragment() {

    companion object Factory {
        /**
         * @return new EnrollmentTermsFragment
         */
        fun newInstance(): EnrollmentTermsFragment = EnrollmentTermsFragment()
    }

    @Inject
    lateinit var enrollmentManager: EnrollmentState

    @Inject
    lateinit var fingerprintManager: SelrinexFingerprintManager

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var selrinexIntent: SelrinexIntent

    override fun getTrackingName() = "term acceptance"
    private var _binding: ViewEnrollmentAcceptCompleteBinding? = null
    /**
     * Non-null accessor for the binding; it throws if read before onCreateView or after
     * onDestroyView has set the field back to null.
     */
    private val binding get() = _binding!!

    /**
     * True from a submit until a failure or error clears it; a successful submit leaves it true.
     * Other classes can read it, but only this class sets it.
     */
    var submitting = false
        private set

    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ViewEnrollmentAcceptCompleteBinding.inflate(inflater)

        // The close button submits, the done button opens the terms-of-use page, and the secondary
        // button opens the privacy-policy page.
        binding.closeButton.setOnClickListener(::onSubmitClick)
        binding.doneButton.setOnClickListener(::onFirstActionClick)
        binding.secondaryButton.setOnClickListener(::onSecondActionClick)
        return binding.root
    }

    override fun onBackNavigated() {
        // Back is tracked and the error hidden only when no submit is in flight, so a pending
        // submission keeps its screen state.
        if(!submitting) {
            trackEvent(TrackingFactory.createAction("event: back"))
            binding.errorMessage.isVisible = false
        }
    }

    override fun onDestroyView() {
        // Clearing drops any pending account creation, so its result is never delivered to a
        // destroyed view.
        disposables.clear()
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        binding.run {
            messageText.setText(R.string.enrollment_accept_agreement_message)
        }
    }

    private fun onSubmitClick(view: View) {
        submitEnrollment()
    }

    private fun submitEnrollment() {
        submitting = true
        binding.run {
            errorMessage.isVisible = false
        }
        trackEvent(TrackingFactory.createAction("event: next"))
        setLoading(true)
        // The account and both opt-in flags are read from the shared enrollment state as they
        // stand when submit is pressed.
        submitAcceptance(enrollmentManager.account,
            enrollmentManager.isSelrinexNewsOptIn, enrollmentManager.isMperksTextOptIn)
    }



    private fun onFirstActionClick(view: View) {
        launchFirstAction()
    }

    private fun onSecondActionClick(view: View) {
        launchSecondAction()
    }

    private fun launchFirstAction() {
        setLoading(false)
        startActivity(selrinexIntent.externalUrlIntent(getString(R.string.terms_of_use_url)))
    }

    private fun launchSecondAction() {
        setLoading(false)
        startActivity(selrinexIntent.externalUrlIntent(getString(R.string.privacy_policy_url)))
    }

    private fun showErrorMessage() {
        binding.run {
            errorMessage.isVisible = true
        }
        // Clearing the flag turns the back handling in onBackNavigated on again.
        submitting = false
    }

    private fun submitAcceptance(
        account: Account,
        selrinexNewsOptIn: Boolean,
        mperksTextOptIn: Boolean
    ) {
        // Work runs on the io scheduler and results come back on the main thread, so the handlers
        // may touch views; the subscription is cleared in onDestroyView.
        accountRepository.createAccount(account, selrinexNewsOptIn, mperksTextOptIn,
            AccountRepository.LoginType.SELRINEX)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(::handleAcceptResult, ::handleAcceptError)
            .disposeWith(disposables)
    }

    private fun handleAcceptResult(success: Boolean) {
        setLoading(false)

        // Only true counts as success; false takes the same path as an error, except that nothing
        // is logged.
        if (success) {
            fingerprintManager.requestCredentials()
            // The shared enrollment state is cleared only after the account is created, just
            // before the home screen starts.
            enrollmentManager.reset()
            startActivity(selrinexIntent.createHomeIntent(requireActivity()))
        } else {
            showErrorMessage()
        }
    }

    private fun handleAcceptError(e: Throwable) {
        // The throwable is logged with Timber, then handled like a false result.
        Timber.e(e)
        setLoading(false)
        showErrorMessage()
    }
}
