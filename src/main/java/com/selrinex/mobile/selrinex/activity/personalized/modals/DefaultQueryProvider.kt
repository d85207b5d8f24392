package com.selrinex.mobile.selrinex.activity.personalized.modals

import com.selrinex.mobile.core.util.rxmodelstore.BehaviorModelStore
import com.selrinex.mobile.products.query.SearchResult2
import com.selrinex.mobile.products.query.SearchResult2.Search

/**
 * Provides the initial instance of the [BehaviorModelStore] with [Search] query as the initial state.
 */
object DefaultQueryProvider : () -> BehaviorModelStore<SearchResult2> {
    /**
     * Each call creates a new store starting with an empty, non-pending search.
     */
    override fun invoke(): BehaviorModelStore<SearchResult2> = BehaviorModelStore(Search(
        originalQuery = "",
        isPending = false
    ))
}
