package com.selrinex.mobile.selrinex.activity.find.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import com.selrinex.mobile.products.query.SearchResult2
import com.selrinex.mobile.selrinex.activity.find.filter.layouts.FilterScreen
import kotlinx.coroutines.launch

/**
 * The sort and filter page of a product list's query: the picks change the query, "see results"
 * hands the changed query back to the list, back leaves it as it was.
 */
class FilterActivity : FilterActivityBase() {

    companion object {
        const val EXTRA_QUERY = "com.selrinex.intent.extra.FILTER_QUERY"

        fun createIntent(context: Context, query: SearchResult2): Intent =
            Intent(context, FilterActivity::class.java).putExtra(EXTRA_QUERY, query)

        /** The query the page handed back, or null when it was left without one. */
        fun resultQuery(data: Intent?): SearchResult2? = data?.getParcelableExtra(EXTRA_QUERY)
    }

    private val viewModel: FilterViewModel by viewModels()

    @OptIn(ExperimentalAnimationApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val query = intent.getParcelableExtra<SearchResult2>(EXTRA_QUERY)!!
        if (savedInstanceState == null) {
            viewModel.dispatch(FilterAction.LoadItems(query as SearchResult2.FacetFilterable, enableFilter = true))
        }
        setContent {
            val state by viewModel.state.collectAsState()
            FilterScreen(viewModel, state, showBottom = true)
        }
        lifecycleScope.launch {
            viewModel.effects.collect { effect ->
                when (effect) {
                    is FilterEffect.UpdateContent -> {
                        (query as SearchResult2.FacetFilterable).apply {
                            selectedFacets = effect.query.selectedFacets
                            selectedSort = effect.query.selectedSort
                        }
                        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_QUERY, query))
                        finish()
                    }
                    FilterEffect.GoBack -> finish()
                }
            }
        }
    }
}
