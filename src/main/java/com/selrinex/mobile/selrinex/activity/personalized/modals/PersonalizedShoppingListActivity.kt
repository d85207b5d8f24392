package com.selrinex.mobile.selrinex.activity.personalized.modals

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.material.snackbar.Snackbar
import com.selrinex.mobile.core.design.util.loadingstate.LoadingStateEvent
import com.selrinex.mobile.core.i18n.androidx.getLocalizedString
import com.selrinex.mobile.products.query.SearchResult2
import com.selrinex.mobile.selrinex.activity.cart.interactor.QueuedCartInteractor
import com.selrinex.mobile.selrinex.activity.find.ProductRowItem
import com.selrinex.mobile.selrinex.activity.personalized.modals.ProductsViewModel.ProductAction
import com.selrinex.mobile.selrinex.activity.personalized.modals.ProductsViewModel.ProductEvent
import com.selrinex.mobile.selrinex.databinding.PersonalizedShoppingListBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * A personalized product list opened from the home screen's cards (buy again, favorites on sale,
 * discover new items): the list's intro, then its products; a product opens its detail.
 */
class PersonalizedShoppingListActivity : PersonalizedActivityBase() {

    companion object {
        private const val EXTRA_PRODUCT_QUERY = "com.selrinex.intent.extra.PRODUCT_QUERY"
        private const val PRODUCT_DETAIL_SCREEN = "com.selrinex.mobile.selrinex.activity.find.ProductDetailActivity"
        private const val EXTRA_PRODUCT = "com.selrinex.intent.extra.PRODUCT"

        fun createIntent(context: Context, query: SearchResult2): Intent =
            Intent(context, PersonalizedShoppingListActivity::class.java).putExtra(EXTRA_PRODUCT_QUERY, query)
    }

    lateinit var cartInteractor: QueuedCartInteractor

    private val viewModel: ProductsViewModel by viewModels()
    private lateinit var binding: PersonalizedShoppingListBinding
    private val items = GroupAdapter<GroupieViewHolder<*>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PersonalizedShoppingListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { viewModel.onAction(ProductAction.DismissAction) }
        binding.recyclerView.adapter = items
        lifecycle.addObserver(viewModel)
        viewModel.applyQuery(intent.getParcelableExtra<SearchResult2>(EXTRA_PRODUCT_QUERY)!!)
        viewModel.getViewState().observe(this) { render(it) }
        viewModel.getEvents().observe(this) { onEvent(it) }
    }

    private fun render(state: ProductsViewModel.ViewState) {
        binding.toolbar.title = state.title?.let { getLocalizedString(it) }
        binding.progressView.setProgressVisible(state.loadingState is LoadingStateEvent.LoadingStarted)
        items.update(
            listOf(PersonalizedIntroHeaderItem(state.productQuery)) +
                state.products.mapIndexed { position, product ->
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
            is ProductEvent.UpdateToCartFailedEvent ->
                Snackbar.make(binding.root, event.messageResId, Snackbar.LENGTH_LONG).show()
            else -> Unit
        }
    }
}
