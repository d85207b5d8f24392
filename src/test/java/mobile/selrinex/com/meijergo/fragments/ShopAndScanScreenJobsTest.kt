package mobile.selrinex.com.meijergo.fragments

import android.content.Context
import androidx.room.Room
import com.google.firebase.analytics.FirebaseAnalytics
import com.selrinex.mobile.core.util.authentication.TokenProvider
import com.selrinex.mobile.selrinex.start.ProgramStarter
import io.reactivex.Observable
import mobile.selrinex.com.meijergo.R
import mobile.selrinex.com.meijergo.TripState
import mobile.selrinex.com.meijergo.TripStateSynchronizer
import mobile.selrinex.com.meijergo.classes.RecreateCartProcessProvider
import mobile.selrinex.com.meijergo.classes.ShoppingTripRepositoryProvider
import mobile.selrinex.com.meijergo.fragments.checkout.viewmodels.NextGenCheckoutAction
import mobile.selrinex.com.meijergo.fragments.checkout.viewmodels.NextGenCheckoutViewModel
import mobile.selrinex.com.meijergo.fragments.keyinitem.classes.KeyInItemSharedAction.KeyInItemCodeAction
import mobile.selrinex.com.meijergo.fragments.keyinitem.viewmodels.KeyInItemCodeViewModel
import mobile.selrinex.com.meijergo.fragments.keyinitem.classes.KeyInItemCodeUIEvent
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanCartItem
import mobile.selrinex.com.meijergo.fragments.ordersummary.item.OrderSummaryItem
import mobile.selrinex.com.meijergo.fragments.ordersummary.viewmodels.OrderSummaryAction
import mobile.selrinex.com.meijergo.fragments.ordersummary.viewmodels.OrderSummaryViewModel
import mobile.selrinex.com.meijergo.fragments.scanning.barcode.ShopAndScanBarcode
import mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.BaseCartItem
import mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.CartViewModel
import mobile.selrinex.com.meijergo.fragments.scanning.viewmodels.ScanViewModel
import mobile.selrinex.com.meijergo.managers.ScanAlertManager
import mobile.selrinex.com.meijergo.utils.Throttle
import com.belritra.datacapture.core.source.CameraPosition
import android.media.MediaPlayer
import mobile.selrinex.com.meijergo.scanJobClock
import mobile.selrinex.com.meijergo.scanJobFeatureFlags
import mobile.selrinex.com.meijergo.service.datamodels.AddItemToCartMessage
import mobile.selrinex.com.meijergo.injection.LibraryModule
import mobile.selrinex.com.meijergo.managers.AddItemToCartMessageManager
import mobile.selrinex.com.meijergo.managers.TripManager
import mobile.selrinex.com.meijergo.processes.NextGenRecreateCartProcess
import mobile.selrinex.com.meijergo.processes.SelfScanRecreateCartProcess
import mobile.selrinex.com.meijergo.room.ShopAndScanDatabase
import mobile.selrinex.com.meijergo.service.AuditLoggingService
import mobile.selrinex.com.meijergo.service.CouponService
import mobile.selrinex.com.meijergo.service.NextGenService
import mobile.selrinex.com.meijergo.service.SelfScanService
import mobile.selrinex.com.meijergo.service.SessionEnvironment
import mobile.selrinex.com.meijergo.service.StoreLaborService
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.Platform
import mobile.selrinex.com.meijergo.service.repositories.CouponRepository
import mobile.selrinex.com.meijergo.service.repositories.NextGenShoppingTripRepository
import mobile.selrinex.com.meijergo.service.repositories.SelfScanShoppingTripRepository
import mobile.selrinex.com.meijergo.service.repositories.SessionRepository
import mobile.selrinex.com.meijergo.utils.FirebaseAnalyticsUtil
import okhttp3.Headers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.StandInBackend

/**
 * The in-store trip's screen jobs through the library's view models, with the real trip manager,
 * repositories and services against the stand-in backend: scanning into the basket, keying in a
 * code, the order summary and the NextGen checkout at the register.
 */
@RunWith(RobolectricTestRunner::class)
class ShopAndScanScreenJobsTest {
    private lateinit var backend: StandInBackend
    private lateinit var database: ShopAndScanDatabase
    private lateinit var tripManager: TripManager
    private lateinit var nextGen: NextGenShoppingTripRepository
    private lateinit var provider: ShoppingTripRepositoryProvider
    private lateinit var coupons: CouponRepository

    private val env = SessionEnvironment.PRODUCTION
    private val store = 29
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        backend = StandInBackend.start()
        database = Room.inMemoryDatabaseBuilder(context, ShopAndScanDatabase::class.java).allowMainThreadQueries().build()
        tripManager = TripManager(context.getSharedPreferences(TripManager.TRIP_PREFS_NAME, Context.MODE_PRIVATE))
        val account = backend.state.createAccount("trip@example.com", "secret", "Sam", "Shopper")
        val tokenProvider = TokenProvider { Observable.just(backend.state.issueUserToken(account)) }
        tripManager.userID = account.digitalId
        tripManager.mPerksBarcode = "400000000001"
        tripManager.storeNumber = store
        tripManager.useNextGen = true
        val featureFlags = scanJobFeatureFlags(context)
        val time = scanJobClock
        val nextGenService = NextGenService(LibraryModule.provideNextGenAPI(LibraryModule.provideOkHttpBuilderWithLogging()))
        val platform = Platform("1.0", "15", "robolectric")
        nextGen = NextGenShoppingTripRepository(
            nextGenService, featureFlags, database.shopAndScanCartTotalDao(), database.shopAndScanCartItemDao(),
            time, platform, tripManager, TripStateSynchronizer(tripManager),
        )
        val analytics = FirebaseAnalyticsUtil(FirebaseAnalytics.getInstance(context))
        val selfScan = SelfScanShoppingTripRepository(
            SelfScanService(context, analytics),
            nextGenService,
            SessionRepository(
                AddItemToCartMessageManager(context.getSharedPreferences("add-item-messages", Context.MODE_PRIVATE)),
                StoreLaborService(LibraryModule.provideStoreLaborAPI(LibraryModule.provideOkHttpBuilderWithLogging()), tokenProvider),
            ),
            analytics, featureFlags, database.shopAndScanCartTotalDao(), database.shopAndScanCartItemDao(), time, tripManager,
            AuditLoggingService(
                LibraryModule.provideAuditLoggingAPI(LibraryModule.provideOkHttpBuilderWithLogging()),
                database.itemQuantityDetailsRequestDao(), database.orderCancelledRequestDao(),
                database.specialItemCodesRequestDao(), database.startTripRequestDao(), database.transferToSSCORequestDao(),
                tokenProvider,
            ),
            platform, TripStateSynchronizer(tripManager),
        )
        provider = ShoppingTripRepositoryProvider(tripManager, nextGen, selfScan)
        coupons = CouponRepository(
            CouponService(
                LibraryModule.provideCouponAPI(LibraryModule.provideOkHttpBuilderWithMperksHeaders(Headers.headersOf())),
                tripManager,
                tokenProvider,
            ),
            tripManager, database.couponDao(), time,
        )
        tripManager.tripID = nextGen.startShoppingTrip(env, store, tripManager.mPerksBarcode).blockingGet().transactionId
    }

    @After
    fun tearDown() {
        database.close()
        backend.close()
    }

    @Test
    fun keyedInCodeIsAddedAndAnUnknownCodeShowsItsOwnMessage() {
        val keyIn = KeyInItemCodeViewModel(provider, coupons, tripManager)
        keyIn.viewState.observeForever { }

        keyIn.onAction(KeyInItemCodeAction.PluInput("4011"))
        assertTrue(keyIn.viewState.value!!.lookUpIsEnabled)
        keyIn.onAction(KeyInItemCodeAction.LookUpPlu("4011"))
        // The view model's own answer (on to the quantity screen) comes after the basket is saved: waiting
        // for it keeps the next lookup's answer from arriving first.
        var added: ShopAndScanCartItem? = null
        ProgramStarter().settleUntil { added = (keyIn.viewState.value!!.uiEvent?.value as? KeyInItemCodeUIEvent.NavigateToItemQuantity)?.itemAdded ?: added; added != null }
        assertEquals("000000040112", added!!.barcode.data)

        keyIn.onAction(KeyInItemCodeAction.LookUpPlu("999"))
        ProgramStarter().settleUntil { keyIn.viewState.value!!.errorTitle.isNotEmpty() }
        val state = keyIn.viewState.value!!
        assertEquals("Item Not Found", state.errorTitle)
        assertTrue(state.errorDescription.startsWith("Item not added."))
        assertEquals(R.string.meijergolib_item_not_found_button, state.errorButtonText)
    }

    @Test
    fun orderSummaryListsTaxAndTotalThenTheRegisterTakesTheTrip() {
        nextGen.addItemToShoppingCart(ShopAndScanBarcode("012000001536", ShopAndScanBarcode.Symbology.UPCA), 2, store, env).blockingFirst()
        nextGen.addItemToShoppingCart(ShopAndScanBarcode("041250000014", ShopAndScanBarcode.Symbology.UPCA), 1, store, env).blockingFirst()

        val summary = OrderSummaryViewModel(tripManager, nextGen)
        summary.orderSummaryViewState.observeForever { }
        summary.onAction(OrderSummaryAction.FetchCheckoutDetails)
        ProgramStarter().settleUntil { summary.orderSummaryViewState.value!!.estimatedTotal != null }
        val state = summary.orderSummaryViewState.value!!
        // The tax line and the estimated tax total; no team member discount on this trip.
        assertEquals(listOf(0.84, 0.84), (state.orderSummaryItems as List<Any?>).filterNotNull().map { (it as OrderSummaryItem).price })
        assertEquals(listOf("20.71"), state.estimatedTotal!!.formatArgs)

        val checkout = NextGenCheckoutViewModel(
            tripManager, nextGen,
            RecreateCartProcessProvider(tripManager, NextGenRecreateCartProcess(nextGen), SelfScanRecreateCartProcess()),
        )
        checkout.nextGenCheckoutViewState.observeForever { }
        checkout.onAction(NextGenCheckoutAction.GetTransactionStatus)
        ProgramStarter().settleUntil { tripManager.tripState == TripState.SUCCESS }
    }

    /** The scan screen's side of the basket: what the view model hands it. */
    private class Basket : CartViewModel.CartViewModelDelegate {
        var items: List<BaseCartItem> = emptyList()
        override fun onStartCheckout() {}
        override fun onDisableScanner(disabled: Boolean) {}
        override fun isCartItemPreviewShowing() = false
        override fun onCollapseCart() {}
        override fun onErrorRemovingItemFromCart(messageRes: Int) {}
        override fun onResetCartItemPreview() {}
        override fun onAnimateLastAddedItem(animateOutItem: Boolean) {}
        override fun onPromptCancelTrip(messageRes: Int) {}
        override fun onPromptQuantityReached(messageRes: Int) {}
        override fun onPromptAvailableCoupons(messageRes: Int, itemCount: Int) {}
        override fun onItemUpdateFailed(messageRes: Int) {}
        override fun onExpandCart() {}
        override fun onLookupProgressVisibility(visibility: Int) {}
        override fun onItemsUpdated(items: List<BaseCartItem>, updateForEmptyCart: Boolean, quantity: Int) { this.items = items }
        override fun onSpecialItemShown(shown: Boolean) {}
        override fun onShowProductResponseDialog(message: AddItemToCartMessage) {}
    }

    @Test
    fun scannedItemsFillTheBasketWithTheirTotal() {
        val basket = Basket()
        val cart = CartViewModel(provider, tripManager, coupons, basket, true)
        // Scanning starts behind the scanner's licence check, at the barcode it hands on.
        cart.addItemToCart(ShopAndScanBarcode("012000001536", ShopAndScanBarcode.Symbology.UPCA), 2)
        ProgramStarter().settleUntil { basket.items.isNotEmpty() }
        cart.addItemToCart(ShopAndScanBarcode("041250000014", ShopAndScanBarcode.Symbology.UPCA), 1)
        ProgramStarter().settleUntil { cart.estimatedTotal.get()!!.formatArgs == listOf("19.87") }
        assertEquals(2, basket.items.size)
    }

    /** The scan screen's side of the scanner: detected codes go to the basket, as the screen hands them on. */
    private class ScanScreen(private val cart: CartViewModel) : ScanViewModel.ScanViewModelDelegate {
        override fun onAddItemToCart(barcode: ShopAndScanBarcode, quantity: Int) = cart.addItemToCart(barcode, quantity)
        override fun onCartCollapsed() = true
        override fun isCameraPermissionEnabled() = true
        override fun onCartHasItems() = true
        override fun provideMediaPlayer() = MediaPlayer()
        override fun onFinish() {}
        override fun onPromptCancelTrip(msgId: Int) {}
        override fun onNavToItemCode(pluCode: String) {}
        override fun onEnableScanner() {}
        override fun onCartViewDetached() {}
        override fun onCartViewResumed() {}
        override fun shouldShowPermissionRationale() = false
        override fun onRequestCameraPermission() {}
        override fun onEnableCameraPermissionManually() {}
        override fun onCartScanCartFlowUIVisibility(visibility: Int) {}
        override fun onUpdateCameraPref(cameraPosition: CameraPosition) {}
        override fun onCollapseCart() {}
        override fun showCartPreview() {}
        override fun hideCartPreview() {}
        override fun onShowCheckoutMessageDialog(userId: String) {}
        override fun onShowBarcodeDetectionError(errorMessageTitle: Int, errorMessageBody: Int) {}
        override fun onShowCartItemLimitDialog(errorMessage: Int) {}
        override fun onKeyInItemCode() {}
        override fun onStartCheckout() {}
        override fun onDisableScanner(disabled: Boolean) {}
    }

    @Test
    fun aScannedCodeGoesIntoTheBasketOnceWhileTheSameCodeRepeats() {
        val cart = CartViewModel(provider, tripManager, coupons, Basket(), true)
        val scan = ScanViewModel(provider, ScanAlertManager(context.resources, null), tripManager, Throttle(), ScanScreen(cart), false, false)
        // A UPC-E code from the scanner reaches the basket as its UPC-A; the same code in the next frames is dropped.
        val upcE = ShopAndScanBarcode("01215306", ShopAndScanBarcode.Symbology.UPCE)
        scan.onBarcodeDetected(upcE)
        scan.onBarcodeDetected(upcE)
        ProgramStarter().settleUntil { nextGen.getShopAndScanCartItems().blockingFirst().isNotEmpty() }
        val item = nextGen.getShopAndScanCartItems().blockingFirst().single()
        assertEquals("012000001536", item.barcode.data)
        assertEquals(1, item.quantity)
    }
}
