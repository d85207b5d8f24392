/*
 * Adapts a list selection callback to the view model: each selected SearchItem is forwarded
 * unchanged as an ItemSelected action.
 */
package com.selrinex.mobile.selrinex.search

import results.SearchItem

@Suppress("FunctionName")
internal class ItemSelectionHandler(
    private val owner: SearchProductActivityCompose,
) : (SearchItem) -> Unit {

    override fun invoke(item: SearchItem) {
        onItemSelected(item)
    }

    private fun onItemSelected(item: SearchItem) {
        owner.viewModel.onAction(SearchAction.ItemSelected(item))
    }
}
