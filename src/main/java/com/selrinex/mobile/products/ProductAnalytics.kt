package com.selrinex.mobile.products

import com.selrinex.mobile.core.analytics.AnalyticsTracker
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createAction
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createExtra
import com.selrinex.mobile.core.analytics.tracking.TrackingFactory.createState
import com.selrinex.mobile.products.api.search.models.SearchResult
import com.selrinex.mobile.products.models.ProductFullDetails
import com.selrinex.mobile.selrinex.products.CartEntry

/**
 * The product search's analytics: searches, the suggestion picked, and the results a search or a
 * department gave, the product picked from a list and the product added to the cart.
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

    fun trackProductSelected(source: String, product: ProductFullDetails, position: Int) {
        analytics.trackAction(
            createAction("event: product selected"),
            createExtra("source", source),
            createExtra("productId", product.productId),
            createExtra("position", position.toString()),
        )
    }

    fun trackAddToCart(source: String, product: ProductFullDetails) {
        analytics.trackAction(
            createAction("event: add to cart"),
            createExtra("source", source),
            createExtra("productId", product.productId),
        )
    }

    /** A placed order: its id, its total and each line's product and quantity. */
    fun trackProductPurchase(orderId: String, total: Double, entries: List<CartEntry>) {
        analytics.trackAction(
            createAction("event: purchase"),
            createExtra("orderId", orderId),
            createExtra("orderTotal", total.toString()),
            createExtra("&&products", entries.joinToString(",") { ";${it.product.productId};${it.quantity}" }),
        )
    }
}
