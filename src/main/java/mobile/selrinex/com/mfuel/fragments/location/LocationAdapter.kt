/*
 * Feeds a RecyclerView with a mixed list of station items: location, a collapsible store header,
 * store hours, phone number, fuel prices and amenities. Each item's type id serves as its view
 * type, which onCreateViewHolder maps back to a type to pick the binding and holder.
 * onBindViewHolder then hands the item to that holder. Header toggles pass through onToggle to the
 * owner's callback with an index.
 */
package mobile.selrinex.com.mfuel.fragments.location

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import mobile.selrinex.com.mfuel.databinding.MfuelLocationViewBinding
import mobile.selrinex.com.mfuel.databinding.MfuelStationInformationAmenitiesViewBinding
import mobile.selrinex.com.mfuel.databinding.MfuelStationInformationFuelPricesViewBinding
import mobile.selrinex.com.mfuel.databinding.MfuelStationInformationParentItemBinding
import mobile.selrinex.com.mfuel.databinding.MfuelStationInformationStoreHoursBinding
import mobile.selrinex.com.mfuel.databinding.MfuelStationInformationStorePhoneNumberBinding
import mobile.selrinex.com.mfuel.fragments.location.classes.BaseStationInfoItem
import mobile.selrinex.com.mfuel.fragments.location.viewholders.AmenityViewHolder
import mobile.selrinex.com.mfuel.fragments.location.viewholders.BaseViewHolder
import mobile.selrinex.com.mfuel.fragments.location.viewholders.FuelViewViewHolder
import mobile.selrinex.com.mfuel.fragments.location.viewholders.LocationViewHolder
import mobile.selrinex.com.mfuel.fragments.location.viewholders.PhoneNumberViewHolder
import mobile.selrinex.com.mfuel.fragments.location.viewholders.StoreHeaderViewHolder
import mobile.selrinex.com.mfuel.fragments.location.viewholders.StoreHoursViewHolder

/**
 * The Adapter to display information about the Location.
 */
class LocationAdapter(private val toggleCallback: (StoreHeaderViewHolder.Toggle, Int) -> Unit) :
  ListAdapter<BaseStationInfoItem, RecyclerView.ViewHolder>(DiffUtilItemCallback()) {

  /**
   * The id returned here comes back as viewType in onCreateViewHolder, so each type needs its own
   * id for holders to match their items.
   */
  override fun getItemViewType(position: Int): Int {
    return getItem(position).type.id
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The unchecked cast relies on every holder from createViewHolder extending BaseViewHolder;
    // any other holder makes the cast throw at bind time.
    @Suppress("UNCHECKED_CAST")
    (holder as BaseViewHolder<BaseStationInfoItem>).bind(currentList[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return createViewHolder(BaseStationInfoItem.Type.getType(viewType), parent)
  }

  private fun createViewHolder(type: BaseStationInfoItem.Type?, parent: ViewGroup): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)

    return when (type) {
      // Reached when getType finds no type for the view type id.
      null -> throw IllegalArgumentException("Need to add the correct ViewHolder")
      BaseStationInfoItem.Type.LOCATION -> MfuelLocationViewBinding.inflate(inflater, parent, false).run {
        LocationViewHolder(this)
      }
      BaseStationInfoItem.Type.HEADER -> MfuelStationInformationParentItemBinding.inflate(inflater, parent, false).run {
        // Only the header holder gets a toggle listener, and its taps are routed to onToggle.
        StoreHeaderViewHolder(this) { onToggle(it) }
      }
      BaseStationInfoItem.Type.STORE_HOURS -> MfuelStationInformationStoreHoursBinding.inflate(inflater, parent, false).run {
        StoreHoursViewHolder(this)
      }
      BaseStationInfoItem.Type.STORE_PHONE -> MfuelStationInformationStorePhoneNumberBinding.inflate(inflater, parent, false).run {
        PhoneNumberViewHolder(this)
      }
      BaseStationInfoItem.Type.FUEL -> MfuelStationInformationFuelPricesViewBinding.inflate(inflater, parent, false).run {
        FuelViewViewHolder(this)
      }
      BaseStationInfoItem.Type.AMENITY -> MfuelStationInformationAmenitiesViewBinding.inflate(inflater, parent, false).run {
        AmenityViewHolder(this)
      }
    }
  }

  /**
   * Collapsing reports -1; any other toggle reports the last index of the current list, e.g. 4 for
   * five items. notifyDataSetChanged then rebinds every row without a diff.
   */
  private fun onToggle(toggle: StoreHeaderViewHolder.Toggle) {
    when (toggle) {
      StoreHeaderViewHolder.Toggle.COLLAPSE -> {
        toggleCallback.invoke(toggle, -1)
      }
      else -> {
        toggleCallback.invoke(toggle, currentList.size - 1)
      }
    }
    notifyDataSetChanged()
  }

  class DiffUtilItemCallback : DiffUtil.ItemCallback<BaseStationInfoItem>() {
    override fun areItemsTheSame(oldItem: BaseStationInfoItem, newItem: BaseStationInfoItem): Boolean {
      // Items count as the same whenever their types match, so two items of one type are treated
      // as one item with changed contents.
      return oldItem.type.id == newItem.type.id
    }

    override fun areContentsTheSame(oldItem: BaseStationInfoItem, newItem: BaseStationInfoItem): Boolean {
      return when (oldItem.type) {
        // Headers never match in contents, so the header row is rebound on every submitted list.
        BaseStationInfoItem.Type.HEADER -> false
        BaseStationInfoItem.Type.LOCATION ->
          (oldItem as BaseStationInfoItem.LocationInfoItem) == (newItem as BaseStationInfoItem.LocationInfoItem)
        BaseStationInfoItem.Type.STORE_HOURS ->
          (oldItem as BaseStationInfoItem.StoreHoursInfoItem) == (newItem as BaseStationInfoItem.StoreHoursInfoItem)
        BaseStationInfoItem.Type.STORE_PHONE ->
          (oldItem as BaseStationInfoItem.PhoneNumberInfoItem) == (newItem as BaseStationInfoItem.PhoneNumberInfoItem)
        BaseStationInfoItem.Type.FUEL ->
          (oldItem as BaseStationInfoItem.FuelInfoItem) == (newItem as BaseStationInfoItem.FuelInfoItem)
        BaseStationInfoItem.Type.AMENITY ->
          (oldItem as BaseStationInfoItem.AmenityInfoItem) == (newItem as BaseStationInfoItem.AmenityInfoItem)
      }
    }

    override fun getChangePayload(oldItem: BaseStationInfoItem, newItem: BaseStationInfoItem): Any? {
      // A non-null payload marks the change as partial, so RecyclerView rebinds the existing
      // holder instead of animating a swap. Binding still goes through onBindViewHolder.
      return Any()
    }
  }
}
