/*
 * Discards the incoming query and returns the captured one unchanged, keeping its paging, unlike
 * ApplyQueryReducer.
 */
package com.selrinex.mobile.selrinex.activity.personalized.modals

import com.selrinex.mobile.products.query.SearchResult2

class ReplaceQueryReducer(private val query: SearchResult2) : (SearchResult2) -> SearchResult2 {
    override fun invoke(it: SearchResult2): SearchResult2 {
        return query
    }
}
