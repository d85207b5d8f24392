package com.selrinex.mobile.selrinex.activity.find.viewmodel

import android.app.Activity
import android.view.View
import android.widget.Button
import com.google.android.material.tabs.TabLayout
import com.selrinex.mobile.core.analytics.AnalyticsService
import com.selrinex.mobile.core.analytics.AnalyticsEventManager
import com.selrinex.mobile.core.util.content.Resource
import com.selrinex.mobile.digitalshopping.api.cart.CartService
import com.selrinex.mobile.digitalshopping.api.store.model.PointOfService
import com.selrinex.mobile.digitalshopping.domain.models.Cart2
import com.selrinex.mobile.persistence.StoreManager
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.products.ProductAnalytics
import com.selrinex.mobile.products.ProductRepository
import com.selrinex.mobile.products.network.constructor.ConstructorClientModule
import com.selrinex.mobile.products.network.constructor.ConstructorDataSource
import com.selrinex.mobile.products.network.hybris.ApiModule
import com.selrinex.mobile.products.network.hybris.ProductDataRepository
import com.selrinex.mobile.products.query.SearchResult2
import com.selrinex.mobile.selrinex.BackendSettings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.start.ProgramStarter
import com.selrinex.mobile.selrinex.start.StartProgram
import com.selrinex.mobile.selrinex.start.setOnline
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** The department tiers screen, from the drawer, against the stand-in backend's department tree: open a tier, then a department's products. */
@RunWith(RobolectricTestRunner::class)
class DepartmentTiersJobTest {
    private val backend = StandInBackend.start()

    @After
    fun stop() = backend.close()

    @Test
    fun `the drawer's departments open a tier of the start command's tree, and a department without tiers opens its products`() {
        StartProgram.putCatalogue()
        // from the start: the home's drawer destination Departments
        setOnline(RuntimeEnvironment.getApplication())
        val starter = ProgramStarter()
        val screen = starter.openDrawerDestination(starter.startFromLauncher(), "Departments").activity as TierDepartmentsActivity
        val tabs = screen.findViewById<TabLayout>(R.id.department_breadcrumbs)

        starter.settleUntil { tabs.tabCount == 1 && button(screen, "Dairy") != null }
        assertEquals("Departments", tabs.getTabAt(0)!!.text)
        button(screen, "Dairy")!!.performClick()
        starter.settleUntil { tabs.tabCount == 2 && button(screen, "Milk") != null }
        assertEquals("Dairy", tabs.getTabAt(1)!!.text)

        button(screen, "Milk")!!.performClick()
        val products = shadowOf(screen).nextStartedActivity
        assertEquals("com.selrinex.mobile.selrinex.activity.find.FilteredProductsActivity", products.component!!.className)
        val query = products.getParcelableExtra<SearchResult2>(TierDepartmentsActivity.EXTRA_PRODUCT_QUERY) as SearchResult2.Department
        assertEquals("milk", query.department.id)
    }

    /** The shown button with this text, anywhere on the screen (each tier's rows are buttons). */
    private fun button(screen: Activity, text: String): View? {
        val views = ArrayList<View>()
        screen.window.decorView.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT)
        return views.firstOrNull { it is Button && it.isShown && (it as Button).text.toString() == text }
    }

    @Test
    fun `a failed load shows the failure, and a retry loads the departments`() {
        val viewModel = DepartmentTierViewModel(repository(), UserManager(RuntimeEnvironment.getApplication()), SignedOutCart)
        assertEquals(true, awaitState(viewModel) { !it.isLoading }.hasError)

        put("""{"id":"root","name":"Departments","url":"/","subcategories":[{"id":"bakery","name":"Bakery","url":"/bakery"}]}""")
        viewModel.loadDepartments()
        val loaded = awaitState(viewModel) { it.tiers.isNotEmpty() }
        assertEquals(false, loaded.hasError)
    }

    private fun repository(): ProductRepository {
        val context = RuntimeEnvironment.getApplication()
        val url = BackendSettings.serviceUrl("products")
        val client = OkHttpClient()
        return ProductRepository(
            StoreManager(context),
            UserManager(context),
            ConstructorDataSource(
                ConstructorClientModule.createClient(context),
                ProductDataRepository(ApiModule.createProductsOccApi(url, client), ApiModule.createDepartmentTiersApi(url, client)),
            ),
            ProductAnalytics(AnalyticsEventManager(NoAnalytics)),
        )
    }

    private fun awaitState(
        viewModel: DepartmentTierViewModel,
        until: (DepartmentTierViewModel.ViewState) -> Boolean,
    ): DepartmentTierViewModel.ViewState = ProgramStarter().settleUntilRead { viewModel.viewState.value?.takeIf(until) }

    private fun put(json: String) {
        val body = json.toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(BackendSettings.serviceUrl("products").resolve("catalogue/departments")!!)
            .method("PUT", body).build()
        OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { it.body!!.string() } }
    }

    private object NoAnalytics : AnalyticsService {
        override fun logEvent(eventName: String, data: Map<String, String>) = Unit
        override fun logScreen(screenName: String, data: Map<String, String>) = Unit
        override fun setUserProperties(properties: Map<String, String>) = Unit
        override fun startSession() = Unit
        override fun fetchVisitorId(): Single<String> = Single.just("")
    }

    /** A signed-out shopper has no cart: the screen never asks for it. */
    private object SignedOutCart : CartService {
        override val pointOfServiceStream: Observable<Resource<PointOfService?>> = Observable.never()
        override val cartIdStream: Observable<String> = Observable.never()
        override val cartCountStream: Observable<Int> = Observable.never()
        override val shoppingCartStream: Observable<Resource<Cart2?>> = Observable.never()
        override fun reset() = Unit
        override fun loadCart(ignoreCache: Boolean, forcedModificationCheck: Boolean): Disposable = Disposables.disposed()
    }
}
