/*
 * Holds string resource ids for a two-button dialog's title, body and buttons, plus any data
 * carried with it.
 */
package com.selrinex.mobile.selrinex.activity.cart.interactor

import androidx.annotation.StringRes

data class UserActionDialogInfo<T>(
    @StringRes val title: Int,
    @StringRes val body: Int,
    @StringRes val positiveButtonText: Int,
    @StringRes val negativeButtonText: Int,
    val data: T,
)
