/*
 * Drives a sort-and-filter screen for product search results by turning intents into page states.
 * Each query is emitted into a shared flow that replays its latest three values, and the collector
 * started in init turns every emission into a page. That page is either the root page or the top
 * of a history stack with the new query applied. Selection intents change the latest replayed
 * query in place and emit it again, returning a loading state until the collector publishes the
 * rebuilt page. Drill-down pushes a child page onto the stack and apply pops it, so the stack top
 * matches what is shown.
 */
package com.selrinex.mobile.selrinex.activity.find.filter

import androidx.lifecycle.viewModelScope
import com.selrinex.mobile.core.i18n.FormattedString
import com.selrinex.mobile.core.util.viewmodel.BaseViewModel
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.persistence.UserManager
import com.selrinex.mobile.products.ProductRepository
import com.selrinex.mobile.products.query.SearchResult2
import io.constructor.data.model.common.FilterFacet
import io.constructor.data.model.common.FilterFacetOption
import io.constructor.data.model.common.FilterSortOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.Stack

class FilterViewModel(
    productsRepository: ProductRepository,
    userManager: UserManager
) : BaseViewModel<FilterAction, FilterPageState, FilterEffect>(
    initialPageState = FilterPageState.LoadingPageState()
) {
    // Replays the three most recent queries
    private val queryFlow = MutableSharedFlow<SearchResult2.FacetFilterable>(replay = 3)

    init {
        // A shared flow does not drop a value equal to the previous one, so emitting the same
        // changed query object again still rebuilds the page.
        // The collector runs on the main looper's next turn (not immediately), so the page it
        // publishes follows the loading state that the handler returns.
        viewModelScope.launch(Dispatchers.Main) {
            queryFlow.collect { onQueryChanged(it) }
        }
    }

    override fun initialState(): FilterPageState = FilterPageState.LoadingPageState()

    override fun handleIntent(intent: FilterAction): FilterPageState {
        // Handlers that return LoadingPageState rely on the collector to publish the real page
        // later; pushContent and goBack return their page directly.
        return when (intent) {
            is FilterAction.LoadItems -> setInitialProductSearch(intent.query, intent.enableFilter)
            is FilterAction.SelectSort -> setSelectedSort(intent.details)
            is FilterAction.SelectFilter -> setSelectedFilter(intent.details)
            is FilterAction.ResetFilters -> sendEffect(FilterEffect.UpdateContent(queryFlow.replayCache.last()))
            is FilterAction.ApplyFilters -> goBack()
            is FilterAction.DismissFilters -> resetFilters()
            is FilterAction.DrillDown -> pushContent(intent.name, intent.items)
        }
    }

    /**
     * The bottom entry is the root page built from the first query and each DrillDown adds one
     * above it; query changes only ever replace the top entry.
     */
    private val contentHistory = Stack<FilterPageState.SortAndFilterPage>()

    private fun resetFilters(): FilterPageState {
        val query = queryFlow.replayCache.last()
        // Changes the latest replayed query object in place and does not emit it, so the collector
        // does not rebuild the page for this change.
        query.apply {
            selectedFacets = null
            selectedSort = null
        }
        sendEffect(FilterEffect.UpdateContent(query))
        return FilterPageState.LoadingPageState(true)
    }

    /**
     * With no facets the page is a flat list of sort rows; otherwise sorting collapses into one
     * drill-down row, followed by a header and one row per facet.
     */
    private fun buildContentState(query: SearchResult2.FacetFilterable): FilterPageState.SortAndFilterPage {
        val items = mutableListOf<FilterItem>()
        if(query.facets.isEmpty()) {
            query.sorts.map { sort -> FilterItem.SimpleSortItem(sort, sort.displayName == query.selectedSort?.displayName) }.also {
                items.addAll(it)
            }
        } else {
            query.sorts.map { sort -> FilterItem.SimpleSortItem(sort, sort.displayName == query.selectedSort?.displayName) }.let {
                FilterItem.DrillDownItem(it, null, nameRes = R.string.sort_by, subText = query.selectedSort?.displayName ?: "Relevance") }.also { items.add(it) }
            items.add(FilterItem.HeaderItem(
                textItem = FormattedString.format(R.string.filter_products_header))
            )
            // A facet with options becomes a drill-down of option rows titled by its display name
            // or, failing that, its name; a facet whose options are null becomes only a header.
            query.facets.map { facet ->
                facet.options?.map { option ->
                    FilterItem.SimpleFilterItem(facet, option, option.count)
                }?.let { childItems ->
                    FilterItem.DrillDownItem(childItems, facet.displayName ?: facet.name, null, null)
                } ?: FilterItem.HeaderItem(
                    FormattedString.ofText(facet.displayName ?: facet.name))
            }.also {
                items.addAll(it)
            }
        }

        // Selection flags come from the latest replayed query rather than the argument, and the
        // disabled button passed here is recomputed there.
        return applyQueryToContent(queryFlow.replayCache.last(), FilterPageState.SortAndFilterPage(items, topBarName = null, sortOnly = query.facets.isEmpty(), seeResultsButtonEnabled = false))
    }

    private fun setInitialProductSearch(
        query: SearchResult2.FacetFilterable,
        enableFilter: Boolean
    ): FilterPageState {
        viewModelScope.launch {
            // Wrapping with enableFilter false hides every facet, which makes the root page
            // sort-only.
            queryFlow.emit(EditableQueryState(query, enableFilter))
        }
        return FilterPageState.LoadingPageState()
    }

    /**
     * Handle selecting one of the filter options.
     *
     * Toggles the option within the selections of its facet: an option whose value is already
     * selected is removed, otherwise it is added.
     **/
    private fun setSelectedFilter(selection: Pair<FilterFacet, FilterFacetOption>): FilterPageState {
        viewModelScope.launch {
            queryFlow.replayCache.last().run {
                // Find a filter that exists with the same parent key in our selected facets
                val existingFilterValues = selectedFacets?.filter { it.key.name == selection.first.name }
                // The first selection of all creates the map with this one entry.
                if (selectedFacets == null) {
                    selectedFacets = mutableMapOf(selection.first to listOf(selection.second))
                } else if (existingFilterValues == null || existingFilterValues.isEmpty()) {
                    // We don't have any values for this facet yet
                    selectedFacets = selectedFacets!! + (selection.first to listOf(selection.second))
                } else { // We do have an existing value
                    // Facets are matched by name, so the key already stored is reused even when
                    // the incoming facet object is a different instance.
                    val previousFilterKey = existingFilterValues.keys.first()
                    selectedFacets = selectedFacets!! + (previousFilterKey to selectedFacets!!.getValue(previousFilterKey).run {
                        val exclude = this.filter { it.value == selection.second.value }
                        // Options are matched by value: with [red] stored, choosing red leaves an
                        // empty list under the key, while choosing blue gives [red, blue].
                        if (exclude.isNotEmpty()) minus(exclude) else plus(selection.second)
                    })
                }
                // Each emission grows the replay cache up to three, so after the first change the
                // see-results button becomes enabled.
                queryFlow.emit(this)
            }
        }
        return FilterPageState.LoadingPageState(true)
    }

    private fun setSelectedSort(sortOption: FilterSortOption?): FilterPageState {
        viewModelScope.launch {
            queryFlow.replayCache.last().run {
                // A null option clears the sort, and the sort drill-down then shows the first
                // sort's name.
                selectedSort = sortOption
                queryFlow.emit(this)
            }
        }
        return FilterPageState.LoadingPageState(true)
    }

    /**
     *  Merges the latest search query with the item list of a page.
     *  The items stay the same besides the "selected" flag on the sort and filter items
     *  and the sub text of the drill down items.
     **/
    private fun applyQueryToContent(query: SearchResult2.FacetFilterable, initState: FilterPageState.SortAndFilterPage): FilterPageState.SortAndFilterPage {
        val items = mutableListOf<FilterItem>()
        initState.items.forEach {
            var addedItem: FilterItem = it
            when(it) {
                is FilterItem.DrillDownItem -> {
                    // The kind of a drill-down is judged by its first child, and one with no
                    // children is left as it is; a facet with two selected options gets "(2 applied)", and a
                    // facet with no entry gets an empty sub text.
                    it.content.firstOrNull()?.let { child ->
                        addedItem = when(child) {
                            is FilterItem.SimpleFilterItem ->
                                it.copy(subText = query.selectedFacets?.filter { selected ->
                                    selected.key.name == child.facet.name
                                }?.entries?.firstOrNull()?.value?.size?.let { count -> "($count applied)" } ?: "")
                            is FilterItem.SimpleSortItem ->
                                it.copy(subText = "(${query.selectedSort?.displayName ?: query.sorts.first().displayName})")
                            else -> it.copy(subText = "")
                        }
                    }
                }
                is FilterItem.SimpleFilterItem -> {
                    val parentItem = (initState.items.lastOrNull() as? FilterItem.SimpleFilterItem)
                    val isPrice = parentItem?.facet?.name == "price"
                    // Names already containing "$" are left alone, and for a price facet "10-20"
                    // is shown as "$10 - $20".
                    val newOptionValue =  it.option.displayName?.takeIf { tak -> !tak.contains("$") }?.formatPriceRange()
                    val optionToUpdate = if(isPrice && newOptionValue != null) it.option.copy(it.option.count, newOptionValue) else null
                    // Selection is decided by option value within the selected facet of the same
                    // name.
                    val isSelected = query.selectedFacets?.filter { entry -> entry.key.name == it.facet.name }?.values?.filter { options -> options.any { facetOption ->
                        facetOption.value == it.option.value
                    } }?.isNotEmpty() == true
                    query.selectedFacets?.get(it.facet)?.contains(it.option)
                    addedItem = it.copy(option = optionToUpdate ?: it.option, selected = isSelected)
                }
                is FilterItem.SimpleSortItem -> {
                    val isSelected = query.selectedSort?.displayName == it.sortItem.displayName
                    addedItem = it.copy(selected = isSelected)
                }
                is FilterItem.HeaderItem -> {}
            }

            items.add(addedItem)
        }

        // The cache holds more than one query only after at least one change since loading, which
        // is what enables the button.
        return initState.copy(items = items,
            sortOnly = query.facets.isEmpty(),
            seeResultsButtonEnabled = queryFlow.replayCache.size > 1)
    }

    private fun onQueryChanged(query: SearchResult2.FacetFilterable) {
        // Only the first query builds the page list; later queries keep the existing rows and
        // refresh only flags and sub texts.
        if(contentHistory.isEmpty()) {
            // build initial content where base state is initialized for subcategories
            contentHistory.push(buildContentState(query))
        } else {
            // runtime query change updates, update top level history item
            contentHistory.pop().also {
                contentHistory.push(applyQueryToContent(query, it))
            }
        }
        // The stack top is shown, so a drilled-down page stays open and only refreshes its flags.
        mutableState.value = contentHistory.peek()
    }

    private fun pushContent(title: String, items: List<FilterItem>): FilterPageState {
        // Push the drilled down page onto the history
        contentHistory.push(applyQueryToContent(queryFlow.replayCache.last(), FilterPageState.SortAndFilterPage(items, topBarName = title, sortOnly = false, seeResultsButtonEnabled = false)))
        return contentHistory.peek()
    }

    private fun goBack(): FilterPageState {
        // On the root page, apply sends a GoBack effect rather than popping, so the root entry is
        // never removed.
        if(contentHistory.size < 2) return sendEffect(FilterEffect.GoBack)
        contentHistory.pop()
        // The parent was not refreshed while its child was on top, so the latest query is applied
        // again before it is shown.
        return applyQueryToContent(queryFlow.replayCache.last(), contentHistory.peek())
    }

    // Prefixes a single price or each end of a "low - high" range with a dollar sign
    private fun String.formatPriceRange() = when(split("-").size) {
        1 -> split("-")[0].let { "$$it" }
        // Ends are trimmed, so "10-20" and "10 - 20" both become "$10 - $20"; a string with more
        // than one dash becomes an empty string.
        2 -> split("-").let {
            val first = it[0].trim()
            val last = it[1].trim()
            "$$first - $$last"
        }
        else -> ""
    }
}
