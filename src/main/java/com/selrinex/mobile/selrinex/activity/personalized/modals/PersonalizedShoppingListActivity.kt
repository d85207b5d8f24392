package com.selrinex.mobile.selrinex.activity.personalized.modals

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import androidx.activity.viewModels
import com.google.android.material.snackbar.Snackbar
import com.selrinex.mobile.core.analytics.tracking.TrackingEvent
import com.selrinex.mobile.core.design.util.loadingstate.LoadingStateEvent
import com.selrinex.mobile.core.design.widget.stepperview.ControlState
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.core.models.products.ProductIdentity
import com.selrinex.mobile.products.models.ProductFullDetails
import com.selrinex.mobile.products.query.SearchResult2
import com.selrinex.mobile.selrinex.activity.cart.interactor.CartInteractor2
import com.selrinex.mobile.selrinex.activity.find.ProductDetailActivity
import com.selrinex.mobile.selrinex.activity.personalized.modals.ProductsViewModel.ProductAction
import com.selrinex.mobile.selrinex.activity.personalized.modals.ProductsViewModel.ProductEvent
import com.selrinex.mobile.selrinex.databinding.PersonalizedShoppingListBinding
import com.selrinex.mobile.widget.ProductCarouselItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * A personalized product list opened from the home screen's cards (buy again, favorites on sale,
 * discover new items): the list's intro, then its products, each with its cart stepper.
 */
class PersonalizedShoppingListActivity : PersonalizedActivityBase(), ProductCarouselItem.ProductCarouselListener {

    companion object {
        private const val EXTRA_PRODUCT_QUERY = "com.selrinex.intent.extra.PRODUCT_QUERY"

        fun createIntent(context: Context, query: SearchResult2): Intent =
            Intent(context, PersonalizedShoppingListActivity::class.java).putExtra(EXTRA_PRODUCT_QUERY, query)
    }

    lateinit var cartInteractor: CartInteractor2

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
        binding.toolbar.title = state.title?.let { binding.toolbar.context.getString(it.resId) }
        binding.progressView.setProgressVisible(state.loadingState is LoadingStateEvent.Loading)
        items.update(
            listOf(PersonalizedIntroHeaderItem(state.productQuery)) +
                ProductCarouselItem.create(this, state.products, null, showStepper = true, showCouponAction = false)
        )
    }

    private fun onEvent(event: ProductEvent) {
        when (event) {
            is ProductEvent.DismissEvent -> finish()
            is ProductEvent.ViewProductDetailsEvent ->
                startActivity(ProductDetailActivity.createIntent(this, event.productListDecorator.product, false))
            is ProductEvent.UpdateToCartFailedEvent ->
                Snackbar.make(binding.root, event.messageResId, Snackbar.LENGTH_LONG).show()
            else -> Unit
        }
    }

    override fun onProductClicked(product: ProductIdentity, trackingInfo: TrackingEvent?, isAvailable: Boolean) {
        startActivity(ProductDetailActivity.createIntent(this, product, false))
    }

    override fun onUpdateEntry(decorator: ProductFullDetails, controlState: ControlState) {
        viewModel.onAction(ProductAction.UpdateEntryAction(decorator, controlState.getValueState().quantity, Rect()))
    }

    override fun onStepperStateChanged(decorator: ProductFullDetails, controlState: ControlState, hitRect: Rect) {
        viewModel.onAction(ProductAction.StepperStateChangedAction(decorator, controlState.getValueState().quantity, hitRect))
    }

    override fun onViewAllProductsClicked(isFromSpecialBuy: Boolean, categoryName: String?, tabName: String?, isFromSpecialBuyTab: Boolean) = Unit
}
