package com.selrinex.mobile.selrinex.activity.coupons

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.selrinex.activity.coupons.detail.CouponDetailActivity
import com.selrinex.mobile.core.util.authentication.TokenProvider
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.start.setOnline
import com.selrinex.mobile.selrinex.start.all
import com.selrinex.mobile.persistence.ShopMode
import com.selrinex.mobile.persistence.StoreManager
import com.selrinex.mobile.weeklyad.adapters.WeeklyAdAdapter
import com.selrinex.mobile.weeklyad.di.WeeklyAdComponentHolder
import com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdListItemViewModel
import com.selrinex.mobile.shoppinglist.di.NetworkModule
import com.selrinex.mobile.shoppinglist.service.ShoppingListService
import com.selrinex.mobile.shoppinglist.service.models.ShoppingListItemWireModel
import io.reactivex.Observable
import okhttp3.OkHttpClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.coupons.fragment.CouponListFragment
import com.selrinex.mobile.selrinex.activity.coupons.model.CouponOptions
import com.selrinex.mobile.selrinex.activity.coupons.model.CouponPage
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.serverapi.request.coupons.CouponsSortType
import com.selrinex.mobile.widget.SwipeViewPager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend

/** The coupon jobs through the coupon screens, against the stand-in backend's coupons. */
@RunWith(RobolectricTestRunner::class)
class CouponScreensJobTest {
    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()
    private lateinit var token: String

    @Before
    fun signedInOnTheInternet() {
        setOnline(context)
        val account = backend.state.createAccount("kim@example.com", "Secret123", "Kim", "Shopper")
        token = backend.state.issueUserToken(account)
        UserManager(context).saveTokens(token, backend.state.issueRefreshToken(account), 3600)
    }

    @After
    fun stop() = backend.close()

    /** The coupon tabs, opened from the start by the drawer's coupons destination. */
    private fun openCoupons(): AppCompatActivity {
        val activity = starter.openDrawerDestination(starter.startFromLauncher(), "Coupons").activity as CouponActivity
        starter.settle(800)
        return activity
    }

    /** The rows of the list on the given tab, as "title: clip button text". */
    private fun rows(screen: AppCompatActivity, tab: Int): List<String> {
        screen.findViewById<SwipeViewPager>(R.id.coupon_view_pager).currentItem = tab
        starter.settle(800)
        val list = list(screen, tab)
        // the coupon rows (the category headers have no clip button)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<Button>(R.id.clip_button) != null }.map {
            it.findViewById<TextView>(R.id.title_text).text.toString() + ": " + it.findViewById<Button>(R.id.clip_button).text
        }
    }

    private fun list(screen: AppCompatActivity, tab: Int): RecyclerView {
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<CouponListFragment>()
            .first { it.requireView().parent != null && (it.tag ?: "").endsWith(":$tab") }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.coupons_list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list
    }

    private fun clip(screen: AppCompatActivity, title: String) {
        val list = list(screen, 0)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<Button>(R.id.clip_button) != null && it.findViewById<TextView>(R.id.title_text).text == title }
            .findViewById<Button>(R.id.clip_button).performClick()
        starter.settle(800)
    }

    @Test
    fun `the coupon list shows the coupons, a clipped one shows clipped and on the clipped tab`() {
        val screen = openCoupons()
        assertEquals(listOf("Save $1.00: Clip", "Save $0.50: Clip", "Save $2.00: Clip", "Save $3.00: Clip"), rows(screen, 0))

        clip(screen, "Save $1.00")

        assertEquals("Save $1.00: Clipped", rows(screen, 0).first())
        assertEquals(listOf("Save $1.00: Clipped"), rows(screen, 1))
        // the server keeps it: a new screen shows it clipped
        assertEquals("Save $1.00: Clipped", rows(openCoupons(), 0).first())
    }

    /** Swipes the coupon's row across the list to the left, as a finger does. */
    private fun swipe(screen: AppCompatActivity, tab: Int, title: String) {
        val list = list(screen, tab)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.title_text)?.text == title }
        val y = (row.top + row.bottom) / 2f
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, step: Int) =
            MotionEvent.obtain(start, start + step * 16L, action, x, y, 0).also { list.dispatchTouchEvent(it) }.recycle()
        touch(MotionEvent.ACTION_DOWN, 1000f, 0)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, 1000f - it * 90f, it) }
        touch(MotionEvent.ACTION_UP, 100f, 11)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        starter.settle(800)
    }

    @Test
    fun `swiping a clipped coupon unclips it, swiping another one hides it`() {
        val screen = openCoupons()
        clip(screen, "Save $1.00")

        swipe(screen, 0, "Save $1.00")

        assertEquals("Save $1.00: Clip", rows(screen, 0).first())
        assertEquals(listOf<String>(), rows(screen, 1))

        swipe(screen, 0, "Save $0.50")

        assertEquals(listOf("Save $1.00: Clip", "Save $2.00: Clip", "Save $3.00: Clip"), rows(screen, 0))
        // the server keeps both: a new screen shows the first unclipped and the second gone
        assertEquals(listOf("Save $1.00: Clip", "Save $2.00: Clip", "Save $3.00: Clip"), rows(openCoupons(), 0))
    }

    @Test
    fun `an expired coupon is not clipped, the row says Clip again and the code message shows`() {
        val screen = openCoupons()

        clip(screen, "Save $3.00")

        assertEquals("Save $3.00: Clip", rows(screen, 0).last())
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(context.getString(R.string.coupon_error_expired),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(listOf<String>(), rows(screen, 1))
    }

    @Test
    fun `a coupon the shopper clipped elsewhere meanwhile is refused with the code's already-clipped message`() {
        val screen = openCoupons()
        assertEquals("Save $2.00: Clip", rows(screen, 0)[2])
        // the shopper clips it on another device while this list still offers Clip
        val clipped = """{"selrinexOfferId":7003}""".toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(okhttp3.Request.Builder().url(BackendSettings.serviceUrl("mperks").resolve("dgtlmPerksMMA/api/Coupons/Clip")!!)
            .header("Authorization", "Bearer $token").post(clipped).build()).execute().use { check(it.isSuccessful) }

        clip(screen, "Save $2.00")

        starter.settleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(context.getString(R.string.coupon_error_already_clipped),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun `the filter lists the shopper's coupon categories, and a checked one goes back in the list's options`() {
        // as CouponIntents.createCouponFilterIntent opens it for the available coupons' options (nothing in the tree calls it)
        val intent = Intent(context, CouponFilterActivity::class.java)
            .putExtra("com.selrinex.intent.extra.EXTRA_COUPON_ACTIVE_PAGE", CouponPage.AVAILABLE_COUPONS)
            .putExtra("com.selrinex.intent.extra.EXTRA_COUPON_OPTIONS", CouponOptions(sortType = CouponsSortType.RELEVANCE))
        val filter = Robolectric.buildActivity(CouponFilterActivity::class.java, intent).setup().get()
        starter.settle(800)
        val list = filter.findViewById<RecyclerView>(R.id.categories_recycler_view)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }
        assertEquals(listOf("Breakfast (1)", "Dairy (1)", "Household (2)"),
            rows.map { (it.getChildAt(0) as TextView).text.toString() + " " + (it.getChildAt(1) as TextView).text })

        rows[2].performClick()
        starter.settle(200)
        filter.finish()

        val result = shadowOf(filter).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)
        assertEquals(listOf("Household"), result.getParcelableExtra<CouponOptions>("com.selrinex.intent.extra.EXTRA_COUPON_OPTIONS")!!.categories)
        assertEquals(arrayListOf("Household"), result.getStringArrayListExtra("com.selrinex.intent.extra.EXTRA_COUPON_FILTER_CATEGORIES"))
    }

    private fun titles(screen: AppCompatActivity): List<String> {
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<CouponListFragment>().single()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.coupons_list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<Button>(R.id.clip_button) != null }
            .map { it.findViewById<TextView>(R.id.title_text).text.toString() }
    }

    @Test
    fun `an ad's coupons open in a coupon list of its own`() {
        // as CouponIntents.createAdCouponsIntent opens it (nothing in the tree calls it)
        val ad = Intent(context, CouponsFeatureActivity::class.java)
            .putExtra("com.selrinex.intent.extra.EXTRA_COUPON_ACTIVE_PAGE", CouponPage.AD_COUPONS)
            .putExtra("com.selrinex.intent.extra.EXTRA_COUPON_OPTIONS", CouponOptions(bundle = "breakfast"))
            .putExtra("com.selrinex.intent.extra.EXTRA_COUPON_AD_PAGE_TITLE", "Breakfast deals")
        val adScreen = Robolectric.buildActivity(CouponsFeatureActivity::class.java, ad).setup().get()
        starter.settle(800)
        assertEquals("Breakfast deals", adScreen.findViewById<androidx.appcompat.widget.Toolbar>(R.id.app_bar).title)
        assertEquals(listOf("Save $1.00", "Save $0.50", "Save $2.00", "Save $3.00"), titles(adScreen))
    }

    @Test
    fun `the home's hand picked offers card opens the special offers`() {
        context.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit().putString("new_home_screen_enabled", "false").commit()
        val home = starter.startFromLauncher().activity
        // the card counts the shopper's three coupons that can still be clipped
        val see = context.getString(R.string.see_offers, 3)
        var button: Button? = null
        starter.settleUntil {
            button = home.findViewById<RecyclerView>(R.id.recycler_view)?.let { rowsOf(it) }.orEmpty()
                .mapNotNull { it.findViewById<Button>(R.id.action_button) }.firstOrNull { it.text.toString() == see }
            button != null
        }

        button!!.performClick()
        var opened: Intent? = null
        starter.settleUntil { shadowOf(home).nextStartedActivity?.also { opened = it } != null }
        assertEquals(SpecialOffersActivity::class.java.name, opened!!.component!!.className)
        val offers = Robolectric.buildActivity(SpecialOffersActivity::class.java, opened).setup().get()
        starter.settleUntil { runCatching { titles(offers).size == 4 }.getOrDefault(false) }
        assertEquals(listOf("Save $1.00", "Save $0.50", "Save $2.00", "Save $3.00"), titles(offers))
    }

    @Test
    fun `the coupons related to the shopping list's items are shown`() {
        ShoppingListService(NetworkModule.provideShoppingListApi(BackendSettings.serviceUrl("shoppinglist"), OkHttpClient()),
            TokenProvider { Observable.just(token) })
            .addItems(listOf(ShoppingListItemWireModel(itemDescription = "Milk"), ShoppingListItemWireModel(itemDescription = "2 Cereal")))
            .blockingGet()

        // as CouponIntents.createRelatedCouponsViaShoppingListIntent opens it
        val screen = Robolectric.buildActivity(RelatedCouponsViaShoppingListActivity::class.java,
            Intent(context, RelatedCouponsViaShoppingListActivity::class.java)).setup().get()
        starter.settle(1200)

        assertEquals(listOf("Save $0.50", "Save $1.00"), titles(screen))
    }

    @Test
    fun `the home's savings for you card opens the shopper's personalized coupons`() {
        context.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit().putString("new_home_screen_enabled", "false").commit()
        val home = starter.startFromLauncher().activity
        val header = context.getString(R.string.home_savings_for_you_title)
        var button: Button? = null
        starter.settleUntil {
            button = home.findViewById<RecyclerView>(R.id.recycler_view)?.let { rowsOf(it) }.orEmpty()
                .firstOrNull { card -> card.all().any { it is TextView && it.text.toString() == header } }
                ?.findViewById(R.id.done_button)
            button != null
        }

        button!!.performClick()
        val coupons = starter.next(home, CouponsFeatureActivity::class.java)
        starter.settleUntil { runCatching { titles(coupons).size == 4 }.getOrDefault(false) }
        assertEquals(listOf("Save $1.00", "Save $0.50", "Save $2.00", "Save $3.00"), titles(coupons))
    }

    /** The screen [from] starts next (the weekly ad's screens are started by their actions), built. */
    private fun started(from: Activity): Activity {
        var intent: Intent? = null
        starter.settleUntil { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        val name = context.packageManager.resolveActivity(intent!!, 0)!!.activityInfo.name
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), intent).setup().get()
    }

    @Test
    fun `a weekly ad item's detail lists the coupons related to it`() {
        StoreManager(context).saveStore(ShopMode.HOME, 29, "Knapp's Corner", "49525")
        // the weekly ad component is kept for the process (its first application's): this test's app has its own
        WeeklyAdComponentHolder.ComponentSingleton::class.java.getDeclaredField("component")
            .apply { isAccessible = true }.set(WeeklyAdComponentHolder.ComponentSingleton, null)
        val selection = starter.openDrawerDestination(starter.startFromLauncher(), "weekly_ad").activity
        var ad: View? = null
        starter.settleUntil {
            ad = selection.findViewById<RecyclerView>(R.id.weekly_ad_selection_list)?.let { rowsOf(it) }.orEmpty()
                .firstOrNull { row -> row.all().any { it is TextView && it.text.toString() == "Weekly Ad" } }
            ad != null
        }
        ad!!.performClick()
        val publication = started(selection)
        val list = publication.findViewById<RecyclerView>(R.id.weekly_ad_hybrid_list)
        val milk = "Selrinex Whole Milk, 1 gal"
        // the item's related coupons are known once the ad's coupon badges show
        starter.settleUntil {
            val adapter = list.adapter as? WeeklyAdAdapter
            adapter != null && (0 until adapter.itemCount).mapNotNull { adapter.getDecorationAt(it) as? WeeklyAdListItemViewModel }
                .any { it.productName == milk && it.offerVisibility == View.VISIBLE }
        }

        rowsOf(list).first { row -> row.all().any { it is TextView && it.text.toString() == milk } }.performClick()
        val detail = started(publication) as AppCompatActivity

        starter.settleUntil { runCatching { titles(detail).isNotEmpty() }.getOrDefault(false) }
        assertEquals(listOf("Save $0.50"), titles(detail))
    }

    /** The list's rows, laid out on a tall screen. */
    private fun rowsOf(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun `a coupon on the home's available coupons card opens the new coupon detail, which shows the coupon's products`() {
        val product = """{"code":"100","ean":"0410","name":"Whole Milk","price":{"value":3.49},"mPerksOfferID":["7001"]}"""
        OkHttpClient().newCall(okhttp3.Request.Builder().url(BackendSettings.serviceUrl("products").resolve("catalogue/products")!!)
            .post(product.toRequestBody("application/json".toMediaType())).build()).execute().use { check(it.isSuccessful) }
        context.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit()
            .putString("new_home_screen_enabled", "false").putString("new_coupon_detail_screen_enabled", "true").commit()
        val home = starter.startFromLauncher().activity
        var coupon: View? = null
        starter.settleUntil {
            coupon = home.findViewById<RecyclerView>(R.id.recycler_view)?.let { rowsOf(it) }.orEmpty()
                .mapNotNull { it.findViewById<RecyclerView>(R.id.available_coupon_list) }.flatMap { rowsOf(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.title_text)?.text?.toString() == "Save $1.00" }
            coupon != null
        }

        coupon!!.performClick()
        var opened: Intent? = null
        starter.settleUntil { shadowOf(home).nextStartedActivity?.also { opened = it } != null }
        assertEquals(CouponDetailActivity::class.java.name, opened!!.component!!.className)
        val detail = Robolectric.buildActivity(CouponDetailActivity::class.java, opened).setup().get()

        val products = detail.findViewById<RecyclerView>(R.id.product_list_recycler_view)
        starter.settleUntil { rowsOf(products).isNotEmpty() }
        assertEquals(listOf("Whole Milk"), rowsOf(products).map { it.findViewById<TextView>(R.id.product_title).text.toString() })
    }
}
