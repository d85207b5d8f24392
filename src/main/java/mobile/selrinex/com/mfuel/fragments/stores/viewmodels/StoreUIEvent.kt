package mobile.selrinex.com.mfuel.fragments.stores.viewmodels

import androidx.annotation.StringRes

/**
 * Sealed class representing possible events that can occur in the store selection UI.
 */
sealed class StoreUIEvent {

    /**
     * Event indicating that no stores are available.
     *
     * @param errorMsg The error message resource ID.
     */
    data class OnNoStoresAvailable(
        @StringRes val errorMsg: Int
    ) : StoreUIEvent()

    /**
     * Event indicating that an error occurred while retrieving stores.
     *
     * @param errorMsg The error message resource ID.
     */
    data class OnErrorRetrievingStores(
        @StringRes val errorMsg: Int
    ) : StoreUIEvent()

    /**
     * Event indicating that navigation to pump selection should occur.
     */
    object NavigateToPumpSelectionEvent : StoreUIEvent()
}
