/*
 * Holds immutable paging state; with the defaults 0 and 1, hasNextPage reports true because 0 < 1.
 */
package com.selrinex.mobile.selrinex.activity.personalized.modals.pagination

data class Paginator(val currentPage: Int = 0, val totalPages: Int = 1,
        val isPaginating: Boolean = false) {

    fun hasNextPage(): Boolean {
        return currentPage < totalPages
    }
}
