package com.selrinex.mobile.shopandscan.activity.cart

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

private data class PageScreen(
    val page: @Composable () -> Unit,
    @StringRes val pageName: Int,
    @DrawableRes val pageIcon: Int
)
