package com.selrinex.mobile.selrinex.activity.enrollment.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent
import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory
import com.selrinex.mobile.core.util.rxjava.disposeWith
import com.selrinex.mobile.core.util.validations.Validation
import com.selrinex.mobile.core.util.validations.ValidationError
import com.selrinex.mobile.core.util.validations.validators.NotBlankValidator
import com.selrinex.mobile.core.util.validations.validators.create
import com.selrinex.mobile.selrinex.activity.enrollment.manager.EnrollmentState
import com.selrinex.mobile.serverapi.errorType.EmailConflictErrorType
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import com.selrinex.mobile.serverapi.rxjava.exceptions.toRetrofitException
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.ValidateEmailAvailabilityCall
import com.selrinex.mobile.utils.ValidationUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The profile fields of the create-account form, each with its validation, and the form's place
 * among the create-account steps.
 */
data class ProfileFormValidations(
    val firstName: Validation<String?> = Validation(null),
    val lastName: Validation<String?> = Validation(null),
    val emailAddress: Validation<String?> = Validation(null),
    val password: Validation<String?> = Validation(null),
    val steps: List<String> = listOf("profile", "phone"),
    val currentStep: Int = 1,
    val progressPadding: Int = 16
) {
    val isValid: Boolean get() = firstName.isValid && lastName.isValid && emailAddress.isValid && password.isValid

    fun validateFirstName() = copy(firstName = firstName.validate(NotBlankValidator(::firstName)))

    fun validateLastName() = copy(lastName = lastName.validate(NotBlankValidator(::lastName)))

    /**
     * An empty email is missing; a malformed one is an InvalidError, which the screen shows as a
     * format error.
     */
    fun validateEmail() = copy(emailAddress = emailAddress.validate(create(::emailAddress) {
        when {
            value.isNullOrBlank() -> listOf(ValidationError.Missing(fieldName))
            !ValidationUtils.isValidEmail(value) -> listOf(ValidationError.InvalidError(fieldName))
            else -> emptyList()
        }
    }))

    fun validatePassword() = copy(password = password.validate(create(::password) {
        when {
            value.isNullOrBlank() -> listOf(ValidationError.Missing(fieldName))
            value!!.length < MIN_PASSWORD_LENGTH -> listOf(ValidationError.InvalidError(fieldName))
            else -> emptyList()
        }
    }))

    fun validateAll() = validateFirstName().validateLastName().validateEmail().validatePassword()

    companion object {
        const val MIN_PASSWORD_LENGTH = 8
    }
}

/**
 * The profile step of creating an account: keeps the typed fields, validates them, checks that the
 * email is free and hands the profile on to the phone step.
 */
@HiltViewModel
class ProfileEnrollmentViewModel @Inject constructor(
    private val enrollmentState: EnrollmentState,
    private val emailAvailabilityCall: ValidateEmailAvailabilityCall,
    private val analyticsEngine: AnalyticsTracker
) : ViewModel() {

    enum class FocusField { FIRST_NAME, LAST_NAME, EMAIL_ADDRESS, PASSWORD }

    sealed class Action {
        object ScreenOpened : Action()
        object ViewsReady : Action()
        object SubmitClicked : Action()
        object SignInLinkClicked : Action()
        object EmailInUseHandled : Action()
        object ValidateFirstName : Action()
        object ValidateLastName : Action()
        object ValidateEmail : Action()
        object ValidatePassword : Action()
        data class FirstNameChanged(val firstName: String) : Action()
        data class LastNameChanged(val lastName: String) : Action()
        data class EmailChanged(val email: String) : Action()
        data class PasswordChanged(val password: String) : Action()
        data class CheckEmail(val email: String?) : Action()
        data class FormSubmitted(val firstName: String?, val lastName: String?, val email: String?, val password: String?) : Action()
        data class SaveProfile(val firstName: String?, val lastName: String?, val email: String?, val password: String?) : Action()
    }

    sealed class Event {
        object ContinueToPhoneEnrollment : Event()
        object Navigate : Event()
        object EmailCheckRequested : Event()
        object EmailInUse : Event()
        data class ShowProgress(val validations: ProfileFormValidations) : Event()
        data class FocusInvalidField(val field: FocusField?, val validations: ProfileFormValidations) : Event()
        data class FirstNameValidated(val validations: ProfileFormValidations) : Event()
        data class LastNameValidated(val validations: ProfileFormValidations) : Event()
        data class EmailValidated(val validations: ProfileFormValidations) : Event()
        data class PasswordValidated(val validations: ProfileFormValidations) : Event()
        data class FormValidated(val validations: ProfileFormValidations) : Event()
        data class EmailError(val errorMessage: RetrofitException) : Event()
    }

    private val mutableEvents = LiveEvent<Event>()
    val events: LiveData<Event> = mutableEvents

    private var validations = ProfileFormValidations()
    private var checkingEmail = false
    private val disposables = CompositeDisposable()

    fun dispatch(action: Action) {
        when (action) {
            Action.ScreenOpened -> analyticsEngine.trackEvent(TrackingFactory.createState("create account: profile"),
                TrackingFactory.createSection("create account"))
            Action.ViewsReady -> mutableEvents.value = Event.ShowProgress(validations)
            Action.SubmitClicked -> submit()
            Action.SignInLinkClicked -> mutableEvents.value = Event.Navigate
            Action.EmailInUseHandled -> Unit
            Action.ValidateFirstName -> {
                validations = validations.validateFirstName()
                mutableEvents.value = Event.FirstNameValidated(validations)
            }
            Action.ValidateLastName -> {
                validations = validations.validateLastName()
                mutableEvents.value = Event.LastNameValidated(validations)
            }
            Action.ValidateEmail -> {
                validations = validations.validateEmail()
                mutableEvents.value = Event.EmailValidated(validations)
            }
            Action.ValidatePassword -> {
                validations = validations.validatePassword()
                mutableEvents.value = Event.PasswordValidated(validations)
            }
            is Action.FirstNameChanged -> validations = validations.copy(firstName = Validation(action.firstName))
            is Action.LastNameChanged -> validations = validations.copy(lastName = Validation(action.lastName))
            is Action.EmailChanged -> validations = validations.copy(emailAddress = Validation(action.email))
            is Action.PasswordChanged -> validations = validations.copy(password = Validation(action.password))
            is Action.CheckEmail -> checkEmail(action.email.orEmpty())
            is Action.FormSubmitted -> saveProfile(action.firstName, action.lastName, action.email, action.password)
            is Action.SaveProfile -> saveProfile(action.firstName, action.lastName, action.email, action.password)
        }
    }

    /**
     * An invalid form focuses its first invalid field; a valid one asks the screen for the email to
     * check.
     */
    private fun submit() {
        validations = validations.validateAll()
        if (validations.isValid) {
            mutableEvents.value = Event.FormValidated(validations)
            mutableEvents.value = Event.EmailCheckRequested
        } else {
            val field = when {
                !validations.firstName.isValid -> FocusField.FIRST_NAME
                !validations.lastName.isValid -> FocusField.LAST_NAME
                !validations.emailAddress.isValid -> FocusField.EMAIL_ADDRESS
                else -> FocusField.PASSWORD
            }
            mutableEvents.value = Event.FocusInvalidField(field, validations)
        }
    }

    private fun checkEmail(email: String) {
        if (checkingEmail) return
        checkingEmail = true
        emailAvailabilityCall.getObservable(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                checkingEmail = false
                mutableEvents.value = Event.ContinueToPhoneEnrollment
            }, { throwable ->
                checkingEmail = false
                val error = throwable.toRetrofitException()
                mutableEvents.value = if (error.errorType == EmailConflictErrorType.DIGITAL_CONFLICT) {
                    Event.EmailInUse
                } else {
                    Event.EmailError(error)
                }
            })
            .disposeWith(disposables)
    }

    private fun saveProfile(firstName: String?, lastName: String?, email: String?, password: String?) {
        enrollmentState.setAccountDetails(email.orEmpty(), password, firstName, lastName, enrollmentState.zipcode)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
