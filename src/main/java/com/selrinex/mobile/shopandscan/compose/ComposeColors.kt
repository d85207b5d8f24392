/*
 * Shared palette of three Compose colors, reached through the companion object without creating an
 * instance.
 */
package com.selrinex.mobile.shopandscan.compose

import androidx.compose.ui.graphics.Color

class ComposeColors {
    companion object {
        val lightColor: Color = Color(0xFFC6D3D9)
        val accentColor: Color = Color(0xFFD8E3E9)
        val darkColor: Color = Color(0xFF525A5E)
    }
}
