/*
 * Click callback bound to one term, which it sends to the view model as TermClicked on each
 * invoke.
 */
package com.selrinex.mobile.selrinex.search

@Suppress("FunctionName")
internal class SearchTermClickHandler(
    private val owner: SearchProductActivityCompose,
    private val term: String,
) : () -> Unit {

    override fun invoke() {
        owner.viewModel.onAction(SearchAction.TermClicked(term))
    }
}
