/*
 * Wraps one Store for display and sends a selection back through the given callback, which the
 * ViewModel sets to its onAction.
 */
package mobile.selrinex.com.mfuel.fragments.stores.items

import java.util.Locale
import mobile.selrinex.com.mfuel.R
import mobile.selrinex.com.mfuel.classes.Store
import mobile.selrinex.com.mfuel.fragments.stores.viewmodels.StoreAction

class StoreItem(
	private val store: Store,
	private val callback: (StoreAction.OnStoreSelected) -> Unit
) : BaseStoreItem(R.layout.mfuel_stores_selection_list_item) {

	override val type: Type
		get() = Type.ITEM

	fun storeName(): String = store.storeShortName
	/**
	 * Adds a trailing comma, for example "100 Main St,".
	 */
	fun storeStreetAddress(): String = String.format(Locale.US, "%s,", store.streetAddress)
	/**
	 * For city "Austin", abbreviation "TX" and zip "78701", this gives "Austin, TX 78701".
	 */
	fun storeCityStateZip(): String = String.format(Locale.US, "%s, %s %s", store.city, store.state.abbreviation, store.zip)
	fun getStoreID(): Int = store.storeId

	fun onStoreTapped() {
		callback.invoke(StoreAction.OnStoreSelected(getStoreID(), store.streetAddress, store.storeShortName))
	}
}
