/*
 * Describes what the filter screen shows: either a loading state or a page of sort and filter
 * rows. Both cases report through the shared abstract property whether the see-results button is
 * enabled.
 */
package com.selrinex.mobile.selrinex.activity.find.filter

sealed class FilterPageState {
    abstract val seeResultsButtonEnabled: Boolean

    /**
     * Built with no arguments, the loading state keeps the see-results button disabled.
     */
    data class LoadingPageState(override val seeResultsButtonEnabled: Boolean = false) : FilterPageState() {
        override fun toString(): String {
            return "Loading(" +
                "seeResultsButtonIsEnabled=$seeResultsButtonEnabled" +
                ")"
        }
    }
    /**
     * Unlike the loading state, the button flag has no default here, so every page must set it;
     * topBarName may be null.
     */
    data class SortAndFilterPage(
        val items: List<FilterItem>,
        val topBarName: String?,
        val sortOnly: Boolean,
        override val seeResultsButtonEnabled: Boolean
    ) : FilterPageState() {
        override fun toString(): String {
            return "SortAndFilterPageState(" +
                "items=$items, " +
                "topBarName=$topBarName, " +
                "isSortOnly=$sortOnly, " +
                "seeResultsButtonIsEnabled=$seeResultsButtonEnabled" +
                ")"
        }
    }
}
