package mobile.selrinex.com.mfuel.fragments.location

import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import androidx.appcompat.app.AppCompatActivity
import com.selrinex.mobile.selrinex.activity.mfuel.MfuelActivity
import mobile.selrinex.com.mfuel.R
import mobile.selrinex.com.mfuel.librarydelegate.MFuelDelegate
import mobile.selrinex.com.mfuel.librarydelegate.classes.HomeButtonConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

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
        StandInBackend.start().use {
            // The app's host of the library opens the station screen.
            val activity = Robolectric.buildActivity(MfuelActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()

            activity.findViewById<View>(R.id.tvLearnMore).performClick()
            shadowOf(Looper.getMainLooper()).idle()

            val pager = activity.findViewById<ViewPager>(R.id.howToPager)
            assertEquals(5, pager.adapter!!.count)
            assertEquals(app.getString(R.string.title_park_and_connect), activity.findViewById<TextView>(R.id.howToTitleTV).text.toString())
            assertEquals(5, activity.findViewById<TabLayout>(R.id.tabLayout).tabCount)

            activity.findViewById<View>(R.id.howToCloseTV).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.supportFragmentManager.findFragmentById(com.selrinex.mobile.selrinex.R.id.mfuel_content) is LocationFragment)
        }
    }
}
