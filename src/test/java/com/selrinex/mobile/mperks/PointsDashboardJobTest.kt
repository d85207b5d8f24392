package com.selrinex.mobile.mperks

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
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
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** The points dashboard from the start: the new home's Perks chip (shown with the mPerks 4 flag) opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class PointsDashboardJobTest {
    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()

    @Before
    fun online() = setOnline(context)

    @After
    fun stop() = backend.close()

    @Test
    fun `the home's Perks chip opens the dashboard on its rewards tab, and a tab's title opens its page`() {
        context.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit()
            .putString("new_home_screen_enabled", "true").putString("mperks_4_enabled", "true").commit()
        val home = starter.startFromLauncher()
        starter.settleUntil { "Perks" in home.texts }

        ArrayList<View>().also { home.activity.findViewById<View>(R.id.home_cards).findViewsWithText(it, "Perks", View.FIND_VIEWS_WITH_TEXT) }
            .single { (it as TextView).text == "Perks" }.performClick()
        starter.settle()
        val dashboard = Robolectric.buildActivity(MperksDashBoardActivity::class.java, shadowOf(home.activity).nextStartedActivity).setup().get()

        assertEquals("Perks", dashboard.findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.app_bar).title)
        starter.settleUntil { tabs(dashboard).isNotEmpty() }
        assertEquals(listOf("Rewards", "Earn", "Redeem"), tabs(dashboard))
        assertTrue("Rewards" in pageTexts(dashboard))
        tap(dashboard, "Redeem")
        starter.settleUntil { "Redeem" in pageTexts(dashboard) }
    }

    private fun nodes(screen: MperksDashBoardActivity) = run {
        shadowOf(Looper.getMainLooper()).idle()
        composeRoot(screen.window.decorView)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true).orEmpty()
    }

    /** The tab row's titles (the clickable texts). */
    private fun tabs(screen: MperksDashBoardActivity) = nodes(screen).filter { SemanticsActions.OnClick in it.config }
        .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text }

    /** The texts of the shown page (not the tabs). */
    private fun pageTexts(screen: MperksDashBoardActivity) = nodes(screen).filter { SemanticsActions.OnClick !in it.config }
        .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text }

    private fun tap(screen: MperksDashBoardActivity, label: String) {
        nodes(screen).first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { composeRoot(it) }
}
