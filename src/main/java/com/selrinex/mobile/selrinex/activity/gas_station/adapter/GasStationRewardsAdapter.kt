/*
 * Shows gas-station reward items in a RecyclerView, where each item picks its own view type
 * through layoutId and its stable id through getId. submitItems replaces the whole list after
 * diffing it with GasStationDiffCallback, and can arm a one-shot scroll. That scroll fires the
 * next time a GasStationItemBinding2 or GasStationBinding holder with a non-null viewModel is
 * attached. bindItem sets the data-binding variables for every item. It then either fills the
 * store hours table from observed details or lays out the amenities as rows of two cells.
 */
package com.selrinex.mobile.selrinex.activity.gas_station.adapter

import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import android.view.ViewGroup
import androidx.core.view.get
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import com.selrinex.mobile.base.ui.util.inflateAndAdd
import com.selrinex.mobile.core.i18n.androidx.I18nBindingAdapters
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.rewards.listeners.SelrinexCreditCardListener
import com.selrinex.mobile.selrinex.activity.rewards.viewmodel.PharmacyProgramViewModel2
import com.selrinex.mobile.selrinex.activity.store.viewmodel.StoreDetailViewModel
import com.selrinex.mobile.selrinex.activity.store.viewmodel.StoreHoursPresenter
import com.selrinex.mobile.selrinex.activity.gas_station.viewmodel.GasStationViewModel
import com.selrinex.mobile.selrinex.databinding.GasStationBinding
import com.selrinex.mobile.selrinex.databinding.GasStationItemBinding2
import com.selrinex.mobile.models.GasStationAmenity
import com.selrinex.mobile.models.StoreDetails
import com.selrinex.mobile.utils.bindingadapter.BaseBindingAdapter2
import com.selrinex.mobile.utils.bindingadapter.BindingViewHolder
import java.util.ArrayList

class GasStationRewardsAdapter(
  private val rewardListener: SelrinexCreditCardListener,
  private val adapterListener: GasStationAdapterListener
) : BaseBindingAdapter2<ViewDataBinding>() {
  /**
   * Set by submitItems and cleared by the first scroll request, so at most one scroll is issued
   * for each submission that asked for one.
   */
  private var scrollPending = false

  /**
   * The adapter owns this list, and submitItems swaps its contents in place after the diff has
   * been computed.
   */
  private val items: MutableList<PharmacyProgramViewModel2> = ArrayList()

  init {
    setHasStableIds(true)
  }

  /**
   * The host supplies the scroll handling, receives the store details, and provides the
   * LifecycleOwner that scopes the details observer.
   */
  interface GasStationAdapterListener {
    fun onScrollRequested(position: Int)
    fun onStoreDetailsLoaded(storeDetails: StoreDetails?)
    fun getRewardsLifecycleOwner(): LifecycleOwner
  }

  /**
   * Resizes the table to one row per schedule entry, adding or removing rows only at the end so
   * the existing rows are reused. It then writes localized weekday and time text, skipping either
   * field when its TextView is absent.
   */
  private fun bindStoreHours(holder: BindingViewHolder<ViewDataBinding>, storeHours: StoreHoursPresenter) {
    val hours = storeHours.hours
    val hoursBoxContainer = holder.itemView.findViewById<TableLayout> (R.id.hours_available_view)

    while (hoursBoxContainer.childCount < hours.size)
      hoursBoxContainer.inflateAndAdd(R.layout.store_hours_row, hoursBoxContainer.childCount)
    while (hoursBoxContainer.childCount > hours.size)
      hoursBoxContainer.removeViewAt(hoursBoxContainer.childCount - 1)

    hours.forEachIndexed { i, dailySchedule ->
        val row = hoursBoxContainer.get(i)
        val weekdays = row.findViewById<TextView>(R.id.store_hours_weekday)
        val times = row.findViewById<TextView>(R.id.store_hours_times)
        if (weekdays != null) {
          I18nBindingAdapters.setLocalizedText(weekdays, dailySchedule.weekdays)
        }
        if (times != null) {
          I18nBindingAdapters.setLocalizedText(times, dailySchedule.times)
        }
    }
  }

  private fun scrollToPendingPosition(index: Int) {
    if (scrollPending) {
      adapterListener.onScrollRequested(index)
      scrollPending = false
    }
  }

  override fun bindItem(
    holder: BindingViewHolder<ViewDataBinding>,
    position: Int,
    payloads: List<Any?>
  ) {
    val item = items[position]
    val binding = holder.binding
    // Data binding variable ids: view model, reward listener, binding
    binding.setVariable(33, item)
    binding.setVariable(34, rewardListener)
    binding.setVariable(4, binding)
    binding.executePendingBindings()

    // The cast below assumes GASSTATION_DETAIL items are StoreDetailViewModel instances; any other
    // class makes the cast throw ClassCastException.
    if (item.getType() === PharmacyProgramViewModel2.RewardItemType.GASSTATION_DETAIL) {
      val detailViewModel = item as StoreDetailViewModel

      // This reports the details held at bind time, while later emissions refresh only the hours
      // table.
      adapterListener.onStoreDetailsLoaded(detailViewModel.storeDetails)
      // Hours are rebound into this holder each time details emits, for as long as the listener's
      // lifecycle owner is active; the observer of an earlier bind is removed first.
      detailViewModel.details.removeObservers(adapterListener.getRewardsLifecycleOwner())
      detailViewModel.details.observe(adapterListener.getRewardsLifecycleOwner()) {
        storeHours: StoreHoursPresenter ->  bindStoreHours(holder, storeHours)
      }
    }
    else if (item.getType() === PharmacyProgramViewModel2.RewardItemType.GASSTATION_AMENITIES) {
      val amenitiesViewModel = item as GasStationViewModel
      val rawList = amenitiesViewModel.getAmenitiesList()
      // Rounds the count up to an even number: 5 becomes 6, 4 stays 4, and 0 stays 0.
      val desiredTotal = ((rawList.size + 1) / 2) * 2
      val paddedList = mutableListOf<GasStationAmenity>()
      // Empty slots get a blank GasStationAmenity, so every row has two cells.
      repeat(desiredTotal) { index ->
        paddedList.add(rawList.getOrElse(index) {GasStationAmenity("")})
      }

      // Grouping by index modulo half the total gives that many rows of two, filled column by
      // column. For example, 5 amenities padded to 6 become [a0,a3], [a1,a4], [a2,blank]. For an
      // empty list the lambda never runs, so the division by zero is never reached.
      val groups = paddedList.withIndex()
        .groupBy { (index, _) -> index % (desiredTotal / 2) }
        .mapValues { it.value.map { it.value } }
        .values.toList()

      val amenitiesTable = holder.itemView.findViewById<ViewGroup>(R.id.amenitiesTable)
      // The row-reuse approach of the hours table is applied here to rows and then to the cells of
      // each row.
      while (amenitiesTable.childCount < groups.size)
        amenitiesTable.inflateAndAdd(R.layout.view_gasstation_amenity_item_row, amenitiesTable.childCount)
      while (amenitiesTable.childCount > groups.size)
        amenitiesTable.removeViewAt(amenitiesTable.childCount - 1)
      groups.forEachIndexed { i, row ->
          val item_row = amenitiesTable.get(i) as TableRow
          while (item_row.childCount < row.size)
            item_row.inflateAndAdd(R.layout.view_gasstation_amenity_item, item_row.childCount)
          while (item_row.childCount > row.size)
            item_row.removeViewAt(item_row.childCount - 1)
          // This inner i shadows the row index and counts cells within the row.
          row.forEachIndexed { i, amenity ->
            (item_row.get(i) as TextView).text = amenity.amenityType
          }
      }
    }
  }

  override fun getItemCount(): Int {
    return items.size
  }

  override fun getItemId(position: Int): Long {
    return items[position].getId()
  }

  override fun getItemViewType(position: Int): Int {
    return items[position].layoutId
  }

  /**
   * For GasStationItemBinding2 the target is the position after this holder, and for
   * GasStationBinding it is the holder itself. Only the first matching attach scrolls, because the
   * flag is then cleared.
   */
  override fun onViewAttachedToWindow(holder: BindingViewHolder<ViewDataBinding>) {
    super.onViewAttachedToWindow(holder)

    val binding = holder.binding
    if (binding is GasStationItemBinding2 && binding.viewModel != null) {
      scrollToPendingPosition(holder.getLayoutPosition() + 1)
    }
    if (binding is GasStationBinding && binding.viewModel != null) {
      scrollToPendingPosition(holder.getLayoutPosition())
    }
  }

  /**
   * The diff must run before clear, because the callback reads this.items directly; clearing first
   * would diff against an empty list. Moves are detected because the second argument is true.
   */
  fun submitItems(updatedItems: List<PharmacyProgramViewModel2>, scroll: Boolean) {
    scrollPending = scroll
    val diff = DiffUtil.calculateDiff(GasStationDiffCallback(this.items, updatedItems), true)
    this.items.clear()
    this.items.addAll(updatedItems)
    diff.dispatchUpdatesTo(this)
  }

}
