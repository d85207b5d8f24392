/*
 * Builds a RoundedBorderDraw from the same widths, color, radius and path effect, hands it to the
 * scope's t(), and returns that result, in the same way as DashedBorderDrawWithCache.
 */
package com.raltetia.roktux.component

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult

import androidx.compose.ui.graphics.PathEffect

class RoundedBorderDrawWithCache(
    private val strokeWidths: List<Float>,
    private val color: Long,
    private val radius: Float,
    private val pathEffect: PathEffect
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult = scope.onDrawWithContent(
        RoundedBorderDraw(
            strokeWidths = strokeWidths,
            color = color,
            radius = radius,
            pathEffect = pathEffect,
        ),
    )
}
