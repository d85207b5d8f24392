package com.selrinex.mobile.selrinex.activity.scan

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.google.android.gms.vision.barcode.Barcode
import com.selrinex.mobile.core.models.products.ProductIdentity
import com.selrinex.mobile.persistence.StoreChangeRequestSource
import com.selrinex.mobile.persistence.StoreManager
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.find.FindStoreIntents
import com.selrinex.mobile.selrinex.start.ProgramStarter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/**
 * The scanner opened as the home screen opens it; the test is the camera, handing the screen's
 * barcode tracker what it "sees".
 */
@RunWith(RobolectricTestRunner::class)
class ScanJobTest {
    private val backend = StandInBackend.start()

    @After
    fun stop() = backend.close()

    @Test
    fun `a scanned product code opens the product's detail, and an unknown code says none was found`() {
        put("""{"code":"100","ean":"0410","name":"Whole Milk","price":{"value":3.49}}""")
        val app = RuntimeEnvironment.getApplication()
        StoreManager(app).setPrimaryStore(StoreChangeRequestSource.HOME, 42, "Grand Rapids", "49503")
        val scanner = Robolectric.buildActivity(ScanActivity::class.java, FindStoreIntents.createScanIntent(app)).setup().get()

        scan(scanner, "0410")
        val detail = awaitStarted(scanner)
        assertEquals("com.selrinex.mobile.selrinex.activity.find.ProductDetailActivity", detail.component!!.className)
        assertEquals("100", detail.getParcelableExtra<ProductIdentity>("com.selrinex.intent.extra.PRODUCT")!!.productId)

        scan(scanner, "0999")
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            scanner.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.let {
                assertEquals(scanner.getString(R.string.scan_product_not_found), it.text.toString())
                assertNull(shadowOf(scanner).nextStartedActivity)
                return
            }
            Thread.sleep(50)
        }
        throw AssertionError("no not-found message")
    }

    @Test
    fun `scanning for a receipt hands the code back to the caller`() {
        val app = RuntimeEnvironment.getApplication()
        val scanner = Robolectric.buildActivity(ScanActivity::class.java, FindStoreIntents.createScanIntent(app, true)).setup().get()

        scan(scanner, "2904221")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        assertEquals("2904221", shadowOf(scanner).resultIntent.getStringExtra("barcode"))
    }

    private fun scan(scanner: ScanActivity, code: String) {
        val barcode = Barcode().apply { rawValue = code }
        scanner.barcodeProcessors.create(barcode).onNewItem(0, barcode)
    }

    private fun awaitStarted(scanner: ScanActivity): Intent {
        var started: Intent? = null
        runCatching { ProgramStarter().settleUntil { shadowOf(scanner).nextStartedActivity?.also { started = it } != null } }
        started?.let { return it }
        val message = scanner.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        throw AssertionError("nothing started; shown: ${message?.text}")
    }

    private fun put(json: String) {
        val body = json.toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(BackendSettings.serviceUrl("products").resolve("catalogue/products")!!)
            .post(body).build()
        OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { it.body!!.string() } }
    }
}
