/*
 * Loads a flyer's print pages and its products on the io scheduler, then zips the two lists into
 * one WeeklyAdContent. The products must be non-empty: a null or empty list turns the combined
 * result into a WEEKLY_AD_LOADING_PRINT_ERROR server error. An empty page list passes through.
 */
package com.selrinex.mobile.weeklyad.backend

import com.selrinex.mobile.serverapi.WeeklyAdAPIObservable
import com.selrinex.mobile.serverapi.errorType.WeeklyAdErrortype
import com.selrinex.mobile.serverapi.response.weeklyAd.WeeklyAdItem
import com.selrinex.mobile.serverapi.response.weeklyAd.WeeklyAdPrintPage
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

class WeeklyAdPagesLoader(private val weeklyAdApi: WeeklyAdAPIObservable, private val flippAccessToken: String) {

    fun loadPagesAndProducts(id: Int): Observable<WeeklyAdContent> {
        val pages = weeklyAdApi
            .getPages(id, flippAccessToken)
            .subscribeOn(Schedulers.io())

        val printedAd = weeklyAdApi
            .getProducts(id, flippAccessToken)
            .subscribeOn(Schedulers.io())

        // Each pages emission is paired with the products emission at the same position, so a
        // single result needs both calls to emit.
        return Observables.zip(pages, printedAd) { printPages, items -> combine(this, printPages, items) }
    }

    companion object {
        private fun combine(_this: WeeklyAdPagesLoader, pages: List<WeeklyAdPrintPage>, weeklyAdItems: List<WeeklyAdItem>?) = _this.createResult(pages, weeklyAdItems)
    }

    private fun createResult(pages: List<WeeklyAdPrintPage>, weeklyAdItems: List<WeeklyAdItem>?): WeeklyAdContent {
        if (weeklyAdItems.isNullOrEmpty())
            throw RetrofitException.serverError(WeeklyAdErrortype.WEEKLY_AD_LOADING_PRINT_ERROR)
        return WeeklyAdContent(pages, weeklyAdItems)
    }

    /**
     * Holds the two lists. When built by createResult, weeklyAdItems is never empty.
     */
    class WeeklyAdContent (val pages: List<WeeklyAdPrintPage>, val weeklyAdItems: List<WeeklyAdItem>)
}
