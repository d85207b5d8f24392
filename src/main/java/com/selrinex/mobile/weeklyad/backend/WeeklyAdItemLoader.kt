/*
 * Loads one weekly ad item with its full details, and fills in validity dates that the details
 * response lacks from the matching entry of a flyer's product list. When flyerId is 0, it first
 * fetches the details and takes the flyer id from them. Otherwise it fetches the given flyer's
 * products and the details, then pairs them. In both paths, fillMissingValidity mutates and
 * returns the details object, and a null on either side becomes a WEEKLY_AD_LOADING_DETAIL_ERROR.
 */
package com.selrinex.mobile.weeklyad.backend

import com.selrinex.mobile.serverapi.WeeklyAdAPIObservable
import com.selrinex.mobile.serverapi.errorType.WeeklyAdErrortype
import com.selrinex.mobile.serverapi.response.weeklyAd.WeeklyAdItem
import com.selrinex.mobile.serverapi.rxjava.exceptions.RetrofitException
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

class WeeklyAdItemLoader(private val weeklyAdAPIObservable: WeeklyAdAPIObservable, private val flippAccessToken: String) {

    fun loadItem(itemId: Int, flyerId: Int): Observable<WeeklyAdItem> =
        when (flyerId) {
            0 ->
                weeklyAdAPIObservable
                    .getProductDetails(itemId, flippAccessToken)
                    .flatMap { fetchProductsForItem(this, it) }
            else -> {
                val items = weeklyAdAPIObservable
                    .getProducts(flyerId, flippAccessToken)
                    .subscribeOn(Schedulers.io())
                    .flatMapIterable { listAsIterable(it) }
                    .filter { matchesItemId(itemId, it) }
                val details = weeklyAdAPIObservable.getProductDetails(itemId, flippAccessToken)
                // zip pairs emissions in order, so the first product with this id meets the
                // details. If no product matches, nothing is emitted.
                Observables.zip(items, details) { item, detail -> mergeItems(this, item, detail) }
            }
        }

    companion object {
        private fun listAsIterable(list: List<WeeklyAdItem>): Iterable<WeeklyAdItem> = list
        private fun listAsIterableForFlyer(list: List<WeeklyAdItem>) = list
        /**
         * Every flyer product with the same itemID yields one merged emission, so duplicates in
         * the list give several emissions of the same details object.
         */
        private fun fetchProductsForItem(_this: WeeklyAdItemLoader, weeklyAdItem: WeeklyAdItem) = _this.weeklyAdAPIObservable
            .getProducts(weeklyAdItem.getFlyerId(), _this.flippAccessToken)
            .subscribeOn(Schedulers.io())
            .flatMapIterable { listAsIterableForFlyer(it) }
            .filter { matchesItem(weeklyAdItem, it) }
            .map { mergeIntoItem(_this, weeklyAdItem, it) }
        private fun matchesItem(weeklyAdItem: WeeklyAdItem, it: WeeklyAdItem) = it.itemID == weeklyAdItem.itemID
        private fun mergeIntoItem(_this: WeeklyAdItemLoader, weeklyAdItem: WeeklyAdItem, item: WeeklyAdItem) = _this.fillMissingValidity(item, weeklyAdItem)
        private fun matchesItemId(itemId: Int, item: WeeklyAdItem) = item.itemID == itemId
        private fun mergeItems(_this: WeeklyAdItemLoader, itemWithValidity: WeeklyAdItem, itemWithDetails: WeeklyAdItem) = _this.fillMissingValidity(itemWithValidity, itemWithDetails)
    }

    // Copies the validity dates from the first item into the second where the second lacks them.
    private fun fillMissingValidity(itemWithValidity: WeeklyAdItem?, itemWithDetails: WeeklyAdItem?): WeeklyAdItem {
        if (itemWithValidity == null || itemWithDetails == null)
            throw RetrofitException.serverError(WeeklyAdErrortype.WEEKLY_AD_LOADING_DETAIL_ERROR)

        // Only null or blank dates are replaced. For example, a blank details validTo with a null
        // listing validTo becomes "", so the field is never left null.
        if (itemWithDetails.validTo.isNullOrBlank()) {
            itemWithDetails.validTo = itemWithValidity.validTo ?: ""
        }
        if (itemWithDetails.validFrom.isNullOrBlank()) {
            itemWithDetails.validFrom = itemWithValidity.validFrom ?: ""
        }

        return itemWithDetails
    }
}
