package com.selrinex.mobile.selrinex.activity.scan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.gms.vision.barcode.Barcode
import com.google.firebase.analytics.FirebaseAnalytics
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.core.analytics.AdobeAnalyticsService
import com.selrinex.mobile.core.analytics.AnalyticsEventManager
import com.selrinex.mobile.core.analytics.AnalyticsProvider
import com.selrinex.mobile.core.util.rxjava.RxEventBus
import com.selrinex.mobile.core.models.products.ProductIdentity
import com.selrinex.mobile.persistence.StoreChangeRequestSource
import com.selrinex.mobile.persistence.StoreManager
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.async.gateway.SystemTokenGateway
import com.selrinex.mobile.selrinex.async.gateway.TokenRequestQueue
import com.selrinex.mobile.selrinex.async.gateway.UserTokenGateway
import com.selrinex.mobile.selrinex.dagger.ApiModule
import com.selrinex.mobile.selrinex.dagger.TokenServerModule
import com.selrinex.mobile.selrinex.repositories.accountrepository.AccountRepository
import com.selrinex.mobile.serverapi.services.AccountService
import com.selrinex.mobile.storeinfo.api.StoreInfoApi
import com.selrinex.mobile.storeinfo.api.StoreInfoRepository
import com.selrinex.mobile.utils.FirebaseLoggingUtil
import com.squareup.moshi.Moshi
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.digitalreceipts.SelfRemediationHostActivity
import com.selrinex.mobile.selrinex.activity.find.SearchProductActivity
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.setOnline
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import standin.backend.StandInBackend

/**
 * The scanner reached from the start as the program reaches it: the home's search, its scan (mic) button, for a
 * product; the receipts' entry, its scan button, for a receipt. The test is the camera, handing the screen's barcode
 * tracker what it "sees".
 */
@RunWith(RobolectricTestRunner::class)
class ScanJobTest {
    private val backend = StandInBackend.start()
    private val app = RuntimeEnvironment.getApplication()
    private val starter = ProgramStarter()

    @Before
    fun signedInWithAStore() {
        setOnline(app)
        app.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit().putString("new_home_screen_enabled", "false").commit()
        backend.state.createAccount("sky@example.com", "Secret123", "Sky", "Shopper")
        signIn("sky@example.com", "Secret123")
        StoreManager(app).setPrimaryStore(StoreChangeRequestSource.HOME, 42, "Grand Rapids", "49503")
    }

    @After
    fun stop() = backend.close()

    /** Signs in as the sign-in screen does (its account repository: tokens, then the account and its preferences). */
    private fun signIn(email: String, password: String) {
        val okHttp = OkHttpClient()
        val userManager = UserManager(app)
        val analytics = AnalyticsEventManager(AnalyticsProvider.provideAnalyticsService(AdobeAnalyticsService()))
        val logging = FirebaseLoggingUtil(FirebaseAnalytics.getInstance(app))
        val tokenApi = TokenServerModule.provideTokenServerObservable(BackendSettings.serviceUrl("token"), okHttp)
        val accounts = AccountRepository(
            AccountService(
                UserTokenGateway(userManager, tokenApi, RxEventBus(), analytics, TokenRequestQueue(app), logging), tokenApi,
                ApiModule.provideAccountServerApi(BackendSettings.serviceUrl("accounts"), okHttp),
                ApiModule.providePreferencesApi(BackendSettings.serviceUrl("preferences"), okHttp),
                SystemTokenGateway(userManager, tokenApi, logging), analytics
            ),
            userManager, StoreManager(app), StoreInfoRepository(
                Retrofit.Builder().baseUrl(BackendSettings.serviceUrl("storeinfo")).build().create(StoreInfoApi::class.java),
                Moshi.Builder().build()
            )
        )
        accounts.login(email, password, AccountRepository.LoginType.MPERKS) {}.blockingFirst()
    }

    @Test
    fun `a product code scanned from the home's search opens the product's detail, and an unknown code says none was found`() {
        put("""{"code":"100","ean":"0410","name":"Whole Milk","price":{"value":3.49}}""")
        val home = starter.startFromLauncher()
        home.activity.findViewById<View>(R.id.search_button).performClick()
        val search = starter.next(home.activity, SearchProductActivity::class.java)
        search.findViewById<View>(R.id.mic_button).performClick()
        val scanner = starter.next(search, ScanActivity::class.java)

        scan(scanner, "0410")
        var detail: Intent? = null
        starter.settleUntil { shadowOf(scanner).nextStartedActivity?.also { detail = it } != null }
        assertEquals("com.selrinex.mobile.selrinex.activity.find.ProductDetailActivity", detail!!.component!!.className)
        assertEquals("100", detail!!.getParcelableExtra<ProductIdentity>("com.selrinex.intent.extra.PRODUCT")!!.productId)

        scan(scanner, "0999")
        starter.settleUntil { scanner.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals(scanner.getString(R.string.scan_product_not_found),
            scanner.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        assertNull(shadowOf(scanner).nextStartedActivity)
    }

    @Test
    fun `a receipt's code scanned from the receipts' entry goes back to the entry, which claims the purchase`() {
        val receipts = starter.openDrawerDestination(starter.startFromLauncher(), "Receipts & Savings")
        starter.settleUntil { receipts.activity.findViewById<View>(R.id.self_remediation_link)?.isShown == true }
        receipts.activity.findViewById<View>(R.id.self_remediation_link).performClick()
        val entry = starter.next(receipts.activity, SelfRemediationHostActivity::class.java)
        starter.settleUntil { entry.findViewById<View>(R.id.scan_receipt_button)?.isShown == true }
        entry.findViewById<View>(R.id.scan_receipt_button).performClick()
        val asked = shadowOf(entry).nextStartedActivityForResult
        assertEquals(ScanActivity::class.java.name, asked.intent.component!!.className)
        val scanner = Robolectric.buildActivity(ScanActivity::class.java, asked.intent).setup().get()

        scan(scanner, "0042003123420261201")
        starter.settleUntil { scanner.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        shadowOf(entry).receiveResult(asked.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)

        // the stand-in's register holds that purchase: the claim succeeds and the entry confirms it
        starter.settleUntil { entry.supportFragmentManager.findFragmentByTag("SelfRemediationConfirmationDialogFragment") != null }
    }

    private fun scan(scanner: ScanActivity, code: String) {
        val barcode = Barcode().apply { rawValue = code }
        scanner.barcodeProcessors.create(barcode).onNewItem(0, barcode)
    }

    private fun put(json: String) {
        val body = json.toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(BackendSettings.serviceUrl("products").resolve("catalogue/products")!!)
            .post(body).build()
        OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { it.body!!.string() } }
    }
}
