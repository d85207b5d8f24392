package com.selrinex.mobile.selrinex.activity.settings.debug

import android.content.Context
import com.google.android.material.button.MaterialButtonToggleGroup
import com.launchdarkly.sdk.android.LDClient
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.backend.StandInBackend

/** The feature-flag overrides screen (the drawer's Debug Options): a flag turned on here stays on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class DebugOptionsJobTest {
    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()

    @After
    fun stop() = backend.close()

    private fun toggles(screen: DebugOptionsActivity) =
        screen.findViewById<FeatureFlagListItemView>(R.id.featureFlagNewFavorites).findViewById<MaterialButtonToggleGroup>(R.id.radio_group_flags)

    @Test
    fun `a flag turned on from the drawer's debug options is kept as the local override`() {
        setOnline(context)
        context.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit().putString("new_home_screen_enabled", "false").commit()
        val home = starter.startFromLauncher()
        val screen = starter.openDrawerDestination(home, "Debug Options").activity as DebugOptionsActivity
        assertEquals(R.id.toggle_remote, toggles(screen).checkedButtonId)

        toggles(screen).findViewById<android.view.View>(R.id.toggle_enabled).performClick()
        starter.settle(200)
        assertEquals("feature ${com.selrinex.mobile.featureflag.Feature.NewFavorites.key} is true", ShadowToast.getTextOfLatestToast())

        val again = Robolectric.buildActivity(DebugOptionsActivity::class.java, DebugOptionsActivity.createIntent(context)).setup().get()
        assertEquals(R.id.toggle_enabled, toggles(again).checkedButtonId)
    }
}
