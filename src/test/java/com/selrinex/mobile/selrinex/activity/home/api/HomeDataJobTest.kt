package com.selrinex.mobile.selrinex.activity.home.api

import com.google.firebase.analytics.FirebaseAnalytics
import com.selrinex.mobile.core.analytics.AnalyticsEventManager
import com.selrinex.mobile.core.analytics.AnalyticsProvider
import com.selrinex.mobile.core.analytics.AdobeAnalyticsService
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.core.util.dates.TimeUnits
import com.selrinex.mobile.core.util.rxjava.RxEventBus
import com.selrinex.mobile.persistence.StoreManager
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway
import com.selrinex.mobile.selrinex.async.gateway.TokenRequestQueue
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.selrinex.dagger.ApiModule
import com.selrinex.mobile.selrinex.dagger.TokenServerModule
import com.selrinex.mobile.serverapi.errorType.AccountServiceErrorType
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi
import com.selrinex.mobile.serverapi.rxjava.exceptions.AuthenticateUserException
import com.selrinex.mobile.serverapi.rxjava.callAdapters.RxJavaErrorHandlingCallAdapterFactory
import com.selrinex.mobile.serverapi.rxjava.observables.home.FetchHomeContentCall
import com.selrinex.mobile.serverapi.services.AccountService
import com.selrinex.mobile.selrinex.repositories.accountrepository.AccountRepository
import com.selrinex.mobile.storeinfo.api.StoreInfoApi
import com.selrinex.mobile.storeinfo.api.StoreInfoRepository
import com.squareup.moshi.Moshi
import com.selrinex.mobile.serverapi.services.RewardsService
import com.selrinex.mobile.utils.FirebaseLoggingUtil
import okhttp3.OkHttpClient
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

@RunWith(RobolectricTestRunner::class)
class HomeDataJobTest {

    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    private val userManager = UserManager(context)
    private val storeManager = StoreManager(context)
    private val okHttp = OkHttpClient()
    private val analytics = AnalyticsEventManager(AnalyticsProvider.provideAnalyticsService(AdobeAnalyticsService()))
    private val logging = FirebaseLoggingUtil(FirebaseAnalytics.getInstance(context))
    private val tokenApi = TokenServerModule.provideTokenServerObservable(BackendSettings.serviceUrl("token"), okHttp)
    private val systemGateway = SystemTokenGateway(userManager, tokenApi, logging)
    private val userGateway = UserTokenGateway(userManager, tokenApi, RxEventBus(), analytics, TokenRequestQueue(context), logging)
    private val accountApi = ApiModule.provideAccountServerApi(BackendSettings.serviceUrl("accounts"), okHttp)
    private val mperksApi = Retrofit.Builder()
        .baseUrl(BackendSettings.serviceUrl("mperks"))
        .client(okHttp)
        .addConverterFactory(GsonConverterFactory.create(ApiModule.createGsonBuilderWithCards(TimeUnits.EASTERN).create()))
        .addCallAdapterFactory(RxJavaErrorHandlingCallAdapterFactory.create())
        .build()
        .create(DigitalMperksApi::class.java)
    private val repository = HomeRepository(
        AzureHomeDataSource(
            ApiModule.provideNewAzureApi(BackendSettings.serviceUrl("azure"), okHttp),
            LegacyHomeDataSource(
                RewardsService(mperksApi, userGateway),
                FetchHomeContentCall(mperksApi, userGateway, storeManager),
                storeManager,
                systemGateway,
                userGateway,
                accountApi,
                mperksApi,
                userManager,
            ),
            storeManager,
            userManager,
        )
    )

    @After
    fun stop() = backend.close()

    private val accounts = AccountRepository(
        AccountService(
            userGateway, tokenApi, accountApi,
            ApiModule.providePreferencesApi(BackendSettings.serviceUrl("accounts"), okHttp), systemGateway, analytics
        ),
        userManager, storeManager, StoreInfoRepository(
            Retrofit.Builder().baseUrl(BackendSettings.serviceUrl("storeinfo")).build().create(StoreInfoApi::class.java),
            Moshi.Builder().build()
        )
    )

    private fun signIn() {
        backend.state.createAccount("pat@example.com", "Secret123", "Pat", "Shopper")
        accounts.getUserToken("pat@example.com", "Secret123", AccountRepository.LoginType.MPERKS).blockingFirst()
    }

    @Test
    fun guestHomeBannersComeUnderTheSystemToken() {
        val result = repository.fetchCMSContent(HomeComponent.CMSComponent.TopAdBanner).blockingFirst()

        assertTrue(result is Resource.Success)
        val content = result.data!!
        assertEquals("home-top-weekly", content.topBanner!!.analyticsTag)
        assertEquals(2, content.bottomBanners!!.size)
        assertTrue(userManager.storedToken!!.startsWith("sys-"))
    }

    @Test
    fun signedInHomeRewardsCardSplitsTheNewlyStartedRewards() {
        signIn()

        val card = repository.fetchRewardHomeCards(HomeComponent.RewardComponent.YourRewards).blockingFirst().data!!

        assertEquals(listOf(501L), card.readyToRedeemRewards.map { it.selrinexOfferId })
        assertEquals(listOf(601L), card.newRewardsStarted.map { it.selrinexOfferId })
        assertEquals(listOf(602L, 603L), card.inProgressRewards.map { it.selrinexOfferId })
        assertEquals(listOf(701L, 702L), card.availableRewards.map { it.selrinexOfferId })
        assertEquals(6, card.totalRewardCount)
    }

    @Test
    fun signedOutCardsFailWithoutAsking() {
        val result = repository.fetchRewardHomeCards(HomeComponent.RewardComponent.YourRewards).blockingFirst()

        assertTrue(result is Resource.Failure)
        assertEquals("Requested content requires authentication", (result as Resource.Failure).error.message)
    }

    @Test
    fun aRefusedSignInCarriesTheServersReasonAndTheWayTheShopperSignedIn() {
        backend.state.createAccount("pat@example.com", "Secret123", "Pat", "Shopper")

        try {
            accounts.getUserToken("pat@example.com", "wrong", AccountRepository.LoginType.SELRINEX).blockingFirst()
            fail("sign-in expected to be refused")
        } catch (e: AuthenticateUserException) {
            assertEquals(AccountServiceErrorType.INVALID_CREDENTIALS, e.errorType)
            assertEquals(AccountRepository.LoginType.SELRINEX, e.loginType)
        }
        assertFalse(userManager.isLoggedIn)
    }
}
