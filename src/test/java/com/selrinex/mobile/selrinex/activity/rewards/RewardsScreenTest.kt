package com.selrinex.mobile.selrinex.activity.rewards

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.models.TutorialEnum
import com.selrinex.mobile.persistence.AppPrefManager
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.rewards.model.RewardPage
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.all
import com.selrinex.mobile.selrinex.start.setOnline
import com.selrinex.mobile.widget.BirthdaySpinnerView
import com.selrinex.mobile.widget.WalkThroughDialogs
import io.reactivex.plugins.RxJavaPlugins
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.GregorianCalendar
import standin.backend.BackendState
import standin.backend.StandInBackend

/**
 * The rewards jobs from the program's start: the launcher's home, the drawer's Rewards, and the screens the rewards
 * screen opens (its help, the expired rewards, the credit card's sign-up, the pharmacy club), against the stand-in
 * backend's rewards.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsScreenTest {
    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()
    private lateinit var account: BackendState.Account

    @Before
    fun signedInOnTheInternet() {
        setOnline(context)
        context.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit().putString("new_home_screen_enabled", "false").commit()
        account = backend.state.createAccount("kim@example.com", "Secret123", "Kim", "Shopper")
        UserManager(context).saveTokens(backend.state.issueUserToken(account), backend.state.issueRefreshToken(account), 3600)
    }

    @After
    fun stop() = backend.close()

    /** The drawer's Rewards from the launcher's home, once its pages have loaded. */
    private fun rewards(): RewardsActivity {
        shadowOf(context).clearNextStartedActivities() // screens a test left unopened (the expired rewards) stay shut
        val screen = starter.openDrawerDestination(starter.startFromLauncher(), "Rewards").activity as RewardsActivity
        starter.settleUntil { RewardPage.values().all { page -> loaded(screen, page) } }
        return screen
    }

    private fun page(screen: RewardsActivity, page: RewardPage) =
        (screen.supportFragmentManager.findFragmentById(R.id.rewards_content) as RewardsListFragment).pagerAdapter.getFragment(page.position)

    /** Whether the page has its rows (its list's adapter holds them). */
    private fun loaded(screen: RewardsActivity, page: RewardPage) =
        (page(screen, page)?.view?.findViewById<RecyclerView>(R.id.item_list)?.adapter?.itemCount ?: 0) > 0

    /** A page's rows, in list order. */
    private fun cards(screen: RewardsActivity, page: RewardPage): List<View> {
        return rows(page(screen, page)!!.requireView().findViewById(R.id.item_list))
    }

    /** A list's rows, in list order, the list laid out [height] pixels tall. */
    private fun rows(list: RecyclerView, height: Int = 8000): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, height)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The page's row whose title reads [title]. */
    private fun card(screen: RewardsActivity, page: RewardPage, title: String) =
        cards(screen, page).first { it.findViewById<TextView>(R.id.title_text)?.text?.toString() == title }

    /** The titles of a page's rewards (the reward cards' titles, not the page's other rows). */
    private fun titles(screen: RewardsActivity, page: RewardPage): List<String> =
        cards(screen, page).mapNotNull { it.findViewById<TextView>(R.id.title_text)?.text?.toString() }
            .filter { it in REWARDS }

    /** The screen of [type] that [from] started (also for a result), built; screens it started before are passed by. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        var intent: Intent? = null
        starter.settleUntil {
            intent = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            intent != null
        }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Hands what [screen] finished with back to [from], which started it for a result. */
    private fun returnTo(from: Activity, screen: Activity) =
        shadowOf(from).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)

    @Test
    fun `the rewards screen shows the shopper's available, in-progress and earned rewards`() {
        val screen = rewards()

        assertEquals(listOf("Save \$5 on a \$50 trip", "Double points on coffee"), titles(screen, RewardPage.AVAILABLE))
        assertEquals(listOf("Buy 5 yogurts", "Spend \$50 on produce", "Buy 3 cereals"), titles(screen, RewardPage.IN_PROGRESS))
        assertEquals(listOf("Free coffee"), titles(screen, RewardPage.EARNED))
    }

    @Test
    fun `the rewards' first visit walks the shopper through their three pages, once`() {
        val screen = starter.openDrawerDestination(starter.startFromLauncher(), "Rewards").activity
        val manager = (screen as RewardsActivity).supportFragmentManager
        starter.settleUntil { manager.findFragmentByTag(WalkThroughDialogs.TAG) != null }
        val walkthrough = manager.findFragmentByTag(WalkThroughDialogs.TAG)!!.requireView()
        assertEquals(context.getString(R.string.rewards_welcome_walkthrough_title),
            walkthrough.findViewById<TextView>(R.id.walkthrough_page_title).text.toString())

        val next = walkthrough.findViewById<View>(R.id.walkthrough_next_button)
        var pages = 1
        while (next.visibility == View.VISIBLE) {
            next.performClick()
            starter.settle(300)
            pages++
        }
        assertEquals(3, pages)
        walkthrough.findViewById<View>(R.id.walkthrough_done_button).performClick()
        starter.settleUntil { manager.findFragmentByTag(WalkThroughDialogs.TAG) == null }
        assertNull(rewards().supportFragmentManager.findFragmentByTag(WalkThroughDialogs.TAG))
    }

    @Test
    fun `starting to earn an available reward moves it to the rewards in progress`() {
        val screen = rewards()
        card(screen, RewardPage.AVAILABLE, "Double points on coffee").findViewById<View>(R.id.start_button).performClick()
        starter.settleUntil { titles(screen, RewardPage.AVAILABLE) == listOf("Save \$5 on a \$50 trip") }

        // the server has it in progress: the rewards opened again list it there
        val again = rewards()
        assertEquals(listOf("Save \$5 on a \$50 trip"), titles(again, RewardPage.AVAILABLE))
        assertTrue("Double points on coffee" in titles(again, RewardPage.IN_PROGRESS))
    }

    @Test
    fun `an expired reward shows once on its own screen and is acknowledged`() {
        // behind the rewards walkthrough, which the shopper has seen
        AppPrefManager(context).setTutorialSeen(TutorialEnum.REWARDS.value, true)
        val screen = rewards()
        screen.tabLayout.getTabAt(RewardPage.IN_PROGRESS.position)!!.select()

        val expired = next(screen, ExpiredRewardsActivity::class.java)
        val list = expired.findViewById<RecyclerView>(R.id.rewards_list)
        starter.settleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals("Buy 2 loaves of bread", rows(list, 4000)[0].findViewById<TextView>(R.id.title_text).text.toString())

        // acknowledged on the server: the in-progress rewards opened again show none
        val again = rewards()
        again.tabLayout.getTabAt(RewardPage.IN_PROGRESS.position)!!.select()
        starter.settle(1000)
        assertNull(shadowOf(again).peekNextStartedActivity())
    }

    @Test
    fun `the rewards help tells how rewards start, and adding a missing receipt opens the receipts`() {
        val screen = rewards()
        shadowOf(screen).clickMenuItem(R.id.help_menu_action)
        val help = next(screen, RewardsHelpActivity::class.java)

        assertEquals(context.getString(R.string.rewards_remediation_help_instruction_auto_start_off),
            help.findViewById<TextView>(R.id.instruction_text).text.toString())
        help.findViewById<View>(R.id.enter_receipt_button).performClick()
        assertEquals("com.selrinex.mobile.selrinex.activity.digitalreceipts.ReceiptsAndSavingsActivity",
            shadowOf(help).nextStartedActivity.component!!.className)
    }

    @Test
    fun `a shopper joins the credit card's rewards with the card's last four digits, other digits are not eligible`() {
        val rewards = rewards()
        card(rewards, RewardPage.AVAILABLE, context.getString(R.string.selrinex_credit_card_title)).performClick()
        val screen = next(rewards, AvailableMccDetailsActivity::class.java)
        fun signUp(lastFour: String) {
            screen.findViewById<BirthdaySpinnerView>(R.id.birthday_picker).setBirthdate(GregorianCalendar(1990, Calendar.MAY, 17).time)
            screen.findViewById<CheckBox>(R.id.agree_check_box).isChecked = true
            listOf(R.id.last_name_input to "Shopper", R.id.email_input to lastFour, R.id.first_name_input to "Kim")
                .forEach { (field, text) -> screen.findViewById<EditText>(field).setText(text) }
            screen.findViewById<View>(R.id.submit_button).performClick()
            starter.settle(1000)
        }

        signUp("12")
        // the sign-up asks for the club's terms, then submits: "not eligible" shows only when the second call fails
        starter.settleUntil { screen.findViewById<TextView>(R.id.terms_text).text.toString() == context.getString(R.string.rewards_opt_in_not_eligible) }
        assertFalse(screen.isFinishing)
        assertEquals(context.getString(R.string.rewards_opt_in_not_eligible), screen.findViewById<TextView>(R.id.terms_text).text.toString())
        signUp("1234")
        starter.settleUntil { screen.isFinishing }
        assertEquals(3400, shadowOf(screen).resultCode)
        // back on the rewards, the card's offer is gone
        returnTo(rewards, screen)
        starter.settleUntil { cards(rewards, RewardPage.AVAILABLE).none { it.findViewById<TextView>(R.id.title_text)?.text == context.getString(R.string.selrinex_credit_card_title) } }
    }

    @Test
    fun `an available reward's detail tells its terms and starts earning it`() {
        val rewards = rewards()
        card(rewards, RewardPage.AVAILABLE, "Double points on coffee").performClick()
        val detail = next(rewards, AvailableRewardsDetailActivity::class.java)
        assertEquals("Double points on coffee", detail.findViewById<TextView>(R.id.title_text).text.toString())
        assertEquals("One offer per trip.", detail.findViewById<TextView>(R.id.description_text).text.toString())

        detail.findViewById<View>(R.id.action_button).performClick()
        assertTrue(detail.isFinishing)
        returnTo(rewards, detail)
        starter.settleUntil { titles(rewards, RewardPage.AVAILABLE) == listOf("Save \$5 on a \$50 trip") }
        assertTrue("Double points on coffee" in titles(rewards(), RewardPage.IN_PROGRESS))
    }

    @Test
    fun `an in-progress reward's detail tells what is left to earn it, in points or in dollars to spend`() {
        val rewards = rewards()
        card(rewards, RewardPage.IN_PROGRESS, "Buy 5 yogurts").performClick()
        val points = next(rewards, InProgressPointsRewardsDetailActivity::class.java)
        assertEquals("Buy 5 yogurts", points.findViewById<TextView>(R.id.title_text).text.toString())
        assertEquals("2 points to go", points.findViewById<TextView>(R.id.balance_text).text.toString())
        assertEquals("Any brand, any size.", points.findViewById<TextView>(R.id.reward_text).text.toString())

        card(rewards, RewardPage.IN_PROGRESS, "Spend \$50 on produce").performClick()
        val dollars = next(rewards, InProgressRewardsDetailActivity::class.java)
        assertEquals("Spend \$50 on produce", dollars.findViewById<TextView>(R.id.title_text).text.toString())
        assertEquals("\$30.00 to go", dollars.findViewById<TextView>(R.id.balance_text).text.toString())
    }

    @Test
    fun `an earned reward's detail tells its terms`() {
        val rewards = rewards()
        card(rewards, RewardPage.EARNED, "Free coffee").performClick()
        val detail = next(rewards, EarnedRewardsDetailActivity::class.java)

        assertEquals("Free coffee", detail.findViewById<TextView>(R.id.title_text).text.toString())
        assertEquals("One small coffee at the cafe.", detail.findViewById<TextView>(R.id.detail_text).text.toString())
    }

    @Test
    fun `the earned page opened once the connection is lost stays, though its rewards can't be acknowledged`() {
        val crashes = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { crashes += it } // what the app leaves to RxJava's global handler, which ends the app
        try {
            val rewards = rewards()
            val connectivity = context.getSystemService(ConnectivityManager::class.java)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
            rewards.tabLayout.getTabAt(RewardPage.EARNED.position)!!.select()
            starter.settle()
            assertEquals(emptyList<Throwable>(), crashes)
            assertEquals(listOf("Free coffee"), titles(rewards, RewardPage.EARNED))
        } finally {
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun `a member leaves the credit card's rewards from its card in progress, pending 48 hours, then they are offered again`() {
        post("Rewards/Mcc/OptIn", """{"termsId":${post("Rewards/Club/Terms", """{"ClubId":14}""")["termsId"]},"lastFourOfCC":"1234"}""")
        val rewards = rewards()
        rewards.tabLayout.getTabAt(RewardPage.IN_PROGRESS.position)!!.select()
        card(rewards, RewardPage.IN_PROGRESS, context.getString(R.string.selrinex_credit_card_title)).performClick()
        val detail = next(rewards, InProgressMccDetailActivity::class.java)
        assertEquals("\$380.00 to your next reward", detail.findViewById<TextView>(R.id.balance_text).text.toString())

        detail.findViewById<View>(R.id.primary_button).performClick()
        val optOut = next(detail, MccOptOutActivity::class.java)
        val confirm = optOut.findViewById<Button>(R.id.confirm_button)
        assertFalse(confirm.isEnabled)
        // tapping the question checks the box, which enables the confirm button
        optOut.findViewById<View>(R.id.confirmation_checkbox_description).performClick()
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        starter.settleUntil { optOut.isFinishing }
        returnTo(detail, optOut)
        assertTrue(detail.isFinishing)
        assertEquals(3301, shadowOf(detail).resultCode)

        // for 48 hours the card in progress shows the opt-out pending, and its detail opens the card's account
        val again = rewards()
        again.tabLayout.getTabAt(RewardPage.IN_PROGRESS.position)!!.select()
        val pending = card(again, RewardPage.IN_PROGRESS, context.getString(R.string.selrinex_credit_card_title))
        assertEquals(context.getString(R.string.mcc_opt_out_pending), pending.findViewById<TextView>(R.id.detail_text).text.toString())
        pending.performClick()
        val purgatory = next(again, PurgatoryMccDetailActivity::class.java)
        purgatory.findViewById<View>(R.id.badge_card).performClick()
        assertEquals(context.getString(R.string.selrinex_credit_card_account_url), shadowOf(purgatory).nextStartedActivity.dataString)
        card(again, RewardPage.AVAILABLE, context.getString(R.string.selrinex_credit_card_title))

        backend.state.clock = Clock.offset(backend.state.clock, Duration.ofHours(48))
        val later = rewards()
        assertTrue(cards(later, RewardPage.IN_PROGRESS).none { it.findViewById<TextView>(R.id.title_text)?.text == context.getString(R.string.selrinex_credit_card_title) })
    }

    @Test
    fun `a shopper in the pharmacy club opens it from the available rewards, and the club lists the rewards their credits buy`() {
        joinPharmacyClub()
        val rewards = rewards()
        card(rewards, RewardPage.AVAILABLE, context.getString(R.string.pharmacy_rewards_title)).performClick()
        val screen = next(rewards, PharmacyRewardsActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.item_list)
        starter.settleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val rows = rows(list)
        fun texts(id: Int) = rows.mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }

        assertTrue(UserManager(context).isPharmacyRewardsEnrolled)
        assertEquals(listOf("2 more prescriptions to your next credit", context.getString(R.string.pharmacy_choose_your_reward),
            "\$5 off your grocery trip", "\$10 off your grocery trip", "\$20 off your grocery trip"), texts(R.id.title_text))
        assertEquals(listOf("2"), texts(R.id.credits_earned))
        assertEquals(listOf("Use 1 credit", "Use 2 credits", "Use 4 credits"), texts(R.id.value_text).filter { it.startsWith("Use") })
    }

    @Test
    fun `a shopper not in the pharmacy club opens it from the home's pharmacy credits card, agrees to its terms and is enrolled`() {
        val home = starter.startFromLauncher().activity
        val card = homeCard(home) { it.findViewById<TextView>(R.id.title_text)?.text?.toString() == "2 credits earned" }
        card.findViewById<View>(R.id.pharmacy_action_button).performClick()
        val screen = next(home, PharmacyRewardsActivity::class.java)

        // not in the club: the club's terms walk the shopper through its pages, the last one the terms to agree to
        starter.settleUntil { screen.supportFragmentManager.findFragmentByTag(WalkThroughDialogs.TAG)?.view != null }
        val terms = screen.supportFragmentManager.findFragmentByTag(WalkThroughDialogs.TAG)!!.requireView()
        val next = terms.findViewById<View>(R.id.walkthrough_next_button)
        while (next.visibility == View.VISIBLE) {
            next.performClick()
            starter.settle(300)
        }
        val pages = terms.findViewById<ViewPager>(R.id.walkthrough_view_pager)
        assertEquals(pages.adapter!!.count - 1, pages.currentItem)
        // the terms page links the program's terms and privacy policy
        val links = pages.all().filterIsInstance<TextView>().first { it.id == R.id.walkthrough_descr_links }.text as Spanned
        links.getSpans(0, links.length, ClickableSpan::class.java)[0].onClick(pages)
        assertEquals(context.getString(R.string.terms_of_use_url), shadowOf(screen).nextStartedActivity.dataString)
        terms.findViewById<View>(R.id.walkthrough_done_button).performClick()

        // agreeing enrols the shopper: the club lists its rewards, and the server has the shopper in the club
        val list = screen.findViewById<RecyclerView>(R.id.item_list)
        starter.settleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertTrue(UserManager(context).hasAcceptedPharmacyTerms())
        assertTrue(UserManager(context).isPharmacyRewardsEnrolled)
        assertTrue(post("Rewards/Available", "{}").has("pharmacy"))
    }

    @Test
    fun `a member sees the pharmacy progress card on the signed-in home, and its tap opens the pharmacy club`() {
        joinPharmacyClub()
        val home = starter.startFromLauncher().activity
        val card = homeCard(home) { it.findViewById<TextView>(R.id.pharmacy_progress_status)?.text?.toString() == "2 prescriptions to go" }
        card.findViewById<View>(R.id.pharmacy_progress_container).performClick()
        val screen = next(home, PharmacyRewardsActivity::class.java)

        // the member's club lists its rewards
        val list = screen.findViewById<RecyclerView>(R.id.item_list)
        starter.settleUntil { (list.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun `a member opens a pharmacy reward's detail from the club, which tells the credits it costs`() {
        joinPharmacyClub()
        val rewards = rewards()
        card(rewards, RewardPage.AVAILABLE, context.getString(R.string.pharmacy_rewards_title)).performClick()
        val club = next(rewards, PharmacyRewardsActivity::class.java)
        val list = club.findViewById<RecyclerView>(R.id.item_list)
        starter.settleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        rows(list).first { it.findViewById<TextView>(R.id.title_text)?.text?.toString() == "\$10 off your grocery trip" }.performClick()
        val detail = next(club, PharmacyRewardsDetailActivity::class.java)

        assertEquals("\$10 off your grocery trip", detail.findViewById<Toolbar>(R.id.app_bar).title.toString())
        assertEquals("\$10 off your grocery trip", detail.findViewById<TextView>(R.id.pharmacy_reward_heading).text.toString())
        assertEquals("Use 2 credits", detail.findViewById<Button>(R.id.pharmacy_reward_action_button).text.toString())
    }

    @Test
    fun `a member uses 2 credits on a pharmacy reward from its detail, and the club then holds it clipped and no credits`() {
        joinPharmacyClub()
        val rewards = rewards()
        card(rewards, RewardPage.AVAILABLE, context.getString(R.string.pharmacy_rewards_title)).performClick()
        val club = next(rewards, PharmacyRewardsActivity::class.java)
        val list = club.findViewById<RecyclerView>(R.id.item_list)
        starter.settleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        rows(list).first { it.findViewById<TextView>(R.id.title_text)?.text?.toString() == "\$10 off your grocery trip" }.performClick()
        val detail = next(club, PharmacyRewardsDetailActivity::class.java)

        // its Use 2 credits asks to confirm, telling the credits it uses and the day to use the reward by (45 days from
        // the server's today); Use credits uses them
        detail.findViewById<Button>(R.id.pharmacy_reward_action_button).performClick()
        var dialog: View? = null
        starter.settleUntil {
            dialog = detail.supportFragmentManager.findFragmentByTag("clipRewardFragmentTag")?.view
            dialog?.all()?.any { (it as? TextView)?.text?.toString() == "This uses 2 credits" } == true
        }
        val useBy = LocalDate.now(backend.state.clock).plusDays(45).format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))
        assertTrue(dialog!!.all().any { (it as? TextView)?.text?.toString() == "Use by $useBy" })
        dialog!!.all().first { it is Button && it.text.toString() == "Use credits" }.performClick()
        starter.settleUntil { shadowOf(detail).resultCode == 3501 }

        // back in the club: no credits left, the reward clipped; the server's club holds the same
        returnTo(club, detail)
        starter.settleUntil { rows(list).any { it.findViewById<TextView>(R.id.credits_earned)?.text?.toString() == "0" } }
        assertEquals("Clipped", rows(list).first { it.findViewById<TextView>(R.id.title_text)?.text?.toString() == "\$10 off your grocery trip" }
            .findViewById<TextView>(R.id.value_text).text.toString())
        assertEquals(0, post("Rewards/Available", "{}").getAsJsonObject("pharmacy")["credits"].asInt)
    }

    @Test
    fun `the rewards help's pharmacy page tells how pharmacy rewards work`() {
        val screen = rewards()
        shadowOf(screen).clickMenuItem(R.id.help_menu_action)
        val help = next(screen, RewardsHelpActivity::class.java)
        help.findViewById<View>(R.id.pharmacy_help_button).performClick()
        val pharmacyHelp = next(help, PharmacyHelpActivity::class.java)

        assertEquals(context.getString(R.string.pharmacy_help_how_it_works),
            pharmacyHelp.findViewById<TextView>(R.id.pharmacy_help_text).text.toString())
    }

    @Test
    fun `the rewards help's credit card page tells how its rewards work, and its button opens the card's page`() {
        val screen = rewards()
        shadowOf(screen).clickMenuItem(R.id.help_menu_action)
        val help = next(screen, RewardsHelpActivity::class.java)
        help.findViewById<View>(R.id.credit_card_help_button).performClick()
        val cardHelp = next(help, SelrinexCreditCardHelpActivity::class.java)

        assertEquals(context.getString(R.string.mcc_help_title), cardHelp.findViewById<TextView>(R.id.mcc_help_title).text.toString())
        cardHelp.findViewById<View>(R.id.mcc_help_button).performClick()
        assertEquals(context.getString(R.string.selrinex_credit_card_url), shadowOf(cardHelp).nextStartedActivity.dataString)
    }

    /** The signed-in home's card that [matches], once the home has it (the home's list laid out whole). */
    private fun homeCard(home: Activity, matches: (View) -> Boolean): View {
        var card: View? = null
        starter.settleUntil {
            card = home.findViewById<RecyclerView>(R.id.recycler_view)?.let { list -> rows(list, 20000).firstOrNull(matches) }
            card != null
        }
        return card!!
    }

    /** The shopper joined the pharmacy club at the pharmacy (the club's enrolment call, under the shopper's token). */
    private fun joinPharmacyClub() = post("Rewards/Club/Enroll", """{"clubId":6,"accepted":true}""")

    /** What the loyalty service answers to [body] posted on [path] under the shopper's token. */
    private fun post(path: String, body: String): JsonObject {
        val request = Request.Builder().url(BackendSettings.serviceUrl("mperks").resolve("dgtlmPerksMMA/api/$path")!!)
            .header("Authorization", "Bearer ${backend.state.issueUserToken(account)}")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    private companion object {
        val REWARDS = setOf("Save \$5 on a \$50 trip", "Double points on coffee", "Buy 5 yogurts",
            "Spend \$50 on produce", "Buy 3 cereals", "Free coffee")
    }
}
