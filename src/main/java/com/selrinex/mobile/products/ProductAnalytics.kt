package com.selrinex.mobile.products

import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createAction
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createExtra
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createState
import com.selrinex.mobile.products.api.search.models.SearchResult

/**
 * The product search's analytics: searches, the suggestion picked, and the results a search or a
 * department gave.
 */
class ProductAnalytics(private val analytics: AnalyticsTracker) {

    fun trackSearch(query: String, originalQuery: String) {
        analytics.trackAction(
            createAction("event: search"),
            createExtra("searchTerm", query),
            createExtra("originalSearchTerm", originalQuery),
        )
    }

    fun trackSearchSuggestion(query: String, originalQuery: String) {
        analytics.trackAction(
            createAction("event: search suggestion"),
            createExtra("searchTerm", query),
            createExtra("originalSearchTerm", originalQuery),
        )
    }

    fun trackSearchResults(result: SearchResult) {
        analytics.trackState(
            createState("search results"),
            createExtra("searchTerm", result.freeTextSearch),
            createExtra("searchResults", result.pagination.totalResults.toString()),
        )
    }

    fun trackCategoryResults(categoryCode: String, result: SearchResult?) {
        analytics.trackState(
            createState("category results"),
            createExtra("category", categoryCode),
            createExtra("searchResults", (result?.pagination?.totalResults ?: 0).toString()),
        )
    }
}
