/*
 * Turns a current store and an optional closest enabled store into display values ready to bind:
 * view visibilities, formatted addresses and names, all computed once when the object is built.
 */
package mobile.selrinex.com.mfuel.fragments.location.decorators

import android.view.View
import mobile.selrinex.com.mfuel.classes.Store
import mobile.selrinex.com.mfuel.utils.TextUtils
import java.util.Locale

data class StoreInfoDecorator(
    private val currentStore: Store,
    private val closestEnabledStore: Store?

) {
    companion object {
        private const val FULL_ADDRESS_FORMAT = "%s, %s, %s %s"
    }

    /**
     * This and the next value are always opposite, so exactly one of the two groups is shown,
     * decided only by whether a closest enabled store exists.
     */
    val participatingStoreGroupVisibility = if (closestEnabledStore == null) View.VISIBLE else View.GONE

    val noParticipatingStoreGroupVisibility = if (closestEnabledStore != null) View.VISIBLE else View.GONE

    val currentStoreFullAddress: String = String.format(
        Locale.US,
        FULL_ADDRESS_FORMAT,
        currentStore.streetAddress,
        currentStore.city,
        currentStore.state.abbreviation,
        TextUtils.getShortZipCode(currentStore.zip)
    )

    /**
     * Falls back to an empty string when there is no closest enabled store, as does the name
     * below.
     */
    val closestEnabledStoreFullAddress: String = closestEnabledStore?.let {
        String.format(
            Locale.US,
            FULL_ADDRESS_FORMAT,
            it.streetAddress,
            it.city,
            it.state.abbreviation,
            TextUtils.getShortZipCode(it.zip)
        )

    } ?: ""

    val currentStoreName = currentStore.storeShortName

    val closestEnabledStoreName = closestEnabledStore?.storeShortName ?: ""
}
