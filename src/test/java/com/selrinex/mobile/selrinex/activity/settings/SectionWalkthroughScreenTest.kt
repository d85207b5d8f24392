package com.selrinex.mobile.selrinex.activity.settings

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.widget.WalkThroughDialogs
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

/** The help menu's walkthroughs screen: a walkthrough picked from its list opens at its first page. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SectionWalkthroughScreenTest {
    private val backend = StandInBackend.start()

    @After
    fun stopBackend() = backend.close()

    @Test
    fun `the pharmacy walkthrough opens from the walkthroughs list`() {
        val context = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(SectionWalkthroughActivity::class.java,
            Intent(context, SectionWalkthroughActivity::class.java)).setup().get()

        val list = screen.findViewById<ViewGroup>(R.id.view_section_walkthrough)
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text == "Pharmacy rewards" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = screen.supportFragmentManager.findFragmentByTag(WalkThroughDialogs.TAG) as WalkThroughDialogs
        assertEquals("Pharmacy rewards",
            dialog.requireView().findViewById<TextView>(R.id.walkthrough_page_title).text.toString())
    }
}
