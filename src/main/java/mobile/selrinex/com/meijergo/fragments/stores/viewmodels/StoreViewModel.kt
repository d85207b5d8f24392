/*
 * Wraps one StoreDetails as an item-type row in the store selection list. It formats the address
 * fields for the row layout and passes taps to the StoreSelectionListener that the creator
 * supplies.
 */
package mobile.selrinex.com.meijergo.fragments.stores.viewmodels

import androidx.annotation.VisibleForTesting
import java.util.Locale
import mobile.selrinex.com.meijergo.R
import mobile.selrinex.com.meijergo.service.datamodels.StoreDetails

/**
 * ViewModel used by Store row layout. Basically a fancy holder for a given Store.
 */
class StoreViewModel(private val storeDetails: StoreDetails, private val storeSelectionListener: StoreSelectionListener) : BaseStoreViewModel(R.layout.meijergolib_store_selection_row) {

    @VisibleForTesting
    val storeID: Int
        get() = storeDetails.storeId

    override val type: Type
        get() = Type.ITEM

    fun onStoreTapped() {
        storeSelectionListener.storeSelected(storeDetails)
    }

    fun storeCityStateZip(): String {
        // Locale.US keeps the format fixed on every device. For example, city Holland,
        // abbreviation MI and zip 49423 give "Holland, MI 49423".
        return String.format(Locale.US, "%s, %s %s", storeDetails.city, storeDetails.state.abbreviation, storeDetails.zip)
    }

    fun storeName(): String {
        return storeDetails.storeShortName
    }

    fun storeStreetAddress(): String {
        // Appends a trailing comma, so "1 Main St" becomes "1 Main St,".
        return String.format(Locale.US, "%s,", storeDetails.streetAddress)
    }


    interface StoreSelectionListener {
        fun storeSelected(storeDetails: StoreDetails)
    }
}
