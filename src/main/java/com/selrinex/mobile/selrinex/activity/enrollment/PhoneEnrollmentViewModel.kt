package com.selrinex.mobile.selrinex.activity.enrollment

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.uievent.SingleEvent
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.enrollment.manager.EnrollmentState
import com.selrinex.mobile.serverapi.errorType.PhoneConflictErrorType
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.ValidatePhoneNumberCallChain
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * The phone step of the profile-style sign-up: the loyalty phone number must be free (no account
 * has it) before the account is created; whether it can take texts is kept in the enrolment state.
 */
class PhoneEnrollmentViewModel(
    private val handle: EnrollmentState,
    userManager: UserManager,
    analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    lateinit var validatePhoneNumberCallChain: ValidatePhoneNumberCallChain

    private val disposables = CompositeDisposable()
    private val checks = MutableLiveData<SingleEvent<PhoneCheck>>()

    /** The answer to each phone check, once. */
    val phoneChecks: LiveData<SingleEvent<PhoneCheck>> = checks

    /** A free number has no refusal; a refused one the message telling why. */
    data class PhoneCheck(@StringRes val refusal: Int?)

    fun checkPhone(phone: String) {
        validatePhoneNumberCallChain.getObservable(phone).firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val free = response.phoneConflictType == PhoneConflictErrorType.NO_CONFLICT
                handle.setConsentGiven(response.isPhoneTextable)
                handle.confirmAccountNumber(free)
                send(when {
                    free -> null
                    response.phoneConflictType == PhoneConflictErrorType.DIGITAL_CONFLICT -> R.string.enrollment_phone_view_error_already_associated
                    else -> R.string.phone_number_validation_unknown_error
                })
            }, {
                Timber.e(it)
                send(R.string.phone_number_validation_unknown_error)
            })
            .disposeWith(disposables)
    }

    private fun send(@StringRes refusal: Int?) {
        checks.value = SingleEvent<PhoneCheck>().apply { setContent(PhoneCheck(refusal)) }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
