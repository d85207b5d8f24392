package mobile.selrinex.com.meijergo.service.repositories

import android.content.Context
import androidx.room.Room
import com.selrinex.mobile.core.util.authentication.TokenProvider
import io.reactivex.Observable
import mobile.selrinex.com.meijergo.TripState
import mobile.selrinex.com.meijergo.TripStateSynchronizer
import mobile.selrinex.com.meijergo.datamodels.ShopAndScanCartResponse
import mobile.selrinex.com.meijergo.fragments.scanning.barcode.ShopAndScanBarcode
import mobile.selrinex.com.meijergo.injection.LibraryModule
import mobile.selrinex.com.meijergo.managers.TripManager
import mobile.selrinex.com.meijergo.room.ShopAndScanDatabase
import mobile.selrinex.com.meijergo.scanJobClock
import mobile.selrinex.com.meijergo.scanJobFeatureFlags
import mobile.selrinex.com.meijergo.service.NextGenService
import mobile.selrinex.com.meijergo.service.SessionEnvironment
import mobile.selrinex.com.meijergo.service.datamodels.nextgenpos.Platform
import mobile.selrinex.com.meijergo.service.errors.ItemResponseCodes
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
 * The NextGen scan-and-pay trip through the library's repository, service and JSON against the
 * stand-in backend: start a trip, scan items into the basket, edit it, check out and wait for the
 * register. Scanning starts behind the scanner's licence check, at the barcode the scanner hands on.
 */
@RunWith(RobolectricTestRunner::class)
class NextGenTripJobTest {
    private lateinit var backend: StandInBackend
    private lateinit var database: ShopAndScanDatabase
    private lateinit var tripManager: TripManager
    private lateinit var repository: NextGenShoppingTripRepository

    private val env = SessionEnvironment.PRODUCTION
    private val store = 29
    private val cola = ShopAndScanBarcode("012000001536", ShopAndScanBarcode.Symbology.UPCA)
    private val milk = ShopAndScanBarcode("041250000014", ShopAndScanBarcode.Symbology.UPCA)

    @Before
    fun setUp() {
        backend = StandInBackend.start()
        val context = RuntimeEnvironment.getApplication()
        database = Room.inMemoryDatabaseBuilder(context, ShopAndScanDatabase::class.java).allowMainThreadQueries().build()
        tripManager = TripManager(context.getSharedPreferences(TripManager.TRIP_PREFS_NAME, Context.MODE_PRIVATE))
        val featureFlags = scanJobFeatureFlags(context)
        val time = scanJobClock
        repository = NextGenShoppingTripRepository(
            NextGenService(LibraryModule.provideNextGenAPI(LibraryModule.provideOkHttpBuilderWithLogging())),
            featureFlags,
            database.shopAndScanCartTotalDao(),
            database.shopAndScanCartItemDao(),
            time,
            Platform("1.0", "15", "robolectric"),
            tripManager,
            TripStateSynchronizer(tripManager),
        )
        val account = backend.state.createAccount("scan@example.com", "secret", "Sam", "Shopper")
        tripManager.userID = account.digitalId
        tripManager.mPerksBarcode = "400000000001"
        tripManager.storeNumber = store
    }

    @After
    fun tearDown() {
        database.close()
        backend.close()
    }

    /** Starts the trip the way the store picker does: the trip id goes to the trip manager. */
    private fun startTrip() {
        val started = repository.startShoppingTrip(env, store, tripManager.mPerksBarcode).blockingGet()
        tripManager.tripID = started.transactionId
    }

    private fun scan(barcode: ShopAndScanBarcode, quantity: Int = 1): ShopAndScanCartResponse =
        repository.addItemToShoppingCart(barcode, quantity, store, env).blockingFirst()

    @Test
    fun startTripScanItemsAndCheckOut() {
        assertTrue(repository.checkStoreForNextGenUse(store).blockingGet().isSuccessful)
        startTrip()
        assertEquals(TripState.NEW, tripManager.tripState)
        assertTrue(repository.hasActiveSession())

        scan(cola, 2)
        val basket = scan(milk) as ShopAndScanCartResponse.ShopAndScanCartResponseSuccess
        // 2 x 6.99 + 2 x 1.20 deposit + 3.49; a dollar saved on each cola.
        assertEquals(19.87, basket.cartTotals.totalPrice, 0.001)
        assertEquals(2.0, basket.cartTotals.totalSavings, 0.001)
        assertEquals(listOf(2, 1), basket.shopAndScanCartItems.sortedBy { it.title }.map { it.quantity })
        assertEquals(2, repository.getShopAndScanCartItems().blockingFirst().size)

        // The trip is found again on a second start: a resumed trip.
        assertTrue(repository.hasExistingTrip(tripManager.mPerksBarcode, env, tripManager.tripID!!, store).blockingGet())

        val order = repository.getCheckoutDetails().blockingGet()
        // Only the taxed cola: 6% of 13.98; the zero food-tax line is dropped.
        assertEquals(listOf(0.84), order.tax.taxItems.map { it.taxAmount })
        // Several items at once are not added on this platform, which the answer says.
        assertFalse(repository.addItemsToShoppingTrip(emptyList()).blockingGet().allItemsAdded)
        assertEquals("20.71", order.basketTotalWithTax)

        // The register takes the trip on the second poll.
        assertFalse(repository.getShoppingTripTransactionStatus().blockingGet().isTransferComplete)
        assertTrue(repository.getShoppingTripTransactionStatus().blockingGet().isTransferComplete)
        assertEquals(TripState.SUCCESS, tripManager.tripState)
    }

    @Test
    fun basketEditsChangeQuantityRemoveAndCancel() {
        startTrip()
        scan(cola, 2)
        val line = repository.getShopAndScanCartItems().blockingFirst().single()

        val less = repository.updateItemQuantityInShoppingCart(line.id, cola, 5, store, env, false).blockingFirst()
            as ShopAndScanCartResponse.ShopAndScanCartResponseSuccess
        // One less, whatever the quantity asked.
        assertEquals(1, less.shopAndScanCartItems.single().quantity)
        assertEquals(8.19, less.cartTotals.totalPrice, 0.001)

        val removed = repository.removeItemFromShoppingCart(line.id, cola, 1, store, env).blockingFirst()
            as ShopAndScanCartResponse.ShopAndScanCartResponseSuccess
        assertTrue(removed.shopAndScanCartItems.isEmpty())
        assertEquals(0.0, removed.cartTotals.totalPrice, 0.001)

        scan(milk)
        assertTrue(repository.cancelShoppingTrip().blockingGet())
        assertEquals(TripState.NONE, tripManager.tripState)
        assertTrue(repository.getShopAndScanCartItems().blockingFirst().isEmpty())
    }

    @Test
    fun unknownCodeGivesItsMessageAndRestrictedItemIsAddedWithItsNotice() {
        startTrip()
        val unknown = scan(ShopAndScanBarcode("000000000017", ShopAndScanBarcode.Symbology.UPCA))
            as ShopAndScanCartResponse.ShopAndScanCartAddItemError
        assertEquals(ItemResponseCodes.ITEM_NOT_FOUND, unknown.attributeItem.attributes!!.type)
        assertTrue(unknown.attributeItem.attributes!!.message.startsWith("Item not added."))
        assertTrue(repository.getShopAndScanCartItems().blockingFirst().isEmpty())

        val wine = scan(ShopAndScanBarcode("080686001010", ShopAndScanBarcode.Symbology.UPCA))
            as ShopAndScanCartResponse.ShopAndScanCartResponseSuccess
        assertEquals(ItemResponseCodes.AGE_RESTRICTED, wine.attributeItem!!.attributes!!.type)
        assertEquals(1, wine.shopAndScanCartItems.size)
    }
}
