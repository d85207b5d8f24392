/*
 * Wraps the Material Divider so callers get the palette's accent color, a one-dp thickness and no
 * indent by default, with every argument passed straight through.
 */
package com.selrinex.mobile.shopandscan.compose

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun shopDivider(
    modifier: Modifier = Modifier,
    color: Color = ComposeColors.accentColor,
    thickness: Dp = 1.dp,
    startIndent: Dp = 0.dp,
) {
    Divider(
        modifier = modifier, color = color, thickness = thickness, startIndent = startIndent
    )
}
