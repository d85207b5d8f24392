package mobile.selrinex.com.mfuel.jobs

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrinex.mobile.selrinex.AppComponent
import com.selrinex.mobile.selrinex.Selrinex
import com.selrinex.mobile.selrinex.start.setOnline
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import mobile.selrinex.com.mfuel.R
import mobile.selrinex.com.mfuel.fragments.location.FuelHostActivity
import mobile.selrinex.com.mfuel.fragments.location.LocationFragment
import mobile.selrinex.com.mfuel.fragments.receipt.ReceiptFragment
import mobile.selrinex.com.mfuel.fragments.fueling.FuelingFragment
import mobile.selrinex.com.mfuel.utils.SessionData
import mobile.selrinex.com.mfuel.utils.SessionEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/**
 * The pay-at-pump jobs through the library's own screens, in a host that gives them their
 * container as the app's fuel screen does, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class FuelScreensTest {
    private lateinit var backend: StandInBackend
    private lateinit var host: FuelHostActivity
    private val scheduler = TestScheduler()

    @Before
    fun setUp() {
        backend = StandInBackend.start()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val account = backend.state.createAccount("pump@example.com", "secret", "Pat", "Driver")
        // The library reads the token of the shopper signed in to the app.
        val app = RuntimeEnvironment.getApplication() as Selrinex
        setOnline(app)
        (app.generatedComponent() as AppComponent).userManager()
            .saveTokens(backend.state.issueUserToken(account), backend.state.issueRefreshToken(account), 3600)
        host = Robolectric.buildActivity(FuelHostActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .replace(FuelHostActivity.CONTAINER, LocationFragment.create(SessionData(SessionEnvironment.CERTIFICATION, account.id.toString(), "6165550100")))
            .addToBackStack("LocationFragmentTag")
            .commit()
        settle()
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        backend.close()
    }

    /** Lets the main looper run, and the lists' differs, which work on a thread of their own. */
    private fun settle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun screen() = host.supportFragmentManager.findFragmentById(FuelHostActivity.CONTAINER)!!

    private fun tap(id: Int) {
        host.findViewById<View>(id).performClick()
        settle()
    }

    /** Taps the row of the list whose text (at [textId]) is [text]. */
    private fun tapRow(listId: Int, textId: Int, text: String, clickId: Int? = null) {
        val list = host.findViewById<RecyclerView>(listId) ?: error("no list on ${screen()}")
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(textId)?.text?.toString()?.contains(text) == true }
            ?: error("no row \"$text\" in ${(0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(textId)?.text }} items=${list.adapter?.itemCount} lm=${list.layoutManager} size=${list.width}x${list.height} vis=${list.visibility} toast=${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}")
        (clickId?.let { row.findViewById<View>(it) } ?: row).performClick()
        settle()
    }

    private fun text(id: Int) = host.findViewById<TextView>(id).text.toString()

    @Test
    fun `a lab station picked from the store list, its pump and the card on file activate the pump, and the receipt comes`() {
        assertTrue(shadowOf(host).clickMenuItem(R.id.mfuel_storesDisplay))
        settle()
        tapRow(R.id.rvStoreList, R.id.tvStoreTitle, "LAB", R.id.storeCell)

        tapRow(R.id.rvPumpList, R.id.tvPumpNumber, "2", R.id.tvPumpNumber)
        // The payment preference row (the view holding its action text) opens the card list.
        (host.findViewById<View>(R.id.tvPaymentAction).parent as View).performClick()
        settle()
        // Adding a card is the app's payment cards screen.
        tap(R.id.addPaymentViewContainer)
        assertTrue(host.paymentOpened)
        tapRow(R.id.rvCards, R.id.tvCardName, "1111")
        host.onBackPressedDispatcher.onBackPressed()
        settle()
        tap(R.id.btnPayAndConnect)
        assertTrue("${screen()}", screen() is FuelingFragment)

        scheduler.advanceTimeBy(10, TimeUnit.SECONDS)
        settle()
        assertTrue(screen() is ReceiptFragment)
        // The receipt of the lab station's pump: its price, what was pumped for the prepaid amount, the card.
        assertEquals(
            listOf("$1.00", "Regular Unleaded", "0.346 gal", "$2.89", "$1.00", "$0.00", "Visa ending in 1111"),
            listOf(R.id.tvTotalAmount, R.id.tvGradeType, R.id.tvVolumeAmount, R.id.tvPriceAmount, R.id.tvPrepaidAmount, R.id.tvRefundAmount, R.id.tvPaymentMethodType).map(::text)
        )
        tap(R.id.btnGoToReceipts)
        assertTrue(host.receiptsOpened)
    }
}
