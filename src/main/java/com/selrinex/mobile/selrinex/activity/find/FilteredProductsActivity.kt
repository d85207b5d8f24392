package com.selrinex.mobile.selrinex.activity.find

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.selrinex.mobile.core.design.util.loadingstate.LoadingStateEvent
import com.selrinex.mobile.core.i18n.androidx.getLocalizedString
import com.selrinex.mobile.products.query.SearchResult2
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.cart.interactor.QueuedCartInteractor
import com.selrinex.mobile.selrinex.activity.find.filter.FilterActivity
import com.selrinex.mobile.selrinex.activity.find.viewmodel.FilteredProductsHeaderItem
import com.selrinex.mobile.selrinex.activity.find.viewmodel.TierDepartmentsActivity
import com.selrinex.mobile.selrinex.activity.personalized.modals.ProductsViewModel
import com.selrinex.mobile.selrinex.activity.personalized.modals.ProductsViewModel.ProductAction
import com.selrinex.mobile.selrinex.activity.personalized.modals.ProductsViewModel.ProductEvent
import com.selrinex.mobile.selrinex.databinding.FilteredProductsActivityBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * The products of a search, a department, a collection or a coupon: how many, the filter and sort
 * button, the products (more pages as the list scrolls), or the search's empty state.
 */
class FilteredProductsActivity : FilteredProductsActivityBase() {

    companion object {
        private const val PRODUCT_DETAIL_SCREEN = "com.selrinex.mobile.selrinex.activity.find.ProductDetailActivity"
        private const val EXTRA_PRODUCT = "com.selrinex.intent.extra.PRODUCT"

        fun createIntent(context: Context, query: SearchResult2): Intent =
            Intent(context, FilteredProductsActivity::class.java).putExtra(TierDepartmentsActivity.EXTRA_PRODUCT_QUERY, query)
    }

    lateinit var cartInteractor: QueuedCartInteractor

    private val viewModel: ProductsViewModel by viewModels()
    private lateinit var binding: FilteredProductsActivityBinding
    private val items = GroupAdapter<GroupieViewHolder<*>>()
    private val filterPage = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        FilterActivity.resultQuery(result.data)?.let { viewModel.onAction(ProductAction.SetFilterAndSortOptions(it)) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FilteredProductsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { viewModel.onAction(ProductAction.DismissAction) }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = items
        binding.recyclerView.addOnScrollListener(InfiniteScrollListener(object : InfiniteScrollListener.LoadMoreListener {
            override fun onLoadMore() = viewModel.onAction(ProductAction.LoadNextPageAction)
        }))
        lifecycle.addObserver(viewModel)
        viewModel.applyQuery(intent.getParcelableExtra<SearchResult2>(TierDepartmentsActivity.EXTRA_PRODUCT_QUERY)!!)
        viewModel.getViewState().observe(this) { render(it) }
        viewModel.getEvents().observe(this) { onEvent(it) }
    }

    private fun render(state: ProductsViewModel.ViewState) {
        val query = state.productQuery
        binding.toolbar.title = state.title?.let { getLocalizedString(it) } ?: (query as? SearchResult2.Search)?.term
        binding.progressView.setProgressVisible(state.loadingState is LoadingStateEvent.LoadingStarted)
        binding.emptyStateInclude.root.visibility = state.noProductResult.noResultVisibility
        binding.emptyStateInclude.titleText.text = getLocalizedString(state.noProductResult.getNoResultMessage())
        val header = FilteredProductsHeaderItem(
            getString(R.string.products_count, state.getTotalResults()),
            showProductCount = state.products.isNotEmpty(),
            showSortButton = false,
            showFilterAndSort = query is SearchResult2.FacetFilterable && query.facets.isNotEmpty(),
        ) {
            // A search's facets come with its results; departments and collections ask the view model.
            if (query is SearchResult2.Search) filterPage.launch(FilterActivity.createIntent(this, query))
            else viewModel.onAction(ProductAction.RefreshAction.FilterAndSort)
        }
        items.update(
            if (state.products.isEmpty()) emptyList()
            else listOf(header) + state.products.mapIndexed { position, product ->
                ProductRowItem(product) { viewModel.onAction(ProductAction.ViewProductDetailsAction(it, position)) }
            }
        )
    }

    private fun onEvent(event: ProductEvent) {
        when (event) {
            is ProductEvent.DismissEvent -> finish()
            is ProductEvent.ViewProductDetailsEvent -> startActivity(
                Intent().setClassName(this, PRODUCT_DETAIL_SCREEN).putExtra(EXTRA_PRODUCT, event.productListDecorator.product)
            )
            is ProductEvent.LaunchFilterAndSortEvent -> filterPage.launch(FilterActivity.createIntent(this, event.query))
            is ProductEvent.UpdateToCartFailedEvent ->
                Snackbar.make(binding.root, event.messageResId, Snackbar.LENGTH_LONG).show()
            else -> Unit
        }
    }
}
