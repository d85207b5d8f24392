package com.selrinex.mobile.products

import com.selrinex.mobile.core.analytics.AnalyticsService
import com.selrinex.mobile.core.analytics.AnalyticsEventManager
import com.selrinex.mobile.persistence.StoreChangeRequestSource
import com.selrinex.mobile.persistence.StoreManager
import com.selrinex.mobile.core.models.user.ShopperIdentity
import com.selrinex.mobile.core.util.authentication.TokenProvider
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.products.PersonalizedProducts.PersonalizedProductsApiFactory
import com.selrinex.mobile.products.PersonalizedProducts.PersonalizedProductsFetcher
import com.selrinex.mobile.products.PersonalizedProducts.PersonalizedProductsRepository
import com.selrinex.mobile.products.models.ProductListType
import com.selrinex.mobile.products.network.suggestedproducts.SuggestedProductsRepository
import com.selrinex.mobile.products.models.Department
import com.selrinex.mobile.products.network.constructor.ConstructorClientModule
import com.selrinex.mobile.products.network.constructor.ConstructorDataSource
import com.selrinex.mobile.products.network.hybris.ApiModule
import com.selrinex.mobile.products.network.hybris.ProductDataRepository
import com.selrinex.mobile.products.query.ProductsDataSource
import com.selrinex.mobile.products.query.SearchDataSource
import com.selrinex.mobile.products.query.SearchResult2
import com.selrinex.mobile.selrinex.BackendSettings
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import standin.backend.StandInBackend
import java.util.concurrent.TimeUnit

/** Product search, lists, detail, personalized lists and substitutes through the product layer against the stand-in backend's catalogue. */
@RunWith(RobolectricTestRunner::class)
class ProductJobsTest {
    private lateinit var backend: StandInBackend
    private lateinit var repository: ProductRepository
    private lateinit var stores: StoreManager
    private val tracked = mutableListOf<String>()

    @Before
    fun start() {
        backend = StandInBackend.start()
        put("catalogue/products", """{"code":"100","ean":"0410","name":"Whole Milk","price":{"value":3.49},
            "categories":[{"code":"dairy"}],"facets":{"Brand":"Meadow"}}""")
        put("catalogue/products", """{"code":"101","name":"Chocolate Milk","price":{"value":2.99},
            "categories":[{"code":"dairy"}],"facets":{"Brand":"Acme"}}""")
        put("catalogue/products", """{"code":"102","name":"Oat Milk","price":{"value":4.29},
            "categories":[{"code":"dairy"}],"facets":{"Brand":"Acme"}}""")
        put("catalogue/products", """{"code":"200","name":"Sourdough Bread","price":{"value":5.0},"categories":[{"code":"bakery"}],
            "lists":["BuyAgain"],"substitutes":["101","102"]}""")
        put("catalogue/departments", """{"id":"root","name":"All","url":"/","subcategories":[
            {"id":"dairy","name":"Dairy","url":"/dairy"},{"id":"bakery","name":"Bakery","url":"/bakery"}]}""", "PUT")

        val context = RuntimeEnvironment.getApplication()
        stores = StoreManager(context).apply { setPrimaryStore(StoreChangeRequestSource.HOME, 42, "Grand Rapids", "49503") }
        val url = BackendSettings.serviceUrl("products")
        val client = OkHttpClient()
        val dataSource = ConstructorDataSource(
            ConstructorClientModule.createClient(context),
            ProductDataRepository(ApiModule.createProductsOccApi(url, client), ApiModule.createDepartmentTiersApi(url, client)),
        )
        val analytics = AnalyticsEventManager(object : AnalyticsService {
            override fun logEvent(eventName: String, data: Map<String, String>) { tracked.add(eventName) }
            override fun logScreen(screenName: String, data: Map<String, String>) { tracked.add(screenName) }
            override fun setUserProperties(properties: Map<String, String>) = Unit
            override fun startSession() = Unit
            override fun fetchVisitorId(): Single<String> = Single.just("")
        })
        repository = ProductRepository(stores, UserManager(context), dataSource, ProductAnalytics(analytics))
    }

    @After
    fun stop() = backend.close()

    @Test
    fun `typing a term suggests the catalogue's matching names once typing pauses`() {
        val suggestions = repository.typeAheadSuggestionsStream.test()
        repository.submitTypeAheadQuery("mi")
        repository.submitTypeAheadQuery("milk")

        suggestions.awaitCount(1, {}, 5000)
        assertEquals(listOf("Whole Milk", "Chocolate Milk", "Oat Milk"), suggestions.values().single().suggestions.map { it.value })
    }

    @Test
    fun `a search gives its page of products with filters and sorts, which narrow and order it`() {
        val search = SearchDataSource(repository)
        val first = search.execute(SearchResult2.Search("milk", perPage = 2)).blockingGet()
        assertEquals(listOf("Whole Milk", "Chocolate Milk"), first.products.map { it.name })
        assertEquals(3, first.totalCount)
        assertEquals(1, first.nextPage)
        assertTrue(tracked.contains("event: search"))

        val brand = first.facets.single { it.name == "Brand" }
        val acme = brand.options!!.single { it.value == "Acme" }
        val byPriceDown = first.sorts.single { it.sortBy == "price" && it.sortOrder == "descending" }
        val filtered = search.execute(
            first.resetPaging().copy(selectedFacets = mapOf(brand to listOf(acme)), selectedSort = byPriceDown),
        ).blockingGet()
        assertEquals(listOf("Oat Milk", "Chocolate Milk"), filtered.products.map { it.name })
        assertEquals(null, filtered.nextPage)

        val none = search.execute(SearchResult2.Search("anchovies")).blockingGet()
        assertTrue(none.products.isEmpty())
        assertEquals(0, none.totalCount)
    }

    @Test
    fun `a product's detail is read by its code, and an unknown code fails`() {
        val milk = repository.loadProductDetails("100").blockingGet()
        assertEquals("Whole Milk", milk.name)
        assertEquals(3.49, milk.price.value, 0.0)
        assertEquals(42, milk.storeId)
        assertEquals(listOf("Whole Milk"), repository.loadProductsByUpcs(listOf("0410")).blockingGet().map { it.name })

        val unknown = repository.loadProductDetails("999").test().awaitDone(1, TimeUnit.MINUTES)
        assertEquals(404, (unknown.errors().single() as HttpException).code())
    }

    @Test
    fun `departments list their tiers and a department lists its products`() {
        val root = repository.loadCategories().blockingGet().data!!
        val dairy: Department = root.subcategories.single { it.name == "Dairy" }
        assertEquals("root", dairy.parentId)

        val products = ProductsDataSource(repository).execute(SearchResult2.Department(dairy)).blockingGet()
        assertEquals(listOf("Whole Milk", "Chocolate Milk", "Oat Milk"), products.products.map { it.name })
        assertTrue(tracked.contains("category results"))
    }

    @Test
    fun `a shopper's personalized lists come by list and by pages`() {
        for (i in 1..20) put("catalogue/products", """{"code":"3$i","name":"New Item $i","lists":["DiscoverNewItems"]}""")
        val context = RuntimeEnvironment.getApplication()
        val userManager = UserManager(context).apply {
            saveTokenDetails(object : ShopperIdentity {
                override fun getShopperId() = "7"
                override fun getDigitalId() = "8"
                override fun getExternalShopperId() = "ext-7"
            })
        }
        val api = PersonalizedProductsApiFactory.createApi(BackendSettings.serviceUrl("products"), OkHttpClient())
        val lists = PersonalizedProductsFetcher(PersonalizedProductsRepository(api, stores, userManager, TokenProvider { Observable.just("t") }))

        val buyAgain = lists.execute(SearchResult2.Personalized(ProductListType.SHOPPING_LIST)).blockingGet()
        assertEquals(listOf("Sourdough Bread"), buyAgain.products.map { it.name })
        assertEquals(42, buyAgain.products.single().storeId)

        val discover = lists.execute(SearchResult2.Personalized(ProductListType.DISCOVERY)).blockingGet()
        assertEquals(19, discover.products.size)
        assertEquals(2, discover.totalPages)
        val rest = lists.execute(discover.toNextPage()!!).blockingGet()
        assertEquals(listOf("New Item 20"), rest.products.map { it.name })
        assertEquals(null, rest.nextPage)
    }

    @Test
    fun `a product's substitutes are suggested to a signed-in shopper`() {
        val token = backend.state.issueUserToken(backend.state.createAccount("sub@example.com", "secret", "Sam", "Shopper"))
        val api = ApiModule.createSuggestionsApi(BackendSettings.serviceUrl("products"), OkHttpClient())

        val suggested = SuggestedProductsRepository(TokenProvider { Observable.just(token) }, api)
            .getSuggestedProducts("200", 42).blockingGet().data!!
        assertEquals(listOf("Chocolate Milk" to 2.99, "Oat Milk" to 4.29), suggested.map { it.description to it.price })
    }

    private fun put(path: String, json: String, method: String = "POST") {
        val body = json.toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(BackendSettings.serviceUrl("products").resolve(path)!!).method(method, body).build()
        OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { it.body!!.string() } }
    }
}
