package com.selrinex.mobile.selrinex.activity.store

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import com.selrinex.mobile.models.StoreDetails

/**
 * Intents of the store screens: the store picker (StoreSelectionActivity) and a store's details
 * (StoreDetailActivity), with the extras those screens read. The screens are named by class name,
 * as the app's intent router names its screens.
 */
object StoreIntents {
    private const val SELECTION_SCREEN = "com.selrinex.mobile.selrinex.activity.store.StoreSelectionActivity"
    private const val DETAIL_SCREEN = "com.selrinex.mobile.selrinex.activity.store.StoreDetailActivity"

    @JvmStatic
    fun createStoreSearchIntent(context: Context, storeId: Int, toolbarTitle: String?,
                                storeSearchType: StoreSearchType? = null): Intent {
        return Intent().setClassName(context, SELECTION_SCREEN)
            .putExtra("com.selrinex.intent.extra.STORE_ID", storeId)
            .putExtra("com.selrinex.intent.extra.TOOLBAR_TITLE", toolbarTitle)
            .putExtra("com.selrinex.intent.extra.STORE_SEARCH_TYPE", storeSearchType)
    }

    @JvmStatic
    fun createStoreSearchIntent(context: Context, storeId: Int, @StringRes toolbarTitle: Int,
                                storeSearchType: StoreSearchType): Intent =
        createStoreSearchIntent(context, storeId, context.getString(toolbarTitle), storeSearchType)

    @JvmStatic
    fun createStoreIntent(context: Context, storeId: Int, @StringRes toolbarTitle: Int,
                          storeSearchType: StoreSearchType): Intent =
        createStoreSearchIntent(context, storeId, toolbarTitle, storeSearchType)

    @JvmStatic
    fun createStoreSelectionIntent(context: Context, storeId: Int, @StringRes toolbarTitle: Int,
                                   storeSearchType: StoreSearchType): Intent =
        createStoreSearchIntent(context, storeId, toolbarTitle, storeSearchType)

    /** The picker with the default title (the picker shows its own choose-store title). */
    @JvmStatic
    fun storeSearchIntent(context: Context, storeId: Int, storeSearchType: StoreSearchType): Intent =
        createStoreSearchIntent(context, storeId, null as String?, storeSearchType)

    /** The picker of photo-capable stores; the retailer id names the print lab's retailer. */
    @JvmStatic
    fun storeIntent(context: Context, storeId: Int, retailerId: Int, storeSearchType: StoreSearchType): Intent =
        storeSearchIntent(context, storeId, storeSearchType)
            .putExtra("com.selrinex.intent.extra.RETAILER_ID", retailerId)

    @JvmStatic
    fun createStoreDetailIntent(context: Context, storeId: Int, storeName: String?,
                                storeSearchType: StoreSearchType?): Intent {
        return Intent().setClassName(context, DETAIL_SCREEN)
            .putExtra("com.selrinex.intent.extra.STORE_ID", storeId)
            .putExtra("com.selrinex.intent.extra.STORE_NAME", storeName)
            .putExtra("com.selrinex.intent.extra.STORE_SEARCH_TYPE", storeSearchType)
    }

    @JvmStatic
    fun createStoreDetailIntent(context: Context, store: StoreDetails?, storeSearchType: StoreSearchType?,
                                dashboardLink: Int, deepLinkUri: Uri?): Intent {
        return Intent().setClassName(context, DETAIL_SCREEN)
            .putExtra("com.selrinex.intent.extra.STORE_DETAILS", store)
            .putExtra("com.selrinex.intent.extra.STORE_SEARCH_TYPE", storeSearchType)
            .putExtra("com.selrinex.intent.extra.DASHBOARD_LINK", dashboardLink)
            .putExtra("com.selrinex.intent.extra.DEEP_LINK_URI", deepLinkUri)
    }
}

/** A store's details by its number, as the order options screen opens its current pickup store. */
fun newStoreIntent(context: Context, storeId: Int, storeName: String?, storeSearchType: StoreSearchType): Intent =
    StoreIntents.createStoreDetailIntent(context, storeId, storeName, storeSearchType)
