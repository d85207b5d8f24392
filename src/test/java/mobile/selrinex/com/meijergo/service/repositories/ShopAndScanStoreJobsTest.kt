package mobile.selrinex.com.meijergo.service.repositories

import android.content.Context
import androidx.room.Room
import com.selrinex.mobile.core.util.authentication.TokenProvider
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import mobile.selrinex.com.meijergo.injection.LibraryModule
import mobile.selrinex.com.meijergo.managers.AddItemToCartMessageManager
import mobile.selrinex.com.meijergo.managers.TripManager
import mobile.selrinex.com.meijergo.room.ShopAndScanDatabase
import mobile.selrinex.com.meijergo.service.AccountsService
import mobile.selrinex.com.meijergo.service.AuditLoggingService
import mobile.selrinex.com.meijergo.service.AuditLoggingService.AuditCall
import mobile.selrinex.com.meijergo.service.CouponService
import mobile.selrinex.com.meijergo.service.SessionEnvironment
import mobile.selrinex.com.meijergo.service.StoreLaborService
import mobile.selrinex.com.meijergo.service.StoreService
import mobile.selrinex.com.meijergo.service.StoreWiFiService
import mobile.selrinex.com.meijergo.service.datamodels.Code
import mobile.selrinex.com.meijergo.service.datamodels.audit.OrderCancelledManuallyRequest
import mobile.selrinex.com.meijergo.utils.TimeProvider
import okhttp3.Headers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.StandInBackend

/**
 * The jobs around a trip, through the library's services and repositories against the stand-in
 * backend: eligibility and the loyalty barcode, the store found over the store's Wi-Fi, coupons for a
 * scanned item, the add-item messages and the audit log sent in the background.
 */
@RunWith(RobolectricTestRunner::class)
class ShopAndScanStoreJobsTest {
    private lateinit var backend: StandInBackend
    private lateinit var database: ShopAndScanDatabase
    private lateinit var tripManager: TripManager
    private lateinit var tokenProvider: TokenProvider
    private val env = SessionEnvironment.PRODUCTION
    private val context get() = RuntimeEnvironment.getApplication()
    private val time = object : TimeProvider {
        override val getCurrentTimeInMillis: Long get() = System.currentTimeMillis()
    }

    @Before
    fun setUp() {
        backend = StandInBackend.start()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        database = Room.inMemoryDatabaseBuilder(context, ShopAndScanDatabase::class.java).allowMainThreadQueries().build()
        tripManager = TripManager(context.getSharedPreferences(TripManager.TRIP_PREFS_NAME, Context.MODE_PRIVATE))
        tripManager.storeNumber = 29
        val account = backend.state.createAccount("store@example.com", "secret", "Sam", "Shopper")
        val token = backend.state.issueUserToken(account)
        tokenProvider = TokenProvider { Observable.just(token) }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        database.close()
        backend.close()
    }

    @Test
    fun eligibleCustomerGetsLoyaltyBarcodeAndFindsStoreOverWiFi() {
        val accounts = AccountsService(
            LibraryModule.provideAccountsAPI(LibraryModule.provideOkHttpBuilderWithMperksHeaders(Headers.headersOf())),
            tokenProvider,
        )
        assertTrue(accounts.isShopAndScanEnabled(env, "device-1").blockingFirst())
        assertEquals(12, accounts.mPerksBarcode(env).blockingFirst().barcode.length)

        val builder = LibraryModule.provideOkHttpBuilderWithLogging()
        val stores = StoreRepository(
            StoreService(LibraryModule.provideStoreLocatorAPI(builder), tokenProvider),
            StoreWiFiService(LibraryModule.provideStoreWiFiAPI(builder)),
        )
        val store = stores.getCurrentStoreInfo(env).blockingFirst()
        assertEquals(29, store.storeId)
        assertTrue(store.mobileShoppingEnabled())
    }

    @Test
    fun couponForScannedItemIsKeptAndClippedOnce() {
        val coupons = CouponRepository(
            CouponService(
                LibraryModule.provideCouponAPI(LibraryModule.provideOkHttpBuilderWithMperksHeaders(Headers.headersOf())),
                tripManager,
                tokenProvider,
            ),
            tripManager,
            database.couponDao(),
            time,
        )
        val found = coupons.getCoupons(listOf("01200000153", "04125000001"), "1").blockingFirst()
        val coupon = found.listOfCoupons.single()
        assertEquals("1", coupon.shopAndScanCartItemID)

        assertEquals(Code.SUCCESS, coupons.clipCoupon(coupon.selrinexOfferId).blockingGet().code)
        assertTrue(coupons.getLocalCoupons().blockingFirst().single().isClipped)
        // Clipping again is refused and the local coupon no longer shows as clipped.
        assertEquals(Code.COUPON_ALREADY_CLIPPED, coupons.clipCoupon(coupon.selrinexOfferId).blockingGet().code)
        assertFalse(coupons.getLocalCoupons().blockingFirst().single().isClipped)
    }

    @Test
    fun addItemMessagesAreFetchedOnceThenServedFromTheCache() {
        val sessions = SessionRepository(
            AddItemToCartMessageManager(context.getSharedPreferences("add-item-messages", Context.MODE_PRIVATE)),
            StoreLaborService(LibraryModule.provideStoreLaborAPI(LibraryModule.provideOkHttpBuilderWithLogging()), tokenProvider),
        )
        assertEquals(2, sessions.getAddItemToCartMessages(env).blockingFirst().size)
        backend.close()
        assertEquals("Item Not Found", sessions.getAddItemToCartMessages(env).blockingFirst()[1].title)
    }

    private fun auditLogging(token: TokenProvider) = AuditLoggingService(
        LibraryModule.provideAuditLoggingAPI(LibraryModule.provideOkHttpBuilderWithLogging()),
        database.itemQuantityDetailsRequestDao(),
        database.orderCancelledRequestDao(),
        database.specialItemCodesRequestDao(),
        database.startTripRequestDao(),
        database.transferToSSCORequestDao(),
        token,
    )

    @Test
    fun auditRecordIsSentAndDroppedOrKeptWhenRefused() {
        auditLogging(TokenProvider { Observable.just("not-issued") })
            .addThenFlush(AuditCall(env, OrderCancelledManuallyRequest("trip-1", 29)))
        // Refused: the record waits in the database for the next flush.
        assertEquals(1, database.orderCancelledRequestDao().getAllOrderCancelledRequestsDesc().size)

        auditLogging(tokenProvider).addThenFlush(AuditCall(env, OrderCancelledManuallyRequest("trip-2", 29)))
        assertTrue(database.orderCancelledRequestDao().getAllOrderCancelledRequestsDesc().isEmpty())
    }
}
