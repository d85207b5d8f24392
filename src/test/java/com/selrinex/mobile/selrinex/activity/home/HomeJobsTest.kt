package com.selrinex.mobile.selrinex.activity.home

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.persistence.AppPrefManager
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.enrollment.PhoneEnrollmentActivity
import com.selrinex.mobile.selrinex.activity.enrollment.profile.ProfileEnrollmentActivity
import com.selrinex.mobile.selrinex.activity.home.legacy.HomeActivityLegacy
import com.selrinex.mobile.selrinex.dagger.AppProvidersModule
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import com.selrinex.mobile.serverapi.response.home.Card
import com.selrinex.mobile.serverapi.room.entities.HomeCardManagementEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/** The signed-in legacy home's own jobs: the welcome offer's email, rating the app, the push opt-in, the card order. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class HomeJobsTest {
    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()
    private val prefs = AppPrefManager(context)

    @Before
    fun legacyHome() {
        setOnline(context)
        context.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit().putString("new_home_screen_enabled", "false").commit()
    }

    @After
    fun stop() = backend.close()

    private fun signIn() {
        val account = backend.state.createAccount("kim@example.com", "Secret123", "Kim", "Shopper")
        UserManager(context).saveTokens(backend.state.issueUserToken(account), backend.state.issueRefreshToken(account), 3600)
    }

    /** The showing dialog with [text] (the shopper's open tip notification may show above it). */
    private fun dialogWith(text: String): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { dialog ->
        dialog.isShowing && ArrayList<View>().also { dialog.window!!.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
    }

    private fun Dialog.tap(text: String) {
        ArrayList<View>().also { window!!.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.last().performClick()
        starter.settle(300)
    }

    private fun offerDialog(home: FragmentActivity) =
        home.supportFragmentManager.findFragmentByTag("ENROLLMENT_SPIFF_DIALOG_TAG") as DialogFragment?

    @Test
    fun `after sign-up the home shows the welcome offer for verifying the email, and sends its email again`() {
        val profile = Robolectric.buildActivity(ProfileEnrollmentActivity::class.java, ProfileEnrollmentActivity.createIntent(context)).setup().get()
        mapOf(R.id.entry_first_name to "Pat", R.id.entry_last_name to "Shopper", R.id.entry_email_address to "pat.new@example.com",
            R.id.entry_password to "Secret-123").forEach { (id, text) -> profile.findViewById<EditText>(id).setText(text) }
        profile.findViewById<View>(R.id.submit_button).performClick()
        starter.settleUntil { shadowOf(profile).peekNextStartedActivity() != null }
        val phone = Robolectric.buildActivity(PhoneEnrollmentActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
        phone.findViewById<EditText>(R.id.phone_input).setText("6165550142")
        phone.findViewById<EditText>(R.id.code_input).setText("2468")
        phone.findViewById<CheckBox>(R.id.terms_check_box).isChecked = true
        phone.findViewById<View>(R.id.submit_button).performClick()
        starter.settleUntil { phone.isFinishing }

        val home = Robolectric.buildActivity(HomeActivityLegacy::class.java, shadowOf(phone).nextStartedActivity).setup().get()
        starter.settleUntil { offerDialog(home)?.view?.isShown == true }
        val offer = offerDialog(home)!!.requireView()
        assertFalse(offer.findViewById<View>(R.id.contact_us_button).isShown)

        offer.findViewById<View>(R.id.resend_email_button).performClick()
        // Sent again, the offer comes back with its contact us.
        starter.settleUntil { offerDialog(home)?.view?.findViewById<View>(R.id.contact_us_button)?.isShown == true }
    }

    @Test
    fun `a shopper not enjoying the app is asked for feedback by email, and is not asked again in this version`() {
        signIn()
        prefs.setPushEnabled(true)
        prefs.setFirstLaunch(false)
        prefs.setFirstLaunchTime(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8))
        repeat(5) { prefs.isFirstLaunch() }

        val screen = starter.startFromLauncher()
        starter.settleUntil { dialogWith(context.getString(R.string.rate_app_enjoying_title)) != null }
        dialogWith(context.getString(R.string.rate_app_enjoying_title))!!.tap(context.getString(R.string.rate_app_enjoying_no))
        dialogWith(context.getString(R.string.rate_app_feedback_message))!!.tap(context.getString(R.string.rate_app_feedback_send))

        val email = shadowOf(screen.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto", email.data!!.scheme)
        starter.startFromLauncher()
        assertNull(dialogWith(context.getString(R.string.rate_app_enjoying_title)))
    }

    @Test
    fun `the home asks a shopper who never chose for push messages once, and keeps the yes`() {
        signIn()

        starter.startFromLauncher()
        starter.settleUntil { dialogWith(context.getString(R.string.messages_optin_dialog_title)) != null }
        dialogWith(context.getString(R.string.messages_optin_dialog_title))!!.tap(context.getString(R.string.messages_optin_dialog_positive))

        assertTrue(prefs.isPushEnabled)
        starter.startFromLauncher()
        assertNull(dialogWith(context.getString(R.string.messages_optin_dialog_title)))
    }

    @Test
    fun `the signed-in home keeps every card type in its card table and shows the cards in the table's order`() {
        signIn()
        prefs.setPushEnabled(true)
        val first = starter.startFromLauncher()
        starter.settleUntil { "Spend \$50 on produce" in first.texts }
        val texts = first.texts
        assertTrue(texts.indexOf("Redeem \$2.50 on your next trip") < texts.indexOf("Spend \$50 on produce"))

        val cards = AppProvidersModule.provideSelrinexRoomDatabase(context).homeCardManagementDao()
        val digitalId = UserManager(context).digitalId
        var kept = 0
        thread {
            kept = cards.selectAllUserHomeCards(digitalId).blockingGet().size
            cards.insertHomeCard(listOf(HomeCardManagementEntity(Card.Type.IN_PROGRESS_REWARD.type, digitalId, "Reward Progress", 0, false, -1)))
        }.join()
        assertEquals(Card.Type.values().size - 1, kept)

        val again = starter.startFromLauncher()
        starter.settleUntil { "Spend \$50 on produce" in again.texts }
        val reordered = again.texts
        assertTrue(reordered.toString(), reordered.indexOf("Spend \$50 on produce") < reordered.indexOf("Redeem \$2.50 on your next trip"))
    }
}
