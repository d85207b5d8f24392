package com.selrinex.mobile.selrinex.repositories.accountrepository

import com.google.firebase.analytics.FirebaseAnalytics
import com.selrinex.mobile.core.analytics.AnalyticsEventManager
import com.selrinex.mobile.core.analytics.AnalyticsProvider
import com.selrinex.mobile.core.models.user.Account
import com.selrinex.mobile.core.util.rxjava.RxEventBus
import com.selrinex.mobile.persistence.StoreManager
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.dagger.ApiModule
import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway
import com.selrinex.mobile.selrinex.async.gateway.TokenRequestQueue
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.serverapi.errorType.AccountServiceErrorType
import com.selrinex.mobile.serverapi.rxjava.AccountServerAPIObservable
import com.selrinex.mobile.serverapi.rxjava.PreferencesAPIObservable
import com.selrinex.mobile.serverapi.rxjava.TokenServerAPIObservable
import com.selrinex.mobile.serverapi.rxjava.callAdapters.RxJavaErrorHandlingCallAdapterFactory
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import com.selrinex.mobile.models.account.AccountAddress
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.AccountDeleteAddressCall
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.AccountGetAddressesCall
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.AccountSaveAddressCall
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.AddMPerksCardCall
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.RemoveMPerksCardCall
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.ReplaceMPerksCardCall
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.UpdateMPerksPINCall
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.ResetPasswordCall
import com.selrinex.mobile.serverapi.rxjava.observables.login.LookupMPerksEmailCall
import com.selrinex.mobile.serverapi.services.AccountService
import com.selrinex.mobile.storeinfo.api.StoreInfoApi
import com.selrinex.mobile.storeinfo.api.StoreInfoRepository
import com.selrinex.mobile.utils.FirebaseLoggingUtil
import com.squareup.moshi.Moshi
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.serverapi.errorType.PhoneConflictErrorType
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.ValidatePhoneNumberCallChain
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.UpdateMPerksPhoneNumberCall
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.UpdatePhoneNumberResult
import com.selrinex.mobile.serverapi.rxjava.observables.accounts.UpdateYourProfileCall
import com.selrinex.mobile.serverapi.request.accountServer.UpdatePasswordRequest
import com.selrinex.mobile.models.preferences.CustomerPreference
import com.selrinex.mobile.serverapi.request.accountServer.CreateOrUpdateVehicleInformationRequest
import com.selrinex.mobile.serverapi.request.preferenceServer.CustomerPreferenceUpdateRequest
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi
import com.selrinex.mobile.serverapi.rxjava.observables.settings.FetchGeneralSettingsCall
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.StandInBackend
import com.selrinex.mobile.core.analytics.AdobeAnalyticsService

/** The account jobs over the stand-in backend's token and account areas: create and sign in (AccountRepository), forgot password, addresses, the create-account phone check, changing the loyalty phone, editing the profile and password, the account settings with the pickup vehicle and substitution choice. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    private val userManager = UserManager(context)

    @After
    fun stop() = backend.close()

    private fun retrofit(service: String): Retrofit = Retrofit.Builder()
        .baseUrl(BackendSettings.serviceUrl(service))
        .addConverterFactory(GsonConverterFactory.create(ApiModule.createGson()))
        .addCallAdapterFactory(RxJavaErrorHandlingCallAdapterFactory.create())
        .build()

    private val appUtils = FirebaseLoggingUtil(FirebaseAnalytics.getInstance(context))
    private val tracker = AnalyticsProvider.provideTracker(AnalyticsEventManager(AnalyticsProvider.provideAnalyticsService(AdobeAnalyticsService())))
    private val tokenApi = retrofit("token").create(TokenServerAPIObservable::class.java)
    private val accountApi = retrofit("accounts").create(AccountServerAPIObservable::class.java)
    private val userTokenGateway = UserTokenGateway(userManager, tokenApi, RxEventBus(), tracker, TokenRequestQueue(context), appUtils)
    private val systemTokenGateway = SystemTokenGateway(userManager, tokenApi, appUtils)

    private fun repository(): AccountRepository {
        val service = AccountService(userTokenGateway, tokenApi, accountApi,
            retrofit("preferences").create(PreferencesAPIObservable::class.java), systemTokenGateway, tracker)
        val storeInfo = StoreInfoRepository(retrofit("storeinfo").create(StoreInfoApi::class.java), Moshi.Builder().build())
        return AccountRepository(service, userManager, StoreManager(context), storeInfo)
    }

    private fun newAccount() = Account().apply {
        email = "new.shopper@example.com"; password = "Secret-123"; firstName = "Pat"; lastName = "Shopper"; zip = "49503"
        mPerksPhone = 6165550123L
    }

    @Test
    fun `a created account signs in with its password`() {
        val repository = repository()
        assertTrue(repository.createAccount(newAccount(), false, false, AccountRepository.LoginType.SELRINEX).blockingFirst())
        userManager.clearSession()

        val steps = mutableListOf<AccountRepository.LoginStep>()
        val response = repository.login("new.shopper@example.com", "Secret-123", AccountRepository.LoginType.SELRINEX) { steps += it }
            .blockingFirst()

        assertEquals(AccountRepository.LoginType.SELRINEX, response.authenticationType)
        assertTrue(userManager.isSignedIn())
        assertEquals("new.shopper@example.com", userManager.account?.email)
        assertEquals(AccountRepository.LoginStep.USER_TOKEN, steps.first())
    }

    @Test
    fun `another password is refused as invalid credentials and nobody is signed in`() {
        val repository = repository()
        repository.createAccount(newAccount(), false, false, AccountRepository.LoginType.SELRINEX).blockingFirst()
        userManager.clearSession()
        try {
            repository.login("new.shopper@example.com", "wrong-password", AccountRepository.LoginType.SELRINEX) {}.blockingFirst()
            fail("sign-in expected to fail")
        } catch (e: RetrofitException) {
            assertEquals(AccountServiceErrorType.INVALID_CREDENTIALS, e.errorType)
        }
        assertFalse(userManager.isSignedIn())
    }

    @Test
    fun `a phone number finds the account's email to sign in with`() {
        repository().createAccount(newAccount(), false, false, AccountRepository.LoginType.SELRINEX).blockingFirst()
        val lookup = LookupMPerksEmailCall(accountApi, systemTokenGateway)
        assertEquals("new.shopper@example.com", lookup.getObservable("(616) 555-0123").blockingFirst().email)
        assertEquals(null, lookup.getObservable("6165550199").blockingFirst().email)
    }

    @Test
    fun `forgot password resets a known email and names an unknown one`() {
        repository().createAccount(newAccount(), false, false, AccountRepository.LoginType.SELRINEX).blockingFirst()
        val reset = ResetPasswordCall(systemTokenGateway, accountApi)
        assertTrue(reset.getObservable("new.shopper@example.com").blockingFirst().isSuccess)
        try {
            reset.getObservable("nobody@example.com").blockingFirst()
            fail("an unknown email can't be reset")
        } catch (e: RetrofitException) {
            assertEquals(RetrofitException.ExceptionKind.SERVER, e.exceptionKind)
        }
    }

    @Test
    fun `a signed-in shopper adds, lists and deletes an address`() {
        val repository = repository()
        repository.createAccount(newAccount(), false, false, AccountRepository.LoginType.SELRINEX).blockingFirst()
        repository.login("new.shopper@example.com", "Secret-123", AccountRepository.LoginType.SELRINEX) {}.blockingFirst()
        val address = AccountAddress().apply { addressLine1 = "1 Main St"; city = "Grand Rapids"; zipCode = "49503" }
        assertTrue(AccountSaveAddressCall(userManager, accountApi, userTokenGateway).getObservable(address).blockingFirst().isSuccess)

        val saved = AccountGetAddressesCall(accountApi, userTokenGateway).getObservable(userManager.digitalId).blockingFirst()
        assertEquals(listOf("1 Main St"), saved.map { it.addressLine1 })
        AccountDeleteAddressCall(accountApi, userTokenGateway).getObservable(saved[0].id).blockingFirst()
        assertTrue(AccountGetAddressesCall(accountApi, userTokenGateway).getObservable(userManager.digitalId).blockingFirst().isEmpty())
    }

    @Test
    fun `a signed-in shopper adds, replaces and removes the loyalty card and changes the PIN`() {
        val repository = repository()
        repository.createAccount(newAccount(), false, false, AccountRepository.LoginType.SELRINEX).blockingFirst()
        repository.login("new.shopper@example.com", "Secret-123", AccountRepository.LoginType.SELRINEX) {}.blockingFirst()
        val digitalId = userManager.digitalId

        assertTrue(AddMPerksCardCall(accountApi, userTokenGateway).getObservable(41000000001L, digitalId).blockingFirst().isSuccess)
        assertEquals(41000000002L, ReplaceMPerksCardCall(userTokenGateway, accountApi, userManager).getObservable(41000000001L, 41000000002L).blockingFirst())
        val remove = RemoveMPerksCardCall(userTokenGateway, accountApi)
        try {
            remove.getObservable(41000000001L, digitalId).blockingFirst()
            fail("the replaced card is no longer on the account")
        } catch (e: RetrofitException) {
            assertEquals("This card isn't on your account.", e.getMessage(context))
        }
        assertTrue(remove.getObservable(41000000002L, digitalId).blockingFirst().isSuccess)

        val pin = UpdateMPerksPINCall(userTokenGateway, accountApi)
        assertTrue(pin.getObservable(digitalId, "6165550123", "", "1234", false).blockingFirst().isSuccess)
        try {
            pin.getObservable(digitalId, "6165550123", "9999", "4321", false).blockingFirst()
            fail("a wrong current PIN is refused")
        } catch (e: RetrofitException) {
            assertEquals(RetrofitException.ExceptionKind.SERVER, e.exceptionKind)
        }
    }

    @Test
    fun `the create-account phone step finds a number already on an account and a free one that can be texted`() {
        repository().createAccount(newAccount(), false, false, AccountRepository.LoginType.SELRINEX).blockingFirst()
        val chain = ValidatePhoneNumberCallChain(accountApi, systemTokenGateway)
        fun check(phone: String) = settle(chain.getObservable(phone))

        assertEquals(PhoneConflictErrorType.DIGITAL_CONFLICT, check("6165550123").phoneConflictType)
        val free = check("6165550199")
        assertEquals(PhoneConflictErrorType.NO_CONFLICT, free.phoneConflictType)
        assertTrue(free.isPhoneTextable)
    }

    @Test
    fun `a signed-in shopper changes the loyalty phone, and can't take another account's number`() {
        val repository = repository()
        repository.createAccount(Account().apply {
            email = "other@example.com"; password = "Secret-123"; firstName = "Sam"; lastName = "Other"; zip = "49503"
            mPerksPhone = 6165550144L
        }, false, false, AccountRepository.LoginType.SELRINEX).blockingFirst()
        repository.createAccount(newAccount(), false, false, AccountRepository.LoginType.SELRINEX).blockingFirst()
        repository.login("new.shopper@example.com", "Secret-123", AccountRepository.LoginType.SELRINEX) {}.blockingFirst()
        val change = UpdateMPerksPhoneNumberCall(accountApi, userTokenGateway, systemTokenGateway)

        assertEquals(UpdatePhoneNumberResult.PHONE_UPDATE_SUCCESS,
            change.getObservable(userManager.digitalId, "6165550177", "1234", false).blockingFirst())
        assertEquals("new.shopper@example.com", LookupMPerksEmailCall(accountApi, systemTokenGateway).getObservable("6165550177").blockingFirst().email)
        assertEquals(UpdatePhoneNumberResult.PHONE_NUMBER_ALREADY_TAKEN,
            change.getObservable(userManager.digitalId, "6165550144", "1234", false).blockingFirst())
    }

    @Test
    fun `a signed-in shopper edits the profile and changes the password`() {
        val repository = repository()
        repository.createAccount(newAccount(), false, false, AccountRepository.LoginType.SELRINEX).blockingFirst()
        repository.login("new.shopper@example.com", "Secret-123", AccountRepository.LoginType.SELRINEX) {}.blockingFirst()
        val account = userManager.account!!.apply { firstName = "Patricia" }
        val update = UpdateYourProfileCall(accountApi, retrofit("preferences").create(PreferencesAPIObservable::class.java), userTokenGateway)

        val saved = settle(update.getObservable(account, null, UpdatePasswordRequest(userManager.digitalId, "Another-456"), null,
            UpdateYourProfileCall.DO_NOTHING))
        assertEquals("Patricia", saved.firstName)

        userManager.clearSession()
        repository.login("new.shopper@example.com", "Another-456", AccountRepository.LoginType.SELRINEX) {}.blockingFirst()
        assertEquals("Patricia", userManager.account?.firstName)
    }

    private fun <T : Any> settle(observable: Observable<T>): T {
        var answer: T? = null
        val disposable = observable.subscribe { answer = it }
        return ProgramStarter().settleUntilRead { answer }.also { disposable.dispose() }
    }

    @Test
    fun `the account settings load the account with the substitution choices, and a saved vehicle and choice load back`() {
        val repository = repository()
        repository.createAccount(newAccount(), false, false, AccountRepository.LoginType.SELRINEX).blockingFirst()
        repository.login("new.shopper@example.com", "Secret-123", AccountRepository.LoginType.SELRINEX) {}.blockingFirst()
        val preferencesApi = retrofit("preferences").create(PreferencesAPIObservable::class.java)
        val settings = FetchGeneralSettingsCall(userManager, userTokenGateway, accountApi, preferencesApi,
            retrofit("mperks").create(DigitalMperksApi::class.java),
            StoreInfoRepository(retrofit("storeinfo").create(StoreInfoApi::class.java), Moshi.Builder().build()), StoreManager(context))

        val loaded = settle(settings.getObservable())
        assertEquals("Pat", loaded.selrinexAccount.firstName)
        assertEquals(null, loaded.vehicleInfo.vehicleDescription)
        assertEquals(listOf("No Substitutions", "Allow Substitutions", "Contact Me"),
            loaded.grocerySubstitutionOptions.map { it.digitalPreferenceDiscreteChoiceValue })

        settle(UpdateYourProfileCall(accountApi, preferencesApi, userTokenGateway).getObservable(loaded.selrinexAccount,
            CustomerPreferenceUpdateRequest(CustomerPreference(CustomerPreference.PreferenceType.SUBSTITUTIONS, "Contact Me"), userManager.digitalId),
            null, CreateOrUpdateVehicleInformationRequest(0, userManager.digitalId, "Red truck"), UpdateYourProfileCall.CREATE_A_NEW_VEHICLE))
        val reloaded = settle(settings.getObservable())
        assertEquals("Red truck", reloaded.vehicleInfo.vehicleDescription)
        assertEquals("Contact Me", reloaded.grocerySubstitutionPreference)
    }
}
