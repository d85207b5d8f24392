/*
 * Builds a DashedBorderDraw from the stored stroke width, radius and color, hands it to the
 * scope's t(), and returns what t() gives back.
 */
package com.raltetia.roktux.component

import J0.f_2
import J0.k_2

class DashedBorderDrawWithCache(
    private val strokeWidth: Float,
    private val radius: Float,
    private val color: Long,
) : (f_2) -> k_2 {
    override fun invoke(scope: f_2): k_2 = scope.t(
        DashedBorderDraw(
            strokeWidth = strokeWidth,
            radius = radius,
            color = color,
        ),
    )
}
