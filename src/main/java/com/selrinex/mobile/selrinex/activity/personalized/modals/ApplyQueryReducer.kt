/*
 * Ignores the incoming query and returns the captured query after resetPaging, so the previous
 * state is discarded entirely.
 */
package com.selrinex.mobile.selrinex.activity.personalized.modals

import com.selrinex.mobile.products.query.SearchResult2

class ApplyQueryReducer(private val query: SearchResult2) : (SearchResult2) -> SearchResult2 {
    override fun invoke(it: SearchResult2): SearchResult2 {
        return query.resetPaging()
    }
}
