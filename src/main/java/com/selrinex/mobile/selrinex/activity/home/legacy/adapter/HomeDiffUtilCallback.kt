/*
 * Tells DiffUtil how two home item lists differ, so the adapter can dispatch minimal updates.
 * Positions index straight into the two lists given at construction. DiffUtil calls
 * areContentsTheSame only for pairs that areItemsTheSame accepts.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.adapter

import androidx.recyclerview.widget.DiffUtil
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.BannerViewModel
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.HomeCardItem
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.HomeItem

class HomeDiffUtilCallback(
    private val oldHomeItemsList: List<HomeItem>,
    private val newHomeItemsList: List<HomeItem>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldHomeItemsList.size
    }

    override fun getNewListSize(): Int {
        return newHomeItemsList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Items count as the same when they share a layout resource, so two banners match by their
        // type alone.
        return oldHomeItemsList[oldItemPosition].layoutResId == newHomeItemsList[newItemPosition].layoutResId
    }

    /**
     * Banners compare by URL and cards by title; any other pair compares by equality.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldHomeItemsList[oldItemPosition]
        val newItem = newHomeItemsList[newItemPosition]
        return if (oldItem is BannerViewModel && newItem is BannerViewModel) {
            oldItem.bannerUrl == newItem.bannerUrl
        } else if (oldItem is HomeCardItem && newItem is HomeCardItem) {
            oldItem.title == newItem.title
        } else {
            oldItem == newItem
        }
    }
}
