package com.selrinex.mobile.selrinex.activity.home.legacy.listener

/**
 * The signed-in home list's adapter asks its host for the next page of cards when the last card
 * is bound.
 */
interface HomeAuthenticatedAdapterListener {
    fun onFetchMoreHomeCards()
}
