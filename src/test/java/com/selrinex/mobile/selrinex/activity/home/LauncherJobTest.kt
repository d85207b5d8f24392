package com.selrinex.mobile.selrinex.activity.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.content.SelrinexIntent
import com.selrinex.mobile.core.models.products.ProductIdentity
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.ShortcutRedirectActivity
import com.selrinex.mobile.selrinex.activity.UniversalDeepLinkRedirectActivity
import com.selrinex.mobile.selrinex.activity.orders.model.OrderActionParams
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import com.selrinex.mobile.widget.MainAppFirstLaunchFragment
import com.selrinex.mobile.widget.WalkThroughDialogs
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
import standin.backend.StandInBackend

/** The program from its launcher: RoutingActivity opens the home that the new-home flag picks. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class LauncherJobTest {
    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()

    @Before
    fun online() = setOnline(context)

    @After
    fun stop() = backend.close()

    /** The new-home flag as the flag service (the stand-in's settings file) answers it. */
    private fun newHome(enabled: Boolean) = context.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit()
        .putString("new_home_screen_enabled", enabled.toString()).commit()

    @Test
    fun `the launcher opens the guest home with its summary cards and drawer when the new home is off`() {
        newHome(false)

        val screen = starter.startFromLauncher()
        starter.settleUntil { "Receipts & Savings" in screen.texts } // the summary cards come with the home content

        assertEquals("HomeActivityLegacy", screen.name)
        assertTrue(screen.texts.containsAll(listOf("Rewards", "Coupons", "Weekly Ad", "Receipts & Savings")))
        assertTrue(screen.controls.contains("MaterialButton(Create Account)"))
        assertTrue("Coupons" in screen.drawerDestinations)
        assertFalse("Sign Out" in screen.drawerDestinations)
    }

    @Test
    fun `the launcher closes once it opens the home, so back from the home leaves the app`() {
        newHome(false)
        val routing = Robolectric.buildActivity(RoutingActivity::class.java,
            context.packageManager.getLaunchIntentForPackage(context.packageName)).setup().get()
        starter.settleUntil { shadowOf(routing).peekNextStartedActivity() != null }

        assertTrue(routing.isFinishing)
    }

    @Test
    fun `the guest home shows the shopping walkthrough on the first launch only`() {
        newHome(false)

        val first = starter.startFromLauncher()
        val walkthrough = first.walkthrough() as MainAppFirstLaunchFragment
        val pages = walkthrough.requireView()
        val done = pages.findViewById<View>(R.id.walkthrough_done_button)
        repeat(10) {
            if (done.visibility != View.VISIBLE) pages.findViewById<View>(R.id.walkthrough_next_button).performClick()
            starter.settle(100)
        }
        done.performClick()
        starter.settle()

        assertNull(first.walkthrough())
        assertNull(starter.startFromLauncher().walkthrough())
    }

    @Test
    fun `a guest's Rewards from the drawer tells what rewards offer, and its Sign In opens the sign-in`() {
        newHome(false)

        val rewards = starter.openDrawerDestination(starter.startFromLauncher(), "Rewards")
        starter.settleUntil { "Get rewarded" in rewards.texts }

        assertEquals("RewardsActivity", rewards.name)
        rewards.activity.findViewById<View>(R.id.rightButton).performClick()
        assertEquals("com.selrinex.mobile.selrinex.activity.login.LoginLandingActivity",
            shadowOf(rewards.activity).nextStartedActivity.component!!.className)
    }

    private fun ProgramStarter.Screen.walkthrough() =
        (activity as FragmentActivity).supportFragmentManager.findFragmentByTag(WalkThroughDialogs.TAG)

    @Test
    fun `the new home shows its chips and the buy again carousel from the backend, a chip and a product open their screens`() {
        newHome(true)
        putProduct("""{"code":"100","name":"Whole Milk","price":{"value":3.49},"lists":["BuyAgain"]}""")
        putProduct("""{"code":"101","name":"Bread","price":{"value":1.99},"lists":["BuyAgain"]}""")

        val screen = starter.startFromLauncher()
        starter.settleUntil { "Bread" in screen.texts }

        assertEquals("HomeActivity", screen.name)
        val texts = screen.texts
        assertTrue(texts.toString(), texts.containsAll(listOf("Shop & Scan", "Perks ID", "Weekly Ad", "Buy Again", "Whole Milk")))
        assertTrue("Coupons" in screen.drawerDestinations)

        click(screen, "Weekly Ad")
        assertEquals("com.selrinex.mobile.weeklyad.WeeklyAdSelectionActivity",
            shadowOf(screen.activity).nextStartedActivity.component!!.className)
        click(screen, "Bread")
        val detail = shadowOf(screen.activity).nextStartedActivity
        assertEquals("com.selrinex.mobile.selrinex.activity.find.ProductDetailActivity", detail.component!!.className)
        assertEquals("101", detail.getParcelableExtra<ProductIdentity>("com.selrinex.intent.extra.PRODUCT")!!.productId)
    }

    @Test
    fun `the drawer's home opens the home the launcher opens`() {
        newHome(true)
        val screen = starter.startFromLauncher()
        assertEquals("HomeActivity", screen.name)

        val home = starter.openDrawerDestination(screen, "Home")
        assertTrue(home.activity !== screen.activity)
        assertEquals("HomeActivity", home.name)
    }

    /** Taps the home card that shows the text. */
    private fun click(screen: ProgramStarter.Screen, text: String) {
        ArrayList<View>().also { screen.activity.findViewById<View>(R.id.home_cards).findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
            .single().performClick()
        starter.settle()
    }

    @Test
    fun `a launcher shortcut opens its destination, an unknown one the home`() {
        fun redirect(shortcutId: String) = shadowOf(Robolectric.buildActivity(ShortcutRedirectActivity::class.java,
            Intent(context, ShortcutRedirectActivity::class.java).putExtra(SelrinexIntent.EXTRA_SHORTCUT_ID, shortcutId))
            .setup().get()).nextStartedActivity

        val cart = redirect("cart")
        assertEquals("com.selrinex.mobile.selrinex.activity.cart.CartActivity", cart.component!!.className)
        assertEquals("cart", cart.getStringExtra(SelrinexIntent.EXTRA_SHORTCUT_ID))
        assertEquals("com.selrinex.mobile.selrinex.activity.home.legacy.HomeActivityLegacy", redirect("nope").component!!.className)
    }

    @Test
    fun `a web link opens the in-app screen it maps to, one that names none the home`() {
        fun open(link: String) = Robolectric.buildActivity(UniversalDeepLinkRedirectActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()

        val coupon = open("https://www.store.example/mperks/ul/coupon")
        assertEquals("com.selrinex.mobile.selrinex.activity.coupons.CouponActivity",
            shadowOf(coupon).nextStartedActivity.component!!.className)
        assertTrue(coupon.isFinishing)
        assertEquals(SelrinexIntent(context).createHomeIntent(context).component,
            shadowOf(open("https://www.store.example/mperks/ul/no-such-page")).nextStartedActivity.component)
    }

    /** A product of the backend's catalogue (area "products"). */
    private fun putProduct(json: String) {
        val request = Request.Builder().url(BackendSettings.serviceUrl("products").resolve("catalogue/products")!!)
            .post(json.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) }
    }

    @Test
    fun `the signed-in home shows the shopper's reward cards from the backend`() {
        newHome(false)
        val account = backend.state.createAccount("kim@example.com", "Secret123", "Kim", "Shopper")
        UserManager(context).saveTokens(backend.state.issueUserToken(account), backend.state.issueRefreshToken(account), 3600)

        val screen = starter.startFromLauncher()
        starter.settleUntil { "Spend \$50 on produce" in screen.texts }

        assertEquals("HomeActivityLegacy", screen.name)
        val texts = screen.texts
        assertTrue(texts.toString(), "Redeem \$2.50 on your next trip" in texts)
        assertTrue(texts.toString(), texts.any { it.startsWith("You started a reward on ") && it.length > 24 })
        assertTrue(texts.toString(), "Spend \$50 on produce" in texts)
        assertTrue("Sign Out" in screen.drawerDestinations)
    }

    /**
     * Signs in a shopper who placed order 5001 today and opens the home; [cancelled] cancels the order first; a
     * delivery for [slotId] is delivered once that slot is over.
     */
    private fun homeWithOrderPlacedToday(cancelled: Boolean, deliveryMode: String = "pickup", slotId: String? = null): ProgramStarter.Screen {
        newHome(false)
        val account = backend.state.createAccount("ola@example.com", "Secret123", "Ola", "Shopper")
        account.placedOrders.add(JsonObject().apply {
            addProperty("code", "5001"); addProperty("deliveryMode", deliveryMode); addProperty("totalItems", 3); addProperty("subtotal", 12.5)
            if (slotId != null) addProperty("slotId", slotId)
        })
        val token = backend.state.issueUserToken(account)
        if (cancelled) {
            val request = Request.Builder().url(BackendSettings.serviceUrl("orders").resolve("orders/5001/cancel")!!)
                .header("Authorization", "Bearer $token").post("{}".toRequestBody("application/json".toMediaType())).build()
            OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) }
        }
        UserManager(context).saveTokens(token, backend.state.issueRefreshToken(account), 3600)
        return starter.startFromLauncher()
    }

    @Test
    fun `an order placed today shows on the signed-in home and its card opens the order to track it`() {
        val screen = homeWithOrderPlacedToday(cancelled = false)
        // the order's card, not a home card (a coupon card's "View all" has the same id) that loaded first
        starter.settleUntil { screen.activity.findViewById<View>(R.id.order_status_rv)?.findViewById<View>(R.id.action_button)?.isShown == true }

        val view = screen.activity.findViewById<View>(R.id.order_status_rv)
            .findViewById<com.google.android.material.button.MaterialButton>(R.id.action_button)
        assertEquals(context.getString(R.string.view), view.text.toString())
        view.performClick()
        starter.settle()
        val detail = shadowOf(screen.activity).nextStartedActivity
        assertEquals("com.selrinex.mobile.selrinex.activity.orders.OrderDetailActivity", detail.component!!.className)
        assertEquals("5001", detail.getStringExtra("orderID"))
    }

    @Test
    fun `a cancelled order's card on the signed-in home is dismissed from its close button`() {
        val screen = homeWithOrderPlacedToday(cancelled = true)
        // The order's card; the home's coupon cards below it have buttons of the same id (and may load first).
        starter.settleUntil { screen.activity.findViewById<View>(R.id.order_status_rv)?.findViewById<View>(R.id.action_button)?.isShown == true }

        val close = screen.activity.findViewById<View>(R.id.order_status_rv).findViewById<View>(R.id.action_button)
        close.performClick()
        starter.settleUntil { !close.isShown }
    }

    @Test
    fun `a delivered order's card rates and tips its shopper, and the tipped order's card is gone`() {
        val screen = homeWithOrderPlacedToday(cancelled = false, deliveryMode = "delivery",
            slotId = "29-${java.time.LocalDate.now(java.time.ZoneOffset.UTC).minusDays(1)}-09")
        starter.settleUntil { screen.activity.findViewById<View>(R.id.rate_and_tip_button)?.isShown == true }

        screen.activity.findViewById<View>(R.id.rate_and_tip_button).performClick()
        starter.settle()
        val opened = shadowOf(screen.activity).nextStartedActivityForResult.intent
        val order = opened.getParcelableExtra<OrderActionParams.RateAndTip>("rateAndTip")!!
        assertEquals(listOf("5001", "Sam"), listOf(order.orderId, order.shopperName))

        // The screen answers a rated and tipped order so.
        val tipped = Intent().putExtra("rateAndTip", true).putExtra("orderID", "5001").putExtra("tip_amount", "0.0")
        shadowOf(screen.activity).receiveResult(opened, Activity.RESULT_OK, tipped)
        starter.settle()

        assertFalse(screen.activity.findViewById<View>(R.id.rate_and_tip_button)?.isShown == true)
    }
}
