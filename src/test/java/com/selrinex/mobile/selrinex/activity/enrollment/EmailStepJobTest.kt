package com.selrinex.mobile.selrinex.activity.enrollment

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/**
 * The create-account step flow's first step (EmailFragment's profile form) from the program's start (the guest home's
 * Create Account) against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class EmailStepJobTest {
    private val backend = StandInBackend.start()
    private val starter = ProgramStarter()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.close()

    @Test
    fun `the email step opens from the guest home, and a filled form with a free email goes on to the store step`() {
        setOnline(app)
        app.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit().putString("new_home_screen_enabled", "false").commit()
        val home = starter.startFromLauncher().activity
        ArrayList<View>().also { home.window.decorView.findViewsWithText(it, "Create Account", View.FIND_VIEWS_WITH_TEXT) }
            .first { it is Button && it.isShown }.performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(EnrollmentActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(EnrollmentActivity::class.java, started).setup().get()
        starter.settle(300)
        val pager = screen.findViewById<ViewPager>(R.id.pager)
        val next = screen.findViewById<View>(R.id.included_header).findViewById<View>(R.id.button)
        assertEquals(false, next.isEnabled)

        // In the form's order: the zip code, last, validates the whole form.
        mapOf(R.id.enrollment_email_address to "new.shopper@example.com", R.id.confirm_input_layout to "Secret123!",
            R.id.password_edit_text to "Secret123!", R.id.first_name to "Pat", R.id.last_name to "Shopper",
            R.id.zipcode to "49503").forEach { (id, text) -> screen.findViewById<EditText>(id).setText(text) }
        next.performClick()
        starter.settleUntil { pager.currentItem == 1 } // the email is checked with the server first

        assertEquals(1, pager.currentItem)
        // The pager has the next step, the phone and PIN form, ready beside the store step.
        assertNotNull(screen.findViewById<View>(R.id.entry_view))
    }
}
