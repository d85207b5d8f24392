package com.selrinex.mobile.selrinex.activity.promotion

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.webkit.WebView
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.persistence.ShopMode
import com.selrinex.mobile.persistence.StoreManager
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.webcontentviewer.WebContentActivity
import com.selrinex.mobile.selrinex.activity.webcontentviewer.WebContentIntentFactory
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import com.selrinex.mobile.serverapi.response.home.card.promotion.CallToAction
import com.selrinex.mobile.serverapi.response.home.card.promotion.PromotionDetail
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

@RunWith(RobolectricTestRunner::class)
class PromotionScreensTest {
    private val backend = StandInBackend.start()

    @After
    fun stop() = backend.close()

    @Test
    fun `the signed-in home's promotion card opens the web promotion, whose button opens the catalog`() {
        val context = RuntimeEnvironment.getApplication()
        setOnline(context)
        context.getSharedPreferences(LDClient.FLAGS_FILE, 0).edit().putString("new_home_screen_enabled", "false").commit()
        val account = backend.state.createAccount("kim@example.com", "Secret123", "Kim", "Shopper")
        UserManager(context).saveTokens(backend.state.issueUserToken(account), backend.state.issueRefreshToken(account), 3600)
        StoreManager(context).saveStore(ShopMode.HOME, 29, "Knapp's Corner", "49525")
        val starter = ProgramStarter()
        val home = starter.startFromLauncher().activity
        var button: Button? = null
        starter.settleUntil {
            val cards = home.findViewById<RecyclerView>(R.id.recycler_view) ?: return@settleUntil false
            cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
            cards.layout(0, 0, 1080, 8000)
            button = (0 until cards.childCount).firstNotNullOfOrNull { cards.getChildAt(it).findViewById<Button>(R.id.promo_action_button) }
            button != null
        }
        button!!.performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(WebPromotionDetailActivity::class.java.name, opened.component!!.className)
        val activity = Robolectric.buildActivity(WebPromotionDetailActivity::class.java, opened).setup().get()

        assertEquals(context.getString(R.string.colorful_planet_title),
            activity.findViewById<Toolbar>(R.id.app_bar).title.toString())
        assertEquals("https://www.store.example/colorful-planet",
            shadowOf(activity.findViewById<WebView>(R.id.embedded_web_view)).lastLoadedUrl)

        activity.findViewById<Button>(R.id.retry_button).performClick()
        val catalog = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, catalog.action)
        assertEquals("colorful planet", Uri.parse(catalog.dataString).getQueryParameter("keyword"))
    }

    @Test
    fun `the promotion detail shows the promotion and its button opens the offer`() {
        val context = RuntimeEnvironment.getApplication()
        val detail = PromotionDetail().apply {
            modalTitle = "Spring savings"; header = "Save on seeds"; description = "All seed packets half off"
            callToAction = CallToAction().apply { ctaText = "Shop seeds"; ctaUrl = "https://promo.example/seeds" }
        }
        val activity = Robolectric.buildActivity(PromotionDetailActivity::class.java,
            PromotionIntents.createDetailIntent(context, detail)).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals("Spring savings", activity.findViewById<Toolbar>(R.id.app_bar).title.toString())
        val cta = (activity.findViewById<View>(R.id.app_bar).parent as ViewGroup).getChildAt(4) as Button
        assertEquals("Shop seeds", cta.text.toString())
        // a browser is there to open it
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://promo.example/seeds")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        cta.performClick()
        assertEquals("https://promo.example/seeds", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun `the web page viewer loads its page, and a phone link opens the dialer with the letters dialled`() {
        val context = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(WebContentActivity::class.java,
            WebContentIntentFactory.createIntent(context, R.string.help_title, "https://help.example/faq", true)).setup().get()

        assertEquals(context.getString(R.string.help_title), screen.findViewById<Toolbar>(R.id.app_bar).title.toString())
        val page = screen.findViewById<WebView>(R.id.web_content_webview)
        assertEquals("https://help.example/faq", shadowOf(page).lastLoadedUrl)

        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "tel:1-800-FLOWERS")
        val dial = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:1-800-3569377", dial.dataString)
    }
}
