package com.selrinex.mobile.coupons

import com.google.firebase.analytics.FirebaseAnalytics
import com.selrinex.mobile.core.analytics.AdobeAnalyticsService
import com.selrinex.mobile.core.analytics.AnalyticsEventManager
import com.selrinex.mobile.core.analytics.AnalyticsProvider
import com.selrinex.mobile.core.util.rxjava.RxEventBus
import com.selrinex.mobile.models.Coupon
import com.selrinex.mobile.persistence.StoreManager
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.activity.coupons.model.CouponOptions
import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway
import com.selrinex.mobile.selrinex.async.gateway.TokenRequestQueue
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.selrinex.dagger.ApiModule
import com.selrinex.mobile.selrinex.dagger.DigitalMperksMoshiModule
import com.selrinex.mobile.selrinex.dagger.TokenServerModule
import com.selrinex.mobile.selrinex.repositories.accountrepository.AccountRepository
import com.selrinex.mobile.serverapi.coupons.CouponsDataSource
import com.selrinex.mobile.serverapi.errorType.AddOfferErrorType
import com.selrinex.mobile.serverapi.request.coupons.CouponsRequest
import com.selrinex.mobile.serverapi.rxjava.exceptions.CouponException
import com.selrinex.mobile.serverapi.services.AccountService
import com.selrinex.mobile.storeinfo.api.StoreInfoApi
import com.selrinex.mobile.storeinfo.api.StoreInfoRepository
import com.selrinex.mobile.utils.FirebaseLoggingUtil
import com.selrinex.mobile.utils.couponslist.CouponAction
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import standin.backend.StandInBackend

/**
 * The coupon jobs against the stand-in backend, through the app's coupon repository and data source:
 * clip and unclip, hide, filter by category, and the code's answer to a coupon that can't be clipped.
 */
@RunWith(RobolectricTestRunner::class)
class CouponsJobTest {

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
    private val dataSource = CouponsDataSource(
        systemGateway, userGateway, userManager,
        DigitalMperksMoshiModule.provideDigitalMperksApi(BackendSettings.serviceUrl("mperks"), okHttp)
    )
    private val coupons = CouponsRepository(dataSource, storeManager)

    @Before
    fun signIn() {
        val accountApi = ApiModule.provideAccountServerApi(BackendSettings.serviceUrl("accounts"), okHttp)
        val accounts = AccountRepository(
            AccountService(
                userGateway, tokenApi, accountApi,
                ApiModule.providePreferencesApi(BackendSettings.serviceUrl("accounts"), okHttp), systemGateway, analytics
            ),
            userManager, storeManager, StoreInfoRepository(
                Retrofit.Builder().baseUrl(BackendSettings.serviceUrl("storeinfo")).build().create(StoreInfoApi::class.java),
                Moshi.Builder().build()
            )
        )
        backend.state.createAccount("pat@example.com", "Secret123", "Pat", "Shopper")
        accounts.getUserToken("pat@example.com", "Secret123", AccountRepository.LoginType.MPERKS).blockingFirst()
    }

    @After
    fun stop() = backend.close()

    private fun list(options: CouponOptions = CouponOptions()): List<Coupon> =
        coupons.fetchCoupons(options).blockingGet().listOfCoupons.orEmpty()

    private fun coupon(id: Long) = list().single { it.selrinexOfferId == id }

    private fun refusal(coupon: Coupon): AddOfferErrorType? = try {
        dataSource.clipCoupon(CouponsDataSource.ClipAction.Clip(coupon, storeManager.storeCount)).blockingGet()
        fail("the clip was expected to be refused")
        null
    } catch (e: CouponException) {
        assertEquals(coupon, e.coupon)
        e.errorType as? AddOfferErrorType
    }

    @Test
    fun aClippedCouponShowsClippedAfterwardsAndUnclippingTakesItBack() {
        assertFalse(coupon(7001).isClipped)

        coupons.clipCoupon(coupon(7001)).blockingGet()

        assertTrue(coupon(7001).isClipped)
        val clipped = dataSource.getCoupons(CouponsRequest.createClippedCouponsRequest(null, null)).blockingGet()
        assertEquals(listOf(7001L), clipped.listOfCoupons!!.map { it.selrinexOfferId })

        dataSource.clipCoupon(CouponsDataSource.ClipAction.UnClip(coupon(7001), storeManager.storeCount)).blockingGet()

        assertFalse(coupon(7001).isClipped)
    }

    @Test
    fun aHiddenCouponIsGoneFromTheList() {
        val hidden = coupon(7002).copy(isHidden = true)

        dataSource.hideCoupon(CouponAction(CouponAction.CouponActionType.DISMISS, hidden)).blockingGet()

        assertEquals(listOf(7001L, 7003L, 7004L), list().map { it.selrinexOfferId })
    }

    @Test
    fun theCategoryFilterNarrowsTheList() {
        val household = list(CouponOptions(categories = mutableListOf("Household")))

        assertEquals(listOf(7003L, 7004L), household.map { it.selrinexOfferId })
    }

    @Test
    fun anAlreadyClippedOrExpiredCouponGetsTheCodesOwnAnswer() {
        coupons.clipCoupon(coupon(7003)).blockingGet()

        assertEquals(AddOfferErrorType.ALREADY_CLIPPED_ERROR, refusal(coupon(7003)))
        assertEquals(AddOfferErrorType.COUPON_EXPIRED_ERROR, refusal(coupon(7004)))
        assertFalse(coupon(7004).isClipped)
    }
}
