package com.selrinex.mobile.utils.alert

import android.content.DialogInterface
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** A job that needs a store says why and sends the user to the store finder with its link. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ScanErrorAlertTest {
    private val backend = StandInBackend.start()

    @After
    fun stopBackend() = backend.close()

    @Test
    fun `select a store opens the store finder with the link that needed it`() {
        val screen = Robolectric.buildActivity(HomeActivity::class.java,
            HomeActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        val link = Uri.parse("selrinex://weeklyad")

        val dialog = ScanErrorAlert(screen, R.string.error_message_scab_no_store_set, link).show()

        assertEquals(screen.getString(R.string.error_message_scab_no_store_set),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals("com.selrinex.mobile.selrinex.activity.find.FindActivity", started.component!!.className)
        assertEquals(link, started.data)
    }
}
