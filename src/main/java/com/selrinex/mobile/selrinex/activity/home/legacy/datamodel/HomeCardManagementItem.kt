/*
 * Parcelable record of one home card's title, optional prompt, card type, item type and whether
 * the user may dismiss it.
 */
package com.selrinex.mobile.selrinex.activity.home.legacy.datamodel

import android.os.Parcelable
import com.selrinex.mobile.selrinex.activity.home.legacy.viewmodel.HomeItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeCardManagementItem(
    val title: String,
    val promptText: String?,
    val cardType: String,
    val canBeDismissed: Boolean,
    val homeItemType: HomeItem.Type
) : Parcelable
