package com.selrinex.mobile.serverapi.rxjava.observables.reward

import com.google.firebase.analytics.FirebaseAnalytics
import com.selrinex.mobile.core.analytics.AdobeAnalyticsService
import com.selrinex.mobile.core.analytics.AnalyticsEventManager
import com.selrinex.mobile.core.analytics.AnalyticsProvider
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
import com.selrinex.mobile.selrinex.repositories.accountrepository.AccountRepository
import com.selrinex.mobile.serverapi.rxjava.DigitalMperksApi
import com.selrinex.mobile.serverapi.rxjava.callAdapters.RxJavaErrorHandlingCallAdapterFactory
import com.selrinex.mobile.serverapi.services.AccountService
import com.selrinex.mobile.storeinfo.api.StoreInfoRepository
import com.selrinex.mobile.storeinfo.di.StoreInfoModule
import com.selrinex.mobile.utils.FirebaseLoggingUtil
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.StandInBackend

/** The gas station screen's load against the stand-in backend: the station's store with the shopper's rewards. */
@RunWith(RobolectricTestRunner::class)
class FetchGasStationAndRewardsCallJobTest {

    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    private val userManager = UserManager(context)
    private val storeManager = StoreManager(context)
    private val okHttp = OkHttpClient()
    private val analytics = AnalyticsEventManager(AnalyticsProvider.provideAnalyticsService(AdobeAnalyticsService()))
    private val logging = FirebaseLoggingUtil(FirebaseAnalytics.getInstance(context))
    private val tokenApi = TokenServerModule.provideTokenServerObservable(BackendSettings.serviceUrl("token"), okHttp)
    private val userGateway = UserTokenGateway(userManager, tokenApi, RxEventBus(), analytics, TokenRequestQueue(context), logging)
    private val accountApi = ApiModule.provideAccountServerApi(BackendSettings.serviceUrl("accounts"), okHttp)
    private val storeInfo = StoreInfoRepository(
        StoreInfoModule.provideStoreInfoApi(BackendSettings.serviceUrl("storeinfo"), okHttp),
        StoreInfoModule.provideStoreInfoMoshi()
    )
    private val mperksApi = Retrofit.Builder()
        .baseUrl(BackendSettings.serviceUrl("mperks"))
        .client(okHttp)
        .addConverterFactory(GsonConverterFactory.create(ApiModule.createGsonBuilderWithCards(TimeUnits.EASTERN).create()))
        .addCallAdapterFactory(RxJavaErrorHandlingCallAdapterFactory.create())
        .build()
        .create(DigitalMperksApi::class.java)
    private val accounts = AccountRepository(
        AccountService(
            userGateway, tokenApi, accountApi,
            ApiModule.providePreferencesApi(BackendSettings.serviceUrl("accounts"), okHttp),
            SystemTokenGateway(userManager, tokenApi, logging), analytics
        ),
        userManager, storeManager, storeInfo
    )

    @After
    fun stop() = backend.close()

    @Test
    fun aStationsScreenLoadsItsStoreWithTheShoppersRewards() {
        backend.state.createAccount("pat@example.com", "Secret123", "Pat", "Shopper")
        accounts.getUserToken("pat@example.com", "Secret123", AccountRepository.LoginType.MPERKS).blockingFirst()

        val response = FetchGasStationAndRewardsCall(mperksApi, storeManager, userGateway, storeInfo)
            .getObservable(29).blockingFirst()

        assertEquals(29, response.storesResponse.data!!.stores.single().unitId)
        assertEquals(listOf(501L), response.gasStationRewardsResponse.earnedRewards.map { it.selrinexOfferId })
        assertEquals(listOf(601L, 602L, 603L), response.gasStationRewardsResponse.inProgressRewards.map { it.selrinexOfferId })
        assertEquals(listOf(701L, 702L), response.gasStationRewardsResponse.availableRewards.map { it.selrinexOfferId })
    }
}
