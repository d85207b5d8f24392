package com.selrinex.mobile.core.design.compose.themes

import androidx.compose.material.Typography

/** The app's Compose type scale (Material's defaults). */
object AppThemeTypography {
    val instance: Typography = Typography()

    fun typography(): Typography = instance
}
