/*
 * Builds a border modifier during composition. It reads the density from a composition local and
 * converts the dash lengths and stroke width from Dimension to pixels. When the style is Dashed it
 * picks a dashed stroke effect. Finally it passes RoundedBorderDrawWithCache to Modifier.c and
 * chains the result after the incoming modifier.
 */
package com.raltetia.roktux.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.platform.LocalDensity
import dimension.Dimension
import drawing.StrokeEffect
import os.BorderStyle

/**
 * Composed border modifier: converts the border values to pixels with the current density
 * and draws the border, dashed when the style is [BorderStyle.Dashed].
 */
class MultiDimensionalBorderModifier(
    private val dashes: List<Float>,
    private val style: BorderStyle,
    private val strokeWidth: Dimension,
    private val color: Long,
) {
    /**
     * This must run inside composition, because the density comes from the .current value of the
     * local returned by j0_2.g().
     */
    @Composable
    operator fun invoke(composedModifier: Modifier): Modifier {
        val densityValue = LocalDensity.current
        // Each dash float is wrapped in Dimension before conversion, and the output keeps the
        // input order: two entries give two pixel values.
        val dashesConverted = dashes.map { with(densityValue) { Dimension(it).toPixels() } }
        val strokeWidthConverted = with(densityValue) { strokeWidth.toPixels() }
        // Any style other than Dashed gets a null path effect, so the border is drawn solid.
        val pathEffect = if (style == BorderStyle.Dashed) {
            StrokeEffect.dashed(floatArrayOf(10f, 10f), 0f)
        } else {
            null
        }

        // The incoming modifier stays first in the chain, and the border element is appended after
        // it.
        return composedModifier.then(
            Modifier
                .drawWithCache(
                    RoundedBorderDrawWithCache(
                        dashesConverted,
                        color,
                        strokeWidthConverted,
                        pathEffect,
                    ),
                )
        )
    }
}
