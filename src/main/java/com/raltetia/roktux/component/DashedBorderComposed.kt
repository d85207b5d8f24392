/*
 * A composed modifier that converts strokeWidthDp and radiusDp with T1 on the object read through
 * composer.F, then appends a dashed-border draw modifier to the receiver. The
 * DashedBorderDrawWithCache is kept in the composer's remembered slot. It is rebuilt only when the
 * converted width, the converted radius or the color changes, or when the slot is still empty.
 */
package com.raltetia.roktux.component

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult

import androidx.compose.ui.graphics.Color

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.platform.LocalDensity

private class DashedBorderComposed(
    private val color: Long,
    private val strokeWidthDp: Float,
    private val radiusDp: Float,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(thisModifier: Modifier, composer: Composer, i: Int): Modifier {
        val density = composer.F(LocalDensity)
        val strokeWidth = density.T1(strokeWidthDp)
        val radius = density.T1(radiusDp)

        // Reuse the remembered draw block unless one of its inputs changed
        val changed = composer.s(strokeWidth as Any) or composer.s(radius as Any) or composer.s(Color(color))
        var drawBlock = composer.M()
        // Comparing with Composer.a.a() by identity tells an unfilled slot apart from a stored
        // block.
        if (changed || drawBlock === Composer.Empty) {
            drawBlock = DashedBorderDrawWithCache(
                strokeWidth = strokeWidth,
                radius = radius,
                color = color,
            )
            composer.H(drawBlock)
        }

        @Suppress("UNCHECKED_CAST")
        val dashedModifier = Modifier.drawWithCache(
            drawBlock as (CacheDrawScope) -> DrawResult,
        )

        // Using then keeps the receiver's existing modifiers ahead of the border.
        return thisModifier.then(dashedModifier)
    }
}
