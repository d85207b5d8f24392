package com.selrinex.mobile.selrinex.activity.settings

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.checkbox.MaterialCheckBox
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.login.LoginActivity
import com.selrinex.mobile.selrinex.activity.login.LoginIntents
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import com.selrinex.mobile.widget.MPerksCardEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import standin.backend.StandInBackend

/**
 * The loyalty card screens from the program's start (the drawer's Settings: with no card its add-card button, with a
 * card its change-card button): a card is linked, then replaced; a short number is refused.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyCardScreensTest {
    private val backend = StandInBackend.start()
    private val app = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()

    @After
    fun stop() = backend.close()

    private fun signIn() {
        setOnline(app)
        app.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit().putString("new_home_screen_enabled", "false").commit()
        backend.state.createAccount("kim@example.com", "Secret-123", "Kim", "Shopper")
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginIntents.createLoginIntent(app, "kim@example.com", null)).setup().get()
        login.findViewById<EditText>(R.id.password_input).setText("Secret-123")
        login.findViewById<View>(R.id.sign_in_button).performClick()
        starter.settleUntil { shadowOf(login).peekNextStartedActivity() != null }
    }

    private fun <T : View> Activity.first(type: Class<T>): T {
        fun walk(view: View): T? = if (type.isInstance(view)) type.cast(view)
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { walk(group.getChildAt(it)) } }
        return walk(window.decorView)!!
    }

    /** The drawer's Settings, then the screen its [button] opens once the account is loaded. */
    private fun fromSettings(button: Int): Activity {
        val settings = starter.openDrawerDestination(starter.startFromLauncher(), "Settings").activity
        // Both buttons show from the start; a tap counts once the account (its first name) is bound.
        starter.settleUntil { settings.findViewById<EditText>(R.id.third_edit_text).text.toString() == "Kim" && settings.findViewById<View>(button).isShown }
        settings.findViewById<View>(button).performClick()
        val next = shadowOf(settings).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
    }

    private fun commit(screen: Activity) {
        screen.onOptionsItemSelected(RoboMenuItem(R.id.menu_mperks_card_commit))
        starter.settle()
    }

    @Test
    fun `a card number is linked to the account and then replaced by another`() {
        signIn()
        val add = fromSettings(R.id.save_button)
        assertTrue(add is AddMperksCardActivity)
        add.first(MPerksCardEditText::class.java).setText("410000000017")
        commit(add)
        starter.settleUntil { shadowOf(add).resultCode == Activity.RESULT_OK }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        assertEquals(410000000017L, shadowOf(add).resultIntent.getLongExtra("SettingsGeneralActivity.MPERKS_CARD_NUMBER", 0))

        // With the card on the account, the settings offer to change it.
        val change = fromSettings(R.id.third_action_button)
        assertTrue(change is ChangeMperksCardActivity)
        change.first(MaterialCheckBox::class.java).isChecked = true
        change.first(MPerksCardEditText::class.java).setText("410000000024")
        commit(change)
        starter.settleUntil { shadowOf(change).resultCode == Activity.RESULT_OK }
        assertEquals(Activity.RESULT_OK, shadowOf(change).resultCode)
        assertEquals(410000000024L, shadowOf(change).resultIntent.getLongExtra("SettingsGeneralActivity.MPERKS_CARD_NUMBER", 0))
    }

    @Test
    fun `a number short of the card's digits is refused before it is sent`() {
        signIn()
        val add = fromSettings(R.id.save_button)
        add.first(MPerksCardEditText::class.java).setText("4100")
        commit(add)
        assertNull(shadowOf(add).resultIntent)
        val error = add.getString(R.string.card_number_digits_required)
        assertEquals(View.VISIBLE, add.findViewById<ViewGroup>(R.id.add_mperks_account_view).let { form ->
            (0 until form.childCount).map { form.getChildAt(it) }.filterIsInstance<TextView>().first { it.text == error }.visibility })
    }
}
