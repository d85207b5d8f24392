package com.selrinex.mobile.selrinex.activity.home

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.persistence.AppPrefManager
import com.selrinex.mobile.persistence.ShopMode
import com.selrinex.mobile.persistence.StoreManager
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.digitalreceipts.ReceiptsAndSavingsActivity
import com.selrinex.mobile.selrinex.activity.enrollment.PhoneEnrollmentActivity
import com.selrinex.mobile.selrinex.activity.gas_station.GasStationDetailActivity
import com.selrinex.mobile.selrinex.activity.enrollment.profile.ProfileEnrollmentActivity
import com.selrinex.mobile.selrinex.activity.home.legacy.HomeActivityLegacy
import com.selrinex.mobile.selrinex.activity.login.signInFromHome
import com.selrinex.mobile.selrinex.activity.rewards.RewardsActivity
import com.selrinex.mobile.selrinex.activity.rewards.model.RewardPage
import com.selrinex.mobile.selrinex.activity.shopandscan.ShopAndScanActivity
import com.selrinex.mobile.selrinex.dagger.AppProvidersModule
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import com.selrinex.mobile.serverapi.response.home.Card
import com.selrinex.mobile.serverapi.room.entities.HomeCardManagementEntity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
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

    /** Signs a new shopper in; the shopper's token. */
    private fun signIn(): String {
        val account = backend.state.createAccount("kim@example.com", "Secret123", "Kim", "Shopper")
        val token = backend.state.issueUserToken(account)
        UserManager(context).saveTokens(token, backend.state.issueRefreshToken(account), 3600)
        return token
    }

    /** The signed-in home's card of [layout], scrolled into view, once the home shows it. */
    private fun card(home: Activity, layout: Int): View {
        val list = { home.findViewById<RecyclerView>(R.id.recycler_view) }
        var position = -1
        starter.settleUntil {
            val adapter = list()?.adapter
            position = (0 until (adapter?.itemCount ?: 0)).firstOrNull { adapter!!.getItemViewType(it) == layout } ?: -1
            position >= 0
        }
        list().scrollToPosition(position)
        starter.settleUntil { list().findViewHolderForAdapterPosition(position) != null }
        return list().findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The texts a card shows. */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** Taps the card's button of [label]; the name of the screen the home opens. */
    private fun tap(home: Activity, card: View, label: String): String {
        ArrayList<View>().also { card.findViewsWithText(it, label, View.FIND_VIEWS_WITH_TEXT) }.single { it is Button }.performClick()
        starter.settleUntil { shadowOf(home).peekNextStartedActivity() != null }
        return shadowOf(home).nextStartedActivity.component!!.className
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
    fun `signed in from the guest home, the home's header greets the shopper by the account's first name`() {
        backend.state.createAccount("kim@example.com", "Secret-123", "Kim", "Shopper")
        val home = starter.signInFromHome("kim@example.com", "Secret-123").activity

        starter.settleUntil { home.findViewById<TextView>(R.id.title_text).text.toString() == "Hi, Kim" }
    }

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

    @Test
    fun `the available rewards card shows a reward the shopper can start and opens the rewards`() {
        signIn()
        prefs.setPushEnabled(true)
        val home = starter.startFromLauncher().activity
        val card = card(home, R.layout.available_rewards_home_card)

        assertTrue(card.texts().toString(), "Save \$5 on a \$50 trip" in card.texts())
        assertEquals(RewardsActivity::class.java.name, tap(home, card, context.getString(R.string.home_available_rewards_button)))
    }

    /** Taps the button of the reward card of [layout], which shows [text]; the page of the rewards screen it opens. */
    private fun rewardsPageFrom(layout: Int, text: String): RewardPage {
        signIn()
        prefs.setPushEnabled(true)
        val home = starter.startFromLauncher().activity
        val card = card(home, layout)
        assertTrue(card.texts().toString(), card.texts().any { it.startsWith(text) })
        card.findViewById<View>(R.id.action_button).performClick()
        starter.settleUntil { shadowOf(home).peekNextStartedActivity() != null }
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(RewardsActivity::class.java.name, opened.component!!.className)
        val rewards = Robolectric.buildActivity(RewardsActivity::class.java, opened).setup().get()
        starter.settleUntil { rewards.findViewById<ViewPager>(R.id.reward_view_pager)?.adapter != null }
        return RewardPage.fromInt(rewards.findViewById<ViewPager>(R.id.reward_view_pager).currentItem)!!
    }

    @Test
    fun `the earned reward card opens the rewards on their earned page`() {
        assertEquals(RewardPage.EARNED, rewardsPageFrom(R.layout.rewards_ready_to_redeem_home_card, "Redeem \$2.50 on your next trip"))
    }

    @Test
    fun `the rewards in progress card opens the rewards on their in-progress page`() {
        assertEquals(RewardPage.IN_PROGRESS, rewardsPageFrom(R.layout.in_progress_reward_home_card, "Spend \$50 on produce"))
    }

    @Test
    fun `the new reward started card opens the rewards on their in-progress page`() {
        assertEquals(RewardPage.IN_PROGRESS, rewardsPageFrom(R.layout.new_reward_started_home_card, "You started a reward on "))
    }

    @Test
    fun `the savings card shows what the shopper's claimed receipt saved this year and month and opens the receipts`() {
        backend.state.clock = Clock.fixed(Instant.parse("2026-12-20T12:00:00Z"), ZoneOffset.UTC)
        val token = signIn()
        prefs.setPushEnabled(true)
        val claim = Request.Builder().url(BackendSettings.serviceUrl("mperks").resolve("dgtlmPerksMMA/api/Receipts/SubmitBarcode")!!)
            .header("Authorization", "Bearer $token")
            .post("""{"barcode":"0042007567820261205"}""".toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(claim).execute().use { check(it.isSuccessful) }
        val home = starter.startFromLauncher().activity
        val card = card(home, R.layout.savings_home_card)

        // the receipt saved $9.75 of $70.85 (14%), this month and this year
        assertEquals(card.texts().toString(), 2, card.texts().count { it == "\$9.75" })
        assertTrue(card.texts().toString(), card.texts().containsAll(listOf("Your 2026 savings", "14% saved")))
        assertEquals(ReceiptsAndSavingsActivity::class.java.name, tap(home, card, context.getString(R.string.home_savings_view_receipts)))
    }

    @Test
    fun `a home store with shop and scan gets the shop and scan card, which opens shop and scan`() {
        signIn()
        prefs.setPushEnabled(true)
        StoreManager(context).setStore(ShopMode.HOME, 29, "Riverside", "49002")
        val home = starter.startFromLauncher().activity
        val card = card(home, R.layout.shop_and_scan_home_card)

        assertEquals(ShopAndScanActivity::class.java.name, tap(home, card, context.getString(R.string.home_shop_and_scan_button)))
    }

    @Test
    fun `the gas station card shows the home store's station and its fuel prices and opens the station`() {
        signIn()
        prefs.setPushEnabled(true)
        StoreManager(context).setStore(ShopMode.HOME, 29, "Riverside", "49002")
        val home = starter.startFromLauncher().activity
        val card = card(home, R.layout.gasstation_home_card)

        assertTrue(card.texts().toString(), card.texts().containsAll(listOf("Your gas station", "Riverside", "Open 24 hours",
            "Regular", "\$3.190", "Diesel", "\$3.890")))
        assertEquals(GasStationDetailActivity::class.java.name, tap(home, card, context.getString(R.string.home_gasstation_button)))
    }
}
