package com.selrinex.mobile.selrinex.activity.optin

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.start.ProgramStarter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** The new-home beta opt-in screen that the signed-in home opens. */
@RunWith(RobolectricTestRunner::class)
class BetaOptInScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()
    private val backend = StandInBackend.start()

    @After
    fun stop() = backend.close()

    @Test
    fun `the shopper opts in, confirming opens the feedback page, and closing the banner goes home`() {
        val screen = Robolectric.buildActivity(BetaOptInActivity::class.java, BetaOptInActivity.createIntent(app)).setup().get()
        val toggle = screen.findViewById<SwitchMaterial>(R.id.opt_in_switch)
        val optedIn = toggle.isChecked

        toggle.performClick()
        starter.settle()
        assertEquals(!optedIn, toggle.isChecked)

        screen.findViewById<View>(R.id.opt_in_give_feedback_button).performClick()
        starter.settle()
        val feedback = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, feedback.action)
        assertEquals(app.getString(R.string.external_feedback), feedback.dataString)

        val close = (0 until screen.toolbar.childCount).map { screen.toolbar.getChildAt(it) }
            .first { it is ImageButton && it.contentDescription == app.getString(R.string.close) }
        close.performClick()
        assertTrue(shadowOf(screen).nextStartedActivity.component!!.className.endsWith(".HomeActivityLegacy"))
        assertTrue(screen.isFinishing)
    }
}
