package com.selrinex.mobile.photo

import android.view.View
import android.widget.TextView
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.photo.di.PhotoFeatureComponent
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import com.launchdarkly.sdk.android.LDClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend

/** The photo prints' jobs from the program's start, against the stand-in print lab. */
@RunWith(RobolectricTestRunner::class)
class PhotoJobTest {
    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()

    @Before
    fun signedInWithAnEmail() {
        setOnline(context)
        context.getSharedPreferences(LDClient.FLAGS_FILE, 0).edit().putString("new_home_screen_enabled", "false").commit()
        val account = backend.state.createAccount("pat@example.com", "Secret123", "Pat", "Printer")
        UserManager(context).saveTokens(backend.state.issueUserToken(account), backend.state.issueRefreshToken(account), 3600)
        context.getSharedPreferences("user_prefs", 0).edit().putString("shopper_id", "S-1")
            .putString("external_shopper_id", "EXT-1").putString("email", "pat@example.com")
            .putLong("digital_id", 4242L).commit()
        // the photo component is kept for the process (its first application's): each test's app has its own
        PhotoFeatureComponent.PhotoFeatureComponentProvider::class.java.getDeclaredField("cachedComponent")
            .apply { isAccessible = true }.set(PhotoFeatureComponent.PhotoFeatureComponentProvider, null)
    }

    @After
    fun stop() = backend.close()

    @Test
    fun `going on with no photo picked gives the screen's own message`() {
        val landing = starter.openDrawerDestination(starter.startFromLauncher(), "Photo")
        starter.settleUntil { UserManager(context).accountId!!.isNotEmpty() }
        val add = landing.activity.findViewById<View>(R.id.add_photo).parent as View
        add.performClick()
        val pick = shadowOf(landing.activity).nextStartedActivity
        assertEquals(PhotoSelectedActivity::class.java.name, pick.component!!.className)
        val selected = Robolectric.buildActivity(PhotoSelectedActivity::class.java, pick).setup().get()
        starter.settle(1000)

        shadowOf(selected).clickMenuItem(R.id.action_next)
        assertEquals(context.getString(R.string.photo_alert_none_selected),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }
}
