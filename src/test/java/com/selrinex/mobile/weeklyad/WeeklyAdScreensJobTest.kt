package com.selrinex.mobile.weeklyad

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.selrinex.mobile.content.SelrinexIntent
import com.selrinex.mobile.core.models.weeklyad.WeeklyAdPublication
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.core.util.authentication.TokenProvider
import com.selrinex.mobile.featurenavigation.NavigationIntentFactory
import com.selrinex.mobile.navigation.NavigationDestination
import com.selrinex.mobile.persistence.ShopMode
import com.selrinex.mobile.persistence.StoreManager
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.login.signInFromHome
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import com.selrinex.mobile.shoppinglist.di.NetworkModule
import com.selrinex.mobile.shoppinglist.service.ShoppingListService
import com.selrinex.mobile.weeklyad.adapters.WeeklyAdAdapter
import com.selrinex.mobile.weeklyad.di.WeeklyAdComponentHolder
import com.selrinex.mobile.weeklyad.printeractive.ui.WeeklyAdPrinterActiveActivity
import com.selrinex.mobile.weeklyad.viewmodel.WeeklyAdListItemViewModel
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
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
import standin.backend.StandInBackend

/** The weekly ad jobs through its screens, against the stand-in flyer service and shopping list. */
@RunWith(RobolectricTestRunner::class)
class WeeklyAdScreensJobTest {
    private val backend = StandInBackend.start()
    private val context = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()
    private lateinit var token: String

    @Before
    fun signedInOnTheInternetWithAStore() {
        setOnline(context)
        val account = backend.state.createAccount("kim@example.com", "Secret123", "Kim", "Shopper")
        token = backend.state.issueUserToken(account)
        UserManager(context).saveTokens(token, backend.state.issueRefreshToken(account), 3600)
        StoreManager(context).saveStore(ShopMode.HOME, 29, "Knapp's Corner", "49525")
        // the weekly ad component is kept for the process (its first application's): each test's app has its own
        WeeklyAdComponentHolder.ComponentSingleton::class.java.getDeclaredField("component")
            .apply { isAccessible = true }.set(WeeklyAdComponentHolder.ComponentSingleton, null)
    }

    @After
    fun stop() = backend.close()

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get().also { starter.settle(1000) }

    /** The list's rows, laid out on a tall screen. */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun chooseWeeklyAd(): Intent {
        val intent = SelrinexIntent(context).intentForDestination(context, NavigationDestination.WEEKLY_AD)!!
        val screen = open(WeeklyAdSelectionActivity::class.java, intent)
        var row: View? = null
        starter.settleUntil {
            row = rows(screen.findViewById(R.id.weekly_ad_selection_list)).firstOrNull { "Weekly Ad" in texts(it) }
            row != null
        }
        row!!.performClick()
        return shadowOf(screen).nextStartedActivity
    }

    @Test
    fun `the drawer's weekly ad lists the store's publications and opens the chosen one`() {
        val opened = chooseWeeklyAd()

        assertEquals("action.com.selrinex.mobile.weeklyad.view", opened.action)
        val publication = opened.getParcelableExtra<WeeklyAdPublication>("com.selrinex.mobile.selrinex.activity.weeklyad.publication")!!
        assertEquals(5001, publication.publicationId)
    }

    @Test
    fun `the chosen weekly ad lists its first page's items, the one with related coupons marked`() {
        val screen = open(WeeklyAdViewActivity::class.java, chooseWeeklyAd())

        val list = screen.findViewById<RecyclerView>(R.id.weekly_ad_hybrid_list)
        // the item's related coupons are known once the ad's coupon badges show
        starter.settleUntil {
            val adapter = list.adapter as? WeeklyAdAdapter
            adapter != null && (0 until adapter.itemCount).mapNotNull { adapter.getDecorationAt(it) as? WeeklyAdListItemViewModel }
                .any { it.productName == "Selrinex Whole Milk, 1 gal" && it.offerVisibility == View.VISIBLE }
        }
        val items = rows(list).flatMap { texts(it) }
        assertTrue(items.toString(), items.containsAll(listOf("Selrinex Whole Milk, 1 gal", "Fresh Strawberries, 1 lb")))
        val adapter = list.adapter as WeeklyAdAdapter
        val offers = (0 until adapter.itemCount).mapNotNull { adapter.getDecorationAt(it) as? WeeklyAdListItemViewModel }
            .associate { it.productName to (it.offerVisibility == View.VISIBLE) }
        assertEquals(mapOf("Selrinex Whole Milk, 1 gal" to true, "Fresh Strawberries, 1 lb" to false), offers)
    }

    @Test
    fun `an ad item opens and is added to the shopping list`() {
        val intent = NavigationIntentFactory(context).createWeeklyAdDetailIntent(90001, 5001, null, arrayListOf())
        val screen = open(WeeklyAdDetailActivity::class.java, intent)
        assertTrue(texts(screen.window.decorView).contains("Selrinex Whole Milk, 1 gal"))

        val add = ArrayList<View>().also { screen.window.decorView.findViewsWithText(it, "ADD TO LIST", View.FIND_VIEWS_WITH_TEXT) }
        (add.single() as Button).performClick()
        starter.settle(1000)

        val list = ShoppingListService(NetworkModule.provideShoppingListApi(BackendSettings.serviceUrl("shoppinglist"), OkHttpClient()),
            TokenProvider { Observable.just(token) }).getItems().blockingGet()
        assertEquals(listOf("Selrinex Whole Milk, 1 gal"), list.map { it.itemDescription })
    }

    @Test
    fun `the home store the sign-in keeps heads the drawer's weekly ad, and settings and the home's cart are at it`() {
        UserManager(context).clearSession()
        context.getSharedPreferences("store_prefs", 0).edit().clear().commit()
        context.getSharedPreferences(LDClient.FLAGS_FILE, 0).edit().putString("new_home_screen_enabled", "false").commit()
        val profile = """{"email":"pat@example.com","password":"Secret-123","firstName":"Pat","storeId":29}"""
        OkHttpClient().newCall(okhttp3.Request.Builder().url(BackendSettings.serviceUrl("accounts").resolve("accounts")!!)
            .header("Authorization", "Bearer ${backend.state.issueSystemToken()}").post(profile.toRequestBody("application/json".toMediaType())).build())
            .execute().close()
        val home = starter.signInFromHome("pat@example.com", "Secret-123")
        starter.settleUntil { "Riverside" in home.texts }

        val ad = starter.openDrawerDestination(home, "Weekly Ad")
        starter.settleUntil { "Weekly ad for Riverside" in ad.texts }
        val settings = starter.openDrawerDestination(home, "Settings")
        starter.settleUntil { "Riverside" in settings.texts }
    }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { composeRoot(it) }

    /** The compose screen's control that shows [text], once it is there. */
    private fun clickable(screen: Activity, text: String): SemanticsNode {
        var node: SemanticsNode? = null
        starter.settleUntil {
            node = composeRoot(screen.window.decorView)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true)
                ?.firstOrNull { SemanticsActions.OnClick in it.config &&
                    it.config.getOrNull(SemanticsProperties.Text)?.any { shown -> shown.text == text } == true }
            node != null
        }
        return node!!
    }

    @Test
    fun `the signed-in home's weekly ad row opens the printed ad, whose item blocks open the item screen`() {
        context.getSharedPreferences(LDClient.FLAGS_FILE, 0).edit().putString("new_home_screen_enabled", "false").commit()
        val home = starter.startFromLauncher().activity
        var row: View? = null
        starter.settleUntil {
            val cards = home.findViewById<RecyclerView>(R.id.recycler_view)
            row = cards?.let { rows(it) }.orEmpty().mapNotNull { it.findViewById<RecyclerView>(R.id.recycler_view) }
                .flatMap { rows(it) }.firstOrNull { "Weekly Ad" in texts(it) }
            row != null
        }
        row!!.performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(WeeklyAdPrinterActiveActivity::class.java.name, context.packageManager.resolveActivity(opened, 0)!!.activityInfo.name)
        val screen = Robolectric.buildActivity(WeeklyAdPrinterActiveActivity::class.java, opened).setup().get()

        val strawberries = clickable(screen, "Fresh Strawberries, 1 lb")
        strawberries.config[SemanticsActions.OnClick].action!!.invoke()
        val item = shadowOf(screen).nextStartedActivity
        assertEquals("action.com.selrinex.mobile.weeklyad.detailview", item.action)
        assertEquals(90002, item.getIntExtra("com.selrinex.mobile.selrinex.activity.weeklyad.product", 0))
    }
}
