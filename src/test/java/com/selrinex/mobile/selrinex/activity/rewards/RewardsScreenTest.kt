package com.selrinex.mobile.selrinex.activity.rewards

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrinex.mobile.models.TutorialEnum
import com.selrinex.mobile.persistence.AppPrefManager
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.rewards.model.RewardPage
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import com.selrinex.mobile.widget.BirthdaySpinnerView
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
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import java.util.GregorianCalendar
import standin.backend.StandInBackend

/** The rewards screen (RewardsIntents' rewards list) against the stand-in backend's rewards. */
@RunWith(RobolectricTestRunner::class)
class RewardsScreenTest {
    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()

    @Before
    fun signedInOnTheInternet() {
        setOnline(context)
        val account = backend.state.createAccount("kim@example.com", "Secret123", "Kim", "Shopper")
        UserManager(context).saveTokens(backend.state.issueUserToken(account), backend.state.issueRefreshToken(account), 3600)
    }

    @After
    fun stop() = backend.close()

    private fun open(page: RewardPage): RewardsActivity {
        val screen = Robolectric.buildActivity(RewardsActivity::class.java,
            RewardsIntents.createRewardsPageIntent(context, page)).setup().get()
        starter.settle(1500)
        return screen
    }

    /** A page's reward cards, in list order. */
    private fun cards(screen: RewardsActivity, page: RewardPage): List<View> {
        val rewards = screen.supportFragmentManager.findFragmentById(R.id.rewards_content) as RewardsListFragment
        val list = rewards.pagerAdapter.getFragment(page.position)!!.requireView().findViewById<RecyclerView>(R.id.item_list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The titles of a page's rewards (the reward cards' titles, not the page's other rows). */
    private fun titles(screen: RewardsActivity, page: RewardPage): List<String> =
        cards(screen, page).mapNotNull { it.findViewById<TextView>(R.id.title_text)?.text?.toString() }
            .filter { it in REWARDS }

    @Test
    fun `the rewards screen shows the shopper's available, in-progress and earned rewards`() {
        val screen = open(RewardPage.IN_PROGRESS)

        assertEquals(listOf("Save \$5 on a \$50 trip", "Double points on coffee"), titles(screen, RewardPage.AVAILABLE))
        assertEquals(listOf("Buy 5 yogurts", "Spend \$50 on produce", "Buy 3 cereals"), titles(screen, RewardPage.IN_PROGRESS))
        assertEquals(listOf("Free coffee"), titles(screen, RewardPage.EARNED))
    }

    @Test
    fun `starting to earn an available reward moves it to the rewards in progress`() {
        val screen = open(RewardPage.AVAILABLE)
        cards(screen, RewardPage.AVAILABLE)
            .first { it.findViewById<TextView>(R.id.title_text)?.text?.toString() == "Double points on coffee" }
            .findViewById<View>(R.id.start_button).performClick()
        starter.settle(1000)

        assertEquals(listOf("Save \$5 on a \$50 trip"), titles(screen, RewardPage.AVAILABLE))
        // the server has it in progress: the screen opened again lists it there
        val again = open(RewardPage.IN_PROGRESS)
        assertEquals(listOf("Save \$5 on a \$50 trip"), titles(again, RewardPage.AVAILABLE))
        assertEquals(true, "Double points on coffee" in titles(again, RewardPage.IN_PROGRESS))
    }

    @Test
    fun `an expired reward shows once on its own screen and is acknowledged`() {
        // behind the rewards walkthrough, which the shopper has seen
        AppPrefManager(context).setTutorialSeen(TutorialEnum.REWARDS.value, true)
        val screen = open(RewardPage.IN_PROGRESS)
        val expired = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(ExpiredRewardsActivity::class.java.name, expired.component!!.className)

        val expiredScreen = Robolectric.buildActivity(ExpiredRewardsActivity::class.java, expired).setup().get()
        starter.settle(1000)
        val list = expiredScreen.findViewById<RecyclerView>(R.id.rewards_list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        assertEquals("Buy 2 loaves of bread", list.getChildAt(0).findViewById<TextView>(R.id.title_text).text.toString())

        // acknowledged on the server: the rewards screen opened again shows none
        assertNull(shadowOf(open(RewardPage.IN_PROGRESS)).nextStartedActivityForResult)
    }

    @Test
    fun `the rewards help tells how rewards start, and adding a missing receipt opens the receipts`() {
        val help = Robolectric.buildActivity(RewardsHelpActivity::class.java, RewardsIntents.createRewardsHelpIntent(context)).setup().get()
        starter.settle(300)

        assertEquals(context.getString(R.string.rewards_remediation_help_instruction_auto_start_off),
            help.findViewById<TextView>(R.id.instruction_text).text.toString())
        help.findViewById<View>(R.id.enter_receipt_button).performClick()
        assertEquals("com.selrinex.mobile.selrinex.activity.digitalreceipts.ReceiptsAndSavingsActivity",
            shadowOf(help).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun `a shopper joins the credit card's rewards with the card's last four digits, other digits are not eligible`() {
        fun signUp(lastFour: String): AvailableMccDetailsActivity {
            val screen = Robolectric.buildActivity(AvailableMccDetailsActivity::class.java,
                RewardsIntents.createAvailableMccDetailsIntent(context)).setup().get()
            screen.findViewById<BirthdaySpinnerView>(R.id.birthday_picker).setBirthdate(GregorianCalendar(1990, Calendar.MAY, 17).time)
            screen.findViewById<CheckBox>(R.id.agree_check_box).isChecked = true
            listOf(R.id.last_name_input to "Shopper", R.id.email_input to lastFour, R.id.first_name_input to "Kim")
                .forEach { (field, text) -> screen.findViewById<EditText>(field).setText(text) }
            screen.findViewById<View>(R.id.submit_button).performClick()
            starter.settle(1000)
            return screen
        }

        val refused = signUp("12")
        assertFalse(refused.isFinishing)
        assertEquals(context.getString(R.string.rewards_opt_in_not_eligible), refused.findViewById<TextView>(R.id.terms_text).text.toString())
        val joined = signUp("1234")
        assertTrue(joined.isFinishing)
        assertEquals(3400, shadowOf(joined).resultCode)
    }

    @Test
    fun `opting out of the credit card's rewards is confirmed once, a second opt-out is refused`() {
        fun optOut(): MccOptOutActivity {
            val screen = Robolectric.buildActivity(MccOptOutActivity::class.java, RewardsIntents.createMccOptOutIntent(context)).setup().get()
            val confirm = screen.findViewById<Button>(R.id.confirm_button)
            assertFalse(confirm.isEnabled)
            // tapping the question checks the box, which enables the confirm button
            screen.findViewById<View>(R.id.title_text).performClick()
            assertTrue(confirm.isEnabled)
            confirm.performClick()
            starter.settle(1000)
            return screen
        }

        val first = optOut()
        assertTrue(first.isFinishing)
        assertEquals(3301, shadowOf(first).resultCode)
        val second = optOut()
        assertFalse(second.isFinishing)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun `a shopper who accepted the pharmacy club's terms joins it, and the club lists the rewards their credits buy`() {
        UserManager(context).setPharmacyTermsAccepted()
        val screen = Robolectric.buildActivity(PharmacyRewardsActivity::class.java,
            RewardsIntents.createPharmacyRewardsIntent(context)).setup().get()
        starter.settle(1500)
        val list = screen.findViewById<RecyclerView>(R.id.item_list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 8000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        fun texts(id: Int) = rows.mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }

        assertTrue(UserManager(context).isPharmacyRewardsEnrolled)
        assertEquals(listOf("2 more prescriptions to your next credit", context.getString(R.string.pharmacy_choose_your_reward),
            "\$5 off your grocery trip", "\$10 off your grocery trip", "\$20 off your grocery trip"), texts(R.id.title_text))
        assertEquals(listOf("2"), texts(R.id.credits_earned))
        assertEquals(listOf("Use 1 credit", "Use 2 credits", "Use 4 credits"), texts(R.id.value_text).filter { it.startsWith("Use") })
    }

    private companion object {
        val REWARDS = setOf("Save \$5 on a \$50 trip", "Double points on coffee", "Buy 5 yogurts",
            "Spend \$50 on produce", "Buy 3 cereals", "Free coffee")
    }
}
