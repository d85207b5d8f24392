package mobile.selrinex.com.mfuel.fragments.location

import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import androidx.appcompat.app.AppCompatActivity
import com.selrinex.mobile.core.util.authentication.TokenProvider
import io.reactivex.Observable
import mobile.selrinex.com.mfuel.MFuel
import mobile.selrinex.com.mfuel.R
import mobile.selrinex.com.mfuel.librarydelegate.MFuelDelegate
import mobile.selrinex.com.mfuel.librarydelegate.classes.HomeButtonConfiguration
import mobile.selrinex.com.mfuel.utils.SessionData
import mobile.selrinex.com.mfuel.utils.SessionEnvironment
import okhttp3.Headers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The signed-in customer's token for the library. The library keeps the first component made in
 * the test process, so each test sets the token here rather than making a new provider.
 */
object FuelTestSession {
    var token = "token"
    val tokenProvider = TokenProvider { Observable.just(token) }
}

/** A host for the library's screens, as the app's MfuelActivity is: it gives the container and takes the navigation. */
class FuelHostActivity : AppCompatActivity(), MFuelDelegate {
    private var configuration = HomeButtonConfiguration()
    var receiptsOpened = false
    var paymentOpened = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = CONTAINER })
    }
    override fun navigateToReceipts() {
        receiptsOpened = true
    }
    override fun navigateToPayment() {
        paymentOpened = true
    }
    override fun provideFragmentContainerID() = CONTAINER
    override fun currentHomeButtonConfiguration() = configuration
    override fun updateHomeButtonConfiguration(homeButtonConfiguration: HomeButtonConfiguration) {
        configuration = homeButtonConfiguration
    }
    companion object { const val CONTAINER = 4711 }
}

@RunWith(RobolectricTestRunner::class)
class HowToScreenTest {
    @Test
    fun `learn more on the station screen opens the how-to pages, and close goes back`() {
        val app = RuntimeEnvironment.getApplication()
        MFuel.Instance.create(app, FuelTestSession.tokenProvider, Headers.headersOf())
        val activity = Robolectric.buildActivity(FuelHostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .replace(FuelHostActivity.CONTAINER, LocationFragment.create(SessionData(SessionEnvironment.PRODUCTION, "1", "6165550100")))
            .commitNow()

        activity.findViewById<View>(R.id.tvLearnMore).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val pager = activity.findViewById<ViewPager>(R.id.howToPager)
        assertEquals(5, pager.adapter!!.count)
        assertEquals(app.getString(R.string.title_park_and_connect), activity.findViewById<TextView>(R.id.howToTitleTV).text.toString())
        assertEquals(5, activity.findViewById<TabLayout>(R.id.tabLayout).tabCount)

        activity.findViewById<View>(R.id.howToCloseTV).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(FuelHostActivity.CONTAINER) is LocationFragment)
    }
}
