/*
 * Holds type-ahead suggestions, defaulting to an empty list.
 */
package com.selrinex.mobile.selrinex.activity.find.viewmodel

import com.selrinex.mobile.products.models.TypeAhead

data class SearchSuggestions(
    val suggestionsList: List<TypeAhead.Suggestion> = listOf()
)
