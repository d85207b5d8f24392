package com.selrinex.mobile.selrinex.managers

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.selrinex.mobile.models.WalkThroughType
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.home.HomeActivity
import com.selrinex.mobile.widget.WalkThroughDialogs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** The first launch's walkthrough: its pages turn to the done button, done reports it, and it is not shown twice. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WalkThroughBuilderTest {
    private val backend = StandInBackend.start()

    @After
    fun stopBackend() = backend.close()

    @Test
    fun `the first launch walkthrough runs to done once`() {
        val screen = Robolectric.buildActivity(HomeActivity::class.java,
            HomeActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        val pages = mutableListOf<Int>()
        var completed: Boolean? = null
        fun builder() = WalkThroughBuilder.Builder(screen, WalkThroughType.MAIN_APP_FIRST_LAUNCH)
            .setListener { _, _, cancelled -> completed = !cancelled }
            .setCallback { pages.add(it) }
            .build()

        assertTrue(builder().show())
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = screen.supportFragmentManager.findFragmentByTag(WalkThroughDialogs.TAG) as WalkThroughDialogs
        val root = dialog.requireView()
        assertEquals("Welcome", root.findViewById<TextView>(R.id.walkthrough_page_title).text.toString())
        repeat(3) {
            root.findViewById<View>(R.id.walkthrough_next_button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(1, 2, 3), pages)
        assertEquals(View.INVISIBLE, root.findViewById<View>(R.id.walkthrough_next_button).visibility)
        root.findViewById<View>(R.id.walkthrough_done_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, completed)
        assertNull(screen.supportFragmentManager.findFragmentByTag(WalkThroughDialogs.TAG))
        assertFalse(builder().show())
    }
}
