/*
 * Builds a RoundedBorderDraw from the same widths, color, radius and path effect, hands it to the
 * scope's t(), and returns that result, in the same way as DashedBorderDrawWithCache.
 */
package com.raltetia.roktux.component

import J0.f_2
import J0.k_2

import L0.l1_2

class RoundedBorderDrawWithCache(
    private val strokeWidths: List<Float>,
    private val color: Long,
    private val radius: Float,
    private val pathEffect: l1_2
) : (f_2) -> k_2 {
    override fun invoke(scope: f_2): k_2 = scope.t(
        RoundedBorderDraw(
            strokeWidths = strokeWidths,
            color = color,
            radius = radius,
            pathEffect = pathEffect,
        ),
    )
}
