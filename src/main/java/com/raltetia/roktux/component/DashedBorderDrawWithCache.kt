/*
 * Builds a DashedBorderDraw from the stored stroke width, radius and color, hands it to the
 * scope's t(), and returns what t() gives back.
 */
package com.raltetia.roktux.component

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult

class DashedBorderDrawWithCache(
    private val strokeWidth: Float,
    private val radius: Float,
    private val color: Long,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult = scope.onDrawWithContent(
        DashedBorderDraw(
            strokeWidth = strokeWidth,
            radius = radius,
            color = color,
        ),
    )
}
