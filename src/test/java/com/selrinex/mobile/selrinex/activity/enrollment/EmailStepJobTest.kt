package com.selrinex.mobile.selrinex.activity.enrollment

import android.view.View
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.StandInBackend

/** The create-account flow's first step (EmailFragment's profile form) against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class EmailStepJobTest {
    private val backend = StandInBackend.start()
    private val starter = ProgramStarter()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.close()

    @Test
    fun `the email step opens, and a filled form with a free email goes on to the store step`() {
        setOnline(app)
        val screen = Robolectric.buildActivity(EnrollmentActivity::class.java).setup().get()
        starter.settle(300)
        val pager = screen.findViewById<ViewPager>(R.id.pager)
        val next = screen.findViewById<View>(R.id.included_header).findViewById<View>(R.id.button)
        assertEquals(false, next.isEnabled)

        // In the form's order: the zip code, last, validates the whole form.
        mapOf(R.id.enrollment_email_address to "new.shopper@example.com", R.id.confirm_input_layout to "Secret123!",
            R.id.password_edit_text to "Secret123!", R.id.first_name to "Pat", R.id.last_name to "Shopper",
            R.id.zipcode to "49503").forEach { (id, text) -> screen.findViewById<EditText>(id).setText(text) }
        next.performClick()
        starter.settle()

        assertEquals(1, pager.currentItem)
    }
}
