package com.selrinex.mobile.selrinex.activity.enrollment.profile

import com.google.firebase.analytics.FirebaseAnalytics
import com.selrinex.mobile.core.analytics.AdobeAnalyticsService
import com.selrinex.mobile.core.analytics.AnalyticsEventManager
import com.selrinex.mobile.core.analytics.AnalyticsProvider
import com.selrinex.mobile.core.util.validations.ValidationError
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.activity.enrollment.manager.EnrollmentState
import com.selrinex.mobile.selrinex.activity.enrollment.profile.ProfileEnrollmentViewModel.Action
import com.selrinex.mobile.selrinex.activity.enrollment.profile.ProfileEnrollmentViewModel.Event
import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway
import com.selrinex.mobile.selrinex.dagger.ApiModule
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable
import com.selrinex.mobile.serverapi.rxjava.TokenServerAPIObservable
import com.selrinex.mobile.serverapi.rxjava.callAdapters.RxJavaErrorHandlingCallAdapterFactory
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.ValidateEmailAvailabilityCall
import com.selrinex.mobile.utils.AppUtils2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.StandInBackend

/** The profile step of creating an account (ProfileEnrollmentViewModel) over the stand-in backend's account area. */
@RunWith(RobolectricTestRunner::class)
class ProfileEnrollmentJobTest {

    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    private val state = EnrollmentState()

    @After
    fun stop() = backend.close()

    private fun viewModel(): Pair<ProfileEnrollmentViewModel, MutableList<Event>> {
        fun retrofit(service: String) = Retrofit.Builder()
            .baseUrl(BackendSettings.serviceUrl(service))
            .addConverterFactory(GsonConverterFactory.create(ApiModule.createGson()))
            .addCallAdapterFactory(RxJavaErrorHandlingCallAdapterFactory.create())
            .build()
        val appUtils = AppUtils2(FirebaseAnalytics.getInstance(context))
        val tokens = SystemTokenGateway(UserManager(context), retrofit("token").create(TokenServerAPIObservable::class.java), appUtils)
        val emailCall = ValidateEmailAvailabilityCall(tokens, retrofit("accounts").create(AccountServerAPIObservable::class.java))
        val tracker = AnalyticsProvider.provideTracker(AnalyticsEventManager(AnalyticsProvider.provideAnalyticsService(AdobeAnalyticsService())))
        val viewModel = ProfileEnrollmentViewModel(state, emailCall, tracker)
        val events = mutableListOf<Event>()
        viewModel.events.observeForever { events += it }
        return viewModel to events
    }

    private fun ProfileEnrollmentViewModel.fill(email: String, password: String) {
        dispatch(Action.FirstNameChanged("Pat"))
        dispatch(Action.LastNameChanged("Shopper"))
        dispatch(Action.EmailChanged(email))
        dispatch(Action.PasswordChanged(password))
    }

    @Test
    fun `a valid profile with a free email goes on to the phone step with the profile saved`() {
        val (viewModel, events) = viewModel()
        viewModel.fill("new.shopper@example.com", "Secret-123")

        viewModel.dispatch(Action.SubmitClicked)
        assertEquals(Event.EmailCheckRequested, events.last())
        viewModel.dispatch(Action.CheckEmail("new.shopper@example.com"))
        ProgramStarter().settleUntil { events.size >= 3 }
        assertEquals(Event.ContinueToPhoneEnrollment, events.last())

        viewModel.dispatch(Action.SaveProfile("Pat", "Shopper", "new.shopper@example.com", "Secret-123"))
        assertEquals("new.shopper@example.com", state.account.email)
        assertEquals("Pat", state.firstName)
    }

    @Test
    fun `an email an account already has is reported in use`() {
        backend.state.createAccount("taken@example.com", "Secret-123", "Pat", "Shopper")
        val (viewModel, events) = viewModel()

        viewModel.dispatch(Action.CheckEmail("taken@example.com"))
        ProgramStarter().settleUntil { events.size >= 1 }

        assertEquals(Event.EmailInUse, events.last())
    }

    @Test
    fun `a malformed email and a short password are refused, focusing the first bad field`() {
        val (viewModel, events) = viewModel()
        viewModel.fill("not-an-email", "short")

        viewModel.dispatch(Action.SubmitClicked)

        val focus = events.last() as Event.FocusInvalidField
        assertEquals(ProfileEnrollmentViewModel.FocusField.EMAIL_ADDRESS, focus.field)
        assertTrue(focus.validations.emailAddress.errors.contains(ValidationError.InvalidError("emailAddress")))
        assertTrue(focus.validations.password.errors.contains(ValidationError.InvalidError("password")))
        assertTrue(focus.validations.firstName.isValid)
    }
}
