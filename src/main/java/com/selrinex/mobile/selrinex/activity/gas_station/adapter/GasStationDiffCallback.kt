/*
 * Lines up two snapshots of reward items for DiffUtil. Sizes come straight from each list, and two
 * positions count as the same item when their getId values are equal. Content is always reported
 * unchanged.
 */
package com.selrinex.mobile.selrinex.activity.gas_station.adapter

import androidx.recyclerview.widget.DiffUtil
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.PharmacyProgramViewModel2

class GasStationDiffCallback(
  private val oldItemsList: List<PharmacyProgramViewModel2>,
  private val newItemsList: List<PharmacyProgramViewModel2>
) : DiffUtil.Callback() {

  override fun getOldListSize(): Int {
    return oldItemsList.size
  }

  override fun getNewListSize(): Int {
    return newItemsList.size
  }

  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    val oldItem = oldItemsList[oldItemPosition]
    val newItem = newItemsList[newItemPosition]
    // This is the same value the adapter returns from getItemId, so the moves found here match the
    // stable ids RecyclerView tracks.
    return oldItem.getId() == newItem.getId()
  }

  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    // Returning true suppresses change animations for items that have not moved.
    return true
  }
}
