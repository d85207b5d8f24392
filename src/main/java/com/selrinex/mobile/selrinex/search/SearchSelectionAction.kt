/*
 * Click handler for a chosen search result: each call sends SearchEvent.Selected, carrying the
 * item captured at construction, to the view model's event sink.
 */
package com.selrinex.mobile.selrinex.search

import searchmodel.SearchResultItem

internal class SearchSelectionAction(
    private val compose: SearchProductActivityCompose,
    private val item: SearchResultItem
) : () -> Unit {
    fun dispatchSelection() {
        SearchProductActivityCompose.viewModel(compose).onEvent().invoke(SearchEvent.Selected(item))
    }

    override fun invoke() {
        dispatchSelection()
    }
}
