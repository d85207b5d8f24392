package com.selrinex.mobile.selrinex.start

import android.content.Context
import com.launchdarkly.sdk.android.LDClient
import com.selrinex.mobile.featureflag.Feature
import com.selrinex.mobile.selrinex.BackendSettings
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/**
 * The start command (README, "Start the program"): runs the app under Robolectric from its
 * launcher with the stand-in backend (online; the stand-in flag service answers the new-home flag off; its catalogue
 * holds [putCatalogue]'s products and departments) and prints what the first screen shows; with
 * -Dstart.open=<drawer destination> it then opens that destination from the drawer and prints it.
 * Not a test: surefire runs it only when named with -Dtest=StartProgram.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StartProgram {
    companion object {
        private var backend: StandInBackend? = null

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = StandInBackend.start()
            putCatalogue()
        }

        /** A small catalogue of products that can be ordered and a department tree, put through the stand-in's own routes (as the tests put theirs). */
        @JvmStatic
        fun putCatalogue() {
            put("POST", "catalogue/products", """{"code":"100","ean":"0410","name":"Whole Milk","price":{"value":3.49,
                "formattedValue":"${'$'}3.49"},"purchasable":true,"availableForPickup":true,"categories":[{"code":"milk"}],
                "facets":{"Brand":"Meadow"}}""")
            put("POST", "catalogue/products", """{"code":"101","name":"Chocolate Milk","price":{"value":2.99,
                "formattedValue":"${'$'}2.99"},"purchasable":true,"availableForPickup":true,"categories":[{"code":"milk"}],
                "facets":{"Brand":"Acme"}}""")
            put("POST", "catalogue/products", """{"code":"200","name":"Sourdough Bread","price":{"value":5.0,
                "formattedValue":"${'$'}5.00"},"purchasable":true,"availableForPickup":true,"categories":[{"code":"bakery"}]}""")
            put("PUT", "catalogue/departments", """{"id":"root","name":"Departments","url":"/","subcategories":[
                {"id":"dairy","name":"Dairy","url":"/dairy","subcategories":[{"id":"milk","name":"Milk","url":"/dairy/milk"}]},
                {"id":"bakery","name":"Bakery","url":"/bakery"}]}""")
        }

        private fun put(method: String, path: String, json: String) {
            val request = Request.Builder().url(BackendSettings.serviceUrl("products").resolve(path)!!)
                .method(method, json.toRequestBody("application/json".toMediaType())).build()
            OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { it.body!!.string() } }
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend?.close()
        }
    }

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        setOnline(context)
        // The flag service's answer for the new home (on by default): off, so the launcher opens the legacy home with its
        // guest prompts (sign in, create account), which the new home's screen (HomeActivity) does not show yet.
        context.getSharedPreferences(LDClient.FLAGS_FILE, Context.MODE_PRIVATE).edit()
            .putString(Feature.NewHomeScreen.key, "false").commit()
        val starter = ProgramStarter()
        val first = starter.startFromLauncher()
        println("\n$first")
        System.getProperty("start.open")?.takeIf { it.isNotBlank() }?.let { destination ->
            println("Opening \"$destination\" from the drawer\n")
            println(starter.openDrawerDestination(first, destination))
        }
    }
}
