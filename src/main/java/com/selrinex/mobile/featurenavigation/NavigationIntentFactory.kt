/*
 * Builds the Intents that open the app's main features: weekly ad detail, print, view and
 * selection, and the mPerks, photo and shop-and-scan screens. Every builder goes through
 * createIntent, so each Intent carries an action string and is limited to the app's own package.
 * The weekly ad builders share extra keys: one key holds the publication, one its id and one the
 * product. A screen reading those keys works with whichever builder sent it. The feature builders
 * add no extras and differ only in whether they clear the task above the target.
 */
package com.selrinex.mobile.featurenavigation

import android.content.Context
import android.content.Intent
import com.selrinex.mobile.core.models.weeklyad.WeeklyAdPublication
import java.util.ArrayList

/**
 * Factory responsible for navigating to main features of the app.
 */
class NavigationIntentFactory(private val context: Context) {

    companion object {
        val showHistoryExtra = "com.selrinex.mobile.photo.intent.extra.SHOW_HISTORY"
    }

    /**
     * Setting the package limits resolution to activities in this app, so another app declaring
     * the same action can't receive these Intents.
     */
    private fun createIntent(action: String): Intent = Intent(action).setPackage(context.packageName)

    /** Creates a product intent */
    fun createProductIntent(productId: Int): Intent = createWeeklyAdDetailIntent(productId = productId)

    /** Creates a weeklyad detail intent */
    fun createWeeklyAdDetailIntent(
        productId: Int = 0,
        publicationId: Int = 0,
        publication: WeeklyAdPublication? = null,
        selrinexOfferIds: ArrayList<Long> = arrayListOf()
    ): Intent {
        // All four extras are always put, so unset ids arrive as 0, the publication as null and
        // the offer ids as an empty list. For example, createProductIntent(42) gives product 42,
        // publication id 0, no publication and no offer ids.
        return createIntent("action.com.selrinex.mobile.weeklyad.detailview").apply {
            putExtra("com.selrinex.mobile.selrinex.activity.weeklyad.product", productId)
            putExtra("com.selrinex.mobile.selrinex.activity.weeklyad.publication.id", publicationId)
            putExtra("com.selrinex.mobile.selrinex.activity.weeklyad.publication", publication)
            // ArrayList is Serializable, so this uses the Serializable putExtra overload, and the
            // receiver must read it back as one.
            putExtra("com.selrinex.mobile.selrinex.activity.weeklyad.related.coupons", selrinexOfferIds)
        }
    }

    /** Creates a weeklyad print intent */
    fun createWeeklyAdPrintIntent(weeklyAdPublication: WeeklyAdPublication): Intent = createIntent("action.com.selrinex.mobile.weeklyad.printview").apply {
        // Uses the same publication key as the detail intent, so one reader serves both screens.
        putExtra("com.selrinex.mobile.selrinex.activity.weeklyad.publication", weeklyAdPublication)
    }

    /** Creates an intent for a publication's weekly ad (its flyer and item list) */
    fun createWeeklyAdViewIntent(weeklyAdPublication: WeeklyAdPublication): Intent = createIntent("action.com.selrinex.mobile.weeklyad.view").apply {
        putExtra("com.selrinex.mobile.selrinex.activity.weeklyad.publication", weeklyAdPublication)
    }

    /** Creates a weeklyad selection intent */
    fun createWeeklyAdSelectionIntent(publicationId: Int = 0, productId: Int = 0): Intent = createIntent("action.com.selrinex.mobile.weeklyad.selection").apply {
        // Reuses the detail intent's id keys, with the same 0 defaults when a caller passes
        // nothing.
        putExtra("com.selrinex.mobile.selrinex.activity.weeklyad.publication.id", publicationId)
        putExtra("com.selrinex.mobile.selrinex.activity.weeklyad.product", productId)
    }

    /** Creates an intent for accessing the mPerks feature */
    fun createMPerksIntent(reuseTask: Boolean): Intent = createIntent("action.com.selrinex.mobile.mperks").apply {
        // With CLEAR_TOP, if the target activity is already in the task, the activities above it
        // are finished. With reuseTask true, no flag is set and the launch follows the activity's
        // declared launch mode.
        if (!reuseTask) addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    /** Creates a photo intent */
    fun createPhotoIntent(reuseTask: Boolean): Intent = createIntent("action.com.selrinex.mobile.photo").apply {
        if (!reuseTask) addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    /**
     * Opens shop and scan, with the same reuseTask handling as the mPerks and photo builders.
     */
    fun createShopAndScanIntent(reuseTask: Boolean): Intent = createIntent("action.com.selrinex.mobile.shopandscan").apply {
        if (!reuseTask) addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
}
