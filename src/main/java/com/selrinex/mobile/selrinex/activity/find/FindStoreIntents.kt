package com.selrinex.mobile.selrinex.activity.find

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.selrinex.mobile.selrinex.activity.find.viewmodel.StoreSearchItem
import com.selrinex.mobile.selrinex.activity.find.model.SearchType
import com.selrinex.mobile.selrinex.activity.store.StoreSearchType

/**
 * Intents of the find screens: the store finder, product search and the scanner. The product
 * search and scan screens are named by class name, as the app's intent router names its screens.
 */
object FindStoreIntents {
    private const val FIND_SCREEN = "com.selrinex.mobile.selrinex.activity.find.FindActivity"
    private const val SEARCH_SCREEN = "com.selrinex.mobile.selrinex.activity.find.SearchProductActivity"
    private const val SCAN_SCREEN = "com.selrinex.mobile.selrinex.activity.scan.ScanActivity"

    /** The store finder for the given search type (FindActivity reads it as SEARCH_TYPE). */
    @JvmStatic
    fun buildIntent(context: Context, storeSearchType: StoreSearchType?): Intent {
        return Intent().setClassName(context, FIND_SCREEN)
            .putExtra("com.selrinex.intent.extra.SEARCH_TYPE", storeSearchType)
    }

    /** The store finder; opened from the navigation menu it records the menu search. */
    @JvmStatic
    fun createFindStoreIntent(context: Context, fromNavMenu: Boolean, isChangeStore: Boolean): Intent {
        val intent = Intent().setClassName(context, FIND_SCREEN)
            .putExtra("com.selrinex.intent.extra.CHANGE_STORE", isChangeStore)
        if (fromNavMenu) {
            intent.putExtra("com.selrinex.intent.extra.FROM_NAV_MENU", true)
        }
        return intent
    }

    @JvmStatic
    fun createSearchIntent(context: Context, searchType: SearchType): Intent {
        return Intent().setClassName(context, SEARCH_SCREEN)
            .putExtra("com.selrinex.intent.extra.SEARCH_TYPE", searchType)
    }

    @JvmStatic
    fun createIntent(context: Context, searchType: SearchType): Intent = createSearchIntent(context, searchType)

    /** The system's location settings, where the user turns location services on. */
    @JvmStatic
    fun createIntent(): Intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)

    /** A product's images full screen, from the one at startIndex. */
    @JvmStatic
    fun createImagesIntent(context: Context, images: List<StoreSearchItem>, startIndex: Int, isSpecialBuy: Boolean): Intent =
        Intent(context, ProductImagesActivity::class.java)
            .putParcelableArrayListExtra(ProductImagesActivity.EXTRA_IMAGES, ArrayList(images))
            .putExtra(ProductImagesActivity.EXTRA_START_INDEX, startIndex)
            .putExtra(ProductImagesActivity.EXTRA_SPECIAL_BUY, isSpecialBuy)

    @JvmStatic
    @JvmOverloads
    fun createScanIntent(context: Context, scanReceipt: Boolean = false): Intent {
        return Intent().setClassName(context, SCAN_SCREEN)
            .putExtra("com.selrinex.intent.extra.SCAN_RECEIPT", scanReceipt)
    }
}

/** The store finder for the search type, as the order options screen opens it. */
fun newFindStoreIntent(context: Context, storeSearchType: StoreSearchType): Intent =
    FindStoreIntents.buildIntent(context, storeSearchType)
