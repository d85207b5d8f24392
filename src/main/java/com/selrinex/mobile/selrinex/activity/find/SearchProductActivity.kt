package com.selrinex.mobile.selrinex.activity.find

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import com.selrinex.mobile.core.models.store.StoreService2
import com.selrinex.mobile.products.ProductAnalytics
import com.selrinex.mobile.products.query.SearchResult2
import com.selrinex.mobile.selrinex.activity.find.viewmodel.SearchProductViewModel
import com.selrinex.mobile.selrinex.activity.find.viewmodel.SearchProductViewModel.ContentMode
import com.selrinex.mobile.selrinex.activity.find.viewmodel.SearchProductViewModel.SearchAction
import com.selrinex.mobile.selrinex.activity.find.viewmodel.SearchProductViewModel.ViewEvent
import com.selrinex.mobile.selrinex.activity.find.viewmodel.TierDepartmentsActivity
import com.selrinex.mobile.selrinex.databinding.SearchProductActivityBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * Product search: the shopper types a term and gets the catalogue's suggestions (or, with nothing
 * typed, their recent searches); a submitted term opens its results in the product list.
 */
class SearchProductActivity : SearchProductActivityBase() {

    companion object {
        private const val EXTRA_SEARCH_TERM = "com.selrinex.intent.extra.SEARCH_TERM"
        private const val PRODUCT_LIST_SCREEN = "com.selrinex.mobile.selrinex.activity.find.FilteredProductsActivity"

        fun createIntent(context: Context, searchTerm: String? = null): Intent =
            Intent(context, SearchProductActivity::class.java).putExtra(EXTRA_SEARCH_TERM, searchTerm)

        /** Opens the search with the keyboard up in an empty search field. */
        fun createSearchTextIntent(context: Context): Intent = createIntent(context)
    }

    lateinit var productRepository: ProductAnalytics
    lateinit var storeManager: StoreService2

    private val viewModel: SearchProductViewModel by viewModels()
    private lateinit var binding: SearchProductActivityBinding
    private val suggestions = GroupAdapter<GroupieViewHolder<*>>()
    private var resultsShownFor: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchProductActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycle.addObserver(viewModel)
        binding.suggestionList.adapter = suggestions

        val searchField = binding.header.searchEditText
        searchField.doAfterTextChanged { text ->
            if (text.toString() != viewModel.viewState.value?.searchTerm) {
                viewModel.onAction(SearchAction.SearchStartedAction(text.toString()))
            }
        }
        searchField.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) submit(searchField.text.toString()) }
        }
        binding.header.backButton.setOnClickListener { viewModel.onAction(SearchAction.CancelSearchAction) }
        binding.header.clearButton.setOnClickListener { searchField.text = null }
        binding.header.micButton.setOnClickListener { viewModel.onAction(SearchAction.ScanUpcAction) }
        binding.searchButton.setOnClickListener { submit(searchField.text.toString()) }

        viewModel.viewState.observe(this) { render(it) }
        viewModel.events.observe(this) { onEvent(it) }
        intent.getStringExtra(EXTRA_SEARCH_TERM)?.takeIf { it.isNotBlank() }?.let { submit(it) }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onAction(SearchAction.ReloadRecentSearchesAction)
    }

    private fun submit(term: String, originalTerm: String = term, isSuggestion: Boolean = false) {
        if (term.isBlank()) return
        viewModel.onAction(SearchAction.CompleteSearchAction(originalTerm, term, isSuggestion = isSuggestion))
    }

    private fun render(state: SearchProductViewModel.ViewState) {
        val searchField = binding.header.searchEditText
        if (searchField.text.toString() != state.searchTerm) {
            searchField.setText(state.searchTerm)
            searchField.setSelection(state.searchTerm.length)
        }
        binding.header.clearButton.visibility = if (state.searchTerm.isEmpty()) View.GONE else View.VISIBLE
        suggestions.update(
            when (state.contentMode) {
                ContentMode.SearchSuggestion -> state.searchSuggestions.suggestionsList.map { suggestion ->
                    SearchSuggestionItem(suggestion.value, state.searchTerm) { action ->
                        when (action) {
                            is SearchSuggestionItem.SuggestionAction.Submit ->
                                submit(action.suggestion, action.originalTerm, isSuggestion = true)
                            is SearchSuggestionItem.SuggestionAction.Fill ->
                                viewModel.onAction(SearchAction.AutoFillSearchAction(action.suggestion, action.originalTerm))
                        }
                    }
                }
                ContentMode.RecentSearches -> listOf(RecentSearchesHeaderItem(true) {
                    viewModel.onAction(SearchAction.ClearRecentSearchesAction)
                }) + state.recentSearches.recentsList.map { term -> RecentSearchItem(term) { submit(it.term) } }
                ContentMode.NoRecentSearches -> listOf(RecentSearchesFooterItem())
            }
        )
        if (!state.querySubmitted) {
            resultsShownFor = null
        } else if (state.searchTerm.isNotBlank() && state.searchTerm != resultsShownFor) {
            resultsShownFor = state.searchTerm
            openResults(state.searchTerm.trim())
        }
    }

    /** A submitted term's results show in the product list, once per submission. */
    private fun openResults(term: String) {
        startActivity(
            Intent().setClassName(this, PRODUCT_LIST_SCREEN)
                .putExtra(TierDepartmentsActivity.EXTRA_PRODUCT_QUERY, SearchResult2.Search(term))
        )
    }

    private fun onEvent(event: ViewEvent) {
        val inputManager = getSystemService(InputMethodManager::class.java)
        when (event) {
            is ViewEvent.ToggleKeyboardEvent -> if (event.shouldShow) {
                binding.header.searchEditText.requestFocus()
                inputManager?.showSoftInput(binding.header.searchEditText, 0)
            } else {
                inputManager?.hideSoftInputFromWindow(binding.header.searchEditText.windowToken, 0)
            }
            ViewEvent.FocusSearchEvent -> binding.header.searchEditText.requestFocus()
            ViewEvent.DismissSearchEvent -> finish()
            ViewEvent.ScanUpcEvent -> startActivity(FindStoreIntents.createScanIntent(this))
            is ViewEvent.LaunchFilterAndSort -> startActivity(
                Intent().setClassName(this, PRODUCT_LIST_SCREEN)
                    .putExtra(TierDepartmentsActivity.EXTRA_PRODUCT_QUERY, event.filterAndSortState)
            )
        }
    }
}
