/*
 * Screen that lists stores grouped by type and hands the chosen one to the cart screen. onCreate
 * injects the view model, builds the toolbar and list, starts observing state and then requests
 * the stores. Each state update handles any pending navigation event, drives the progress view
 * from the loading state and rebuilds the whole list. Taps on a store or on a retry prompt go back
 * to the view model as dispatched actions.
 */
package com.selrinex.mobile.shopandscan.activity.stores

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrinex.mobile.core.base.ui.toolbar.ToolbarHost
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.instoreshopping.service.store.domain.StoreDetails
import com.selrinex.mobile.selrinex.shopandscan.R
import com.selrinex.mobile.shopandscan.activity.cart.ShopAndScanCartActivity
import com.selrinex.mobile.shopandscan.databinding.ActivityStoreSelectionRedesignBinding
import com.selrinex.mobile.shopandscan.injection.AppComponent
import com.selrinex.mobile.shopandscan.injection.BaseActivity
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import javax.inject.Inject

class StoreSelectionActivity : BaseActivity(), ToolbarHost {

    private lateinit var binding: ActivityStoreSelectionRedesignBinding
    @Inject lateinit var viewModel: StoreSelectionViewModel
    private val adapter = GroupAdapter<GroupieViewHolder>()

    companion object IntentFactory {
        fun createIntent(context: Context) = Intent(context, StoreSelectionActivity::class.java)
    }

    /**
     * finish() takes this screen off the back stack, so leaving the cart does not return to store
     * selection; the cart receives only the store name.
     */
    private fun handleCartEvent(event: StoreSelectionViewModel.NavigationEvent) {
        when (event) {
            is StoreSelectionViewModel.NavigationEvent.NavigateToCart -> {
                finish()
                startActivity(ShopAndScanCartActivity.createIntent(this, event.store.name))
            }
        }
    }

    private fun observeViewState() {
        viewModel.viewState.observe(this) { viewState ->
            onViewStateChanged(viewState)
        }
    }

    private fun onViewStateChanged(viewState: StoreSelectionViewModel.StoreSelectionViewState) {
        // Navigation happens only when getContentIfNotHandled yields content; a null event or null
        // content goes straight on to rendering.
        viewState.event?.getContentIfNotHandled()?.let { event ->
            handleCartEvent(event)
        }

        when (val loading = viewState.loadingState) {
            StoreSelectionViewModel.LoadingState.Idle -> {
                binding.progressView.setLoading(false)
            }
            is StoreSelectionViewModel.LoadingState.Loading -> {
                binding.progressView.showLocalizedMessage(
                    loading.message?.let { FormattedString.fromResource(it) },
                    true,
                )
            }
            is StoreSelectionViewModel.LoadingState.Retry -> {
                // The listener captures this Retry state, so a tap dispatches that state's own
                // retryAction.
                binding.progressView.setProgressBarListener {
                    retryLoading(loading)
                }
                binding.progressView.showLocalizedText(
                    loading.message?.let { FormattedString.fromResource(it) },
                    true,
                )
            }
        }

        // The list is rebuilt from scratch on every state, so an empty store list leaves it blank
        // and no stale section survives.
        adapter.clear()

        // Build sections for each group
        val groupedStores = viewState.stores.groupBy { it.type }

        // groupBy keeps first-seen key order: stores typed A, B, A give section A with two stores,
        // then B with one, each under a header showing its type's name.
        groupedStores.forEach { (category, categoryStores) ->
            val section = Section()

            // Add header for this category
            section.setHeader(StoreHeaderItem(category.name))

            // Add store items for this category
            section.addAll(categoryStores.map { store ->
                StoreItem(store, ::onStoreSelected)
            })

            adapter.add(section)
        }
    }

    /**
     * The retry text is hidden before re-dispatching; when retryAction is null the prompt just
     * disappears and nothing is dispatched.
     */
    private fun retryLoading(loading: StoreSelectionViewModel.LoadingState.Retry) {
        binding.progressView.showLocalizedText(null, false)
        loading.retryAction?.let { viewModel.dispatch(it) }
    }

    private fun onStoreSelected(store: StoreDetails) {
        viewModel.dispatch(StoreSelectionViewModel.StoreSelectionAction.StoreSelected(store))
    }

    private fun setupRecyclerView() {
        binding.storesRecycler.apply {
            // The orientation comes from the layout manager, so the recycler must already have a
            // LinearLayoutManager from its layout or the cast throws.
            addItemDecoration(
                DividerItemDecoration(this@StoreSelectionActivity, (layoutManager as LinearLayoutManager).orientation)
            )
            adapter = this@StoreSelectionActivity.adapter
        }
    }

    private fun setupToolbar() {
        setToolbarTitle(R.string.ss_stores_title)

        // Default icon and content description, custom click action
        setToolbarNavigation {
            // When onNavigateUp reports that it did not navigate, the screen simply closes.
            if (!onNavigateUp()) {
                finish()
            }
        }
    }

    override val toolbar: Toolbar
        get() = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to come before any read of viewModel, which is lateinit and throws if read
        // first.
        AppComponent.from(application).component.inject(this)

        binding = ActivityStoreSelectionRedesignBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        setupRecyclerView()
        observeViewState()

        // This is dispatched after observeViewState so the loading and result states reach
        // onViewStateChanged.
        viewModel.dispatch(StoreSelectionViewModel.StoreSelectionAction.LoadStores)
    }
}
