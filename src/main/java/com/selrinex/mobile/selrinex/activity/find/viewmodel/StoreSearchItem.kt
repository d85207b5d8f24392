package com.selrinex.mobile.selrinex.activity.find.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One image of a product's gallery, as the detail screen's pager and the full-screen image viewer
 * (which takes the list in its intent) show it.
 */
@Parcelize
data class StoreSearchItem(val imageUrl: String) : Parcelable
