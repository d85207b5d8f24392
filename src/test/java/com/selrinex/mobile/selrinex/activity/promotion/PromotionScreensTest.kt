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
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.webcontentviewer.WebContentActivity
import com.selrinex.mobile.selrinex.activity.webcontentviewer.WebContentIntentFactory
import com.selrinex.mobile.serverapi.response.home.card.WebPromotionCard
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
    fun `the web promotion shows its page and its button opens the catalog`() {
        val context = RuntimeEnvironment.getApplication()
        val card = WebPromotionCard().apply { detailViewUrl = "https://promo.example/planet" }
        val activity = Robolectric.buildActivity(WebPromotionDetailActivity::class.java,
            PromotionIntents.createWebDetailIntent(context, card)).setup().get()

        assertEquals(context.getString(R.string.colorful_planet_title),
            activity.findViewById<Toolbar>(R.id.app_bar).title.toString())
        assertEquals("https://promo.example/planet",
            shadowOf(activity.findViewById<WebView>(R.id.embedded_web_view)).lastLoadedUrl)

        activity.findViewById<Button>(R.id.retry_button).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("colorful planet", Uri.parse(opened.dataString).getQueryParameter("keyword"))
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
            WebContentIntentFactory.createIntent(context, R.string.help_title, "https://help.example/faq", false)).setup().get()

        assertEquals(context.getString(R.string.help_title), screen.findViewById<Toolbar>(R.id.app_bar).title.toString())
        val page = screen.findViewById<WebView>(R.id.web_content_webview)
        assertEquals("https://help.example/faq", shadowOf(page).lastLoadedUrl)

        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "tel:1-800-FLOWERS")
        val dial = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:1-800-3569377", dial.dataString)
    }
}
