package com.selrinex.mobile.selrinex.activity.find.filter

import android.os.Looper
import com.selrinex.mobile.core.analytics.AnalyticsService
import com.selrinex.mobile.core.analytics.AnalyticsEventManager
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
import io.constructor.data.model.common.FilterFacet
import io.constructor.data.model.common.FilterFacetOption
import io.constructor.data.model.common.FilterSortOption
import io.reactivex.Single
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** The sort and filter page of a search's results: its rows, a picked filter counted on its row, apply and dismiss. */
@RunWith(RobolectricTestRunner::class)
class FilterJobTest {
    private val backend = StandInBackend.start()
    private val acme = FilterFacetOption(2, "Acme", null, "Acme", null)
    private val meadow = FilterFacetOption(1, "Meadow", null, "Meadow", null)
    private val brand = FilterFacet("Brand", "Brand", null, null, null, listOf(acme, meadow), "multiple", false, null)
    private val relevance = FilterSortOption("Relevance", "relevance", "descending", "")
    private val priceLow = FilterSortOption("Price: Low to High", "price", "ascending", "")

    @After
    fun stop() = backend.close()

    @Test
    fun `a picked filter is counted on its facet's row, apply closes the page and dismiss clears the picks`() {
        val query = SearchResult2.Search("milk", facets = listOf(brand), sorts = listOf(relevance, priceLow))
        val viewModel = FilterViewModel(repository(), UserManager(RuntimeEnvironment.getApplication()))

        viewModel.dispatch(FilterAction.LoadItems(query, true))
        val root = page(viewModel)
        assertEquals(false, root.sortOnly)
        val (sort, header, facet) = root.items
        assertEquals(R.string.sort_by, (sort as FilterItem.DrillDownItem).nameRes)
        assertEquals("(Relevance)", sort.subText)
        assertTrue(header is FilterItem.HeaderItem)
        assertEquals("Brand", (facet as FilterItem.DrillDownItem).name)
        assertEquals("", facet.subText)
        assertEquals(false, root.seeResultsButtonEnabled)

        viewModel.dispatch(FilterAction.SelectFilter(brand to acme, false))
        val picked = page(viewModel) { it.seeResultsButtonEnabled }
        assertEquals("(1 applied)", (picked.items[2] as FilterItem.DrillDownItem).subText)

        viewModel.dispatch(FilterAction.ApplyFilters)
        assertEquals(FilterEffect.GoBack, effect(viewModel))

        viewModel.dispatch(FilterAction.DismissFilters)
        val cleared = (effect(viewModel) as FilterEffect.UpdateContent).query
        assertEquals(null, cleared.selectedFacets)
    }

    @Test
    fun `a query without facets gives a page of sort rows only, the picked sort marked`() {
        val viewModel = FilterViewModel(repository(), UserManager(RuntimeEnvironment.getApplication()))
        viewModel.dispatch(FilterAction.LoadItems(SearchResult2.Search("milk", sorts = listOf(relevance, priceLow)), true))
        assertEquals(true, page(viewModel).sortOnly)

        viewModel.dispatch(FilterAction.SelectSort(priceLow))
        assertEquals(listOf(false, true), page(viewModel) { it.seeResultsButtonEnabled }.items.map { it.selected })
    }

    private fun page(
        viewModel: FilterViewModel,
        until: (FilterPageState.SortAndFilterPage) -> Boolean = { true },
    ): FilterPageState.SortAndFilterPage =
        ProgramStarter().settleUntilRead { (viewModel.state.value as? FilterPageState.SortAndFilterPage)?.takeIf(until) }

    private fun effect(viewModel: FilterViewModel): FilterEffect {
        shadowOf(Looper.getMainLooper()).idle()
        return runBlocking { withTimeout(2000) { viewModel.effects.first() } }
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
            ProductAnalytics(AnalyticsEventManager(object : AnalyticsService {
                override fun logEvent(eventName: String, data: Map<String, String>) = Unit
                override fun logScreen(screenName: String, data: Map<String, String>) = Unit
                override fun setUserProperties(properties: Map<String, String>) = Unit
                override fun startSession() = Unit
                override fun fetchVisitorId(): Single<String> = Single.just("")
            })),
        )
    }
}
