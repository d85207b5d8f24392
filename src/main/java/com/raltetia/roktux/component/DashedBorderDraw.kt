/*
 * Draws the content and then a rounded-rect stroke over the full bounds. The stroke uses the given
 * width, color and corner radius, and is dashed with 10-unit dashes and 10-unit gaps starting at
 * phase 0.
 */
package com.raltetia.roktux.component

import androidx.compose.ui.geometry.CornerRadius

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class DashedBorderDraw(
    private val strokeWidth: Float,
    private val radius: Float,
    private val color: Long
) : (ContentDrawScope) -> Unit {
    fun ContentDrawScope.drawDashedBorder() {
        // Content is drawn first so the border is painted on top of it.
        drawContent()
        drawRoundRect(
            color = Color(color),
            style = Stroke(
                width = strokeWidth, pathEffect = PathEffect.dashPathEffect(
                    floatArrayOf(10f, 10f),
                    0f
                )
            ),
            cornerRadius = CornerRadius(radius, radius)
        )
    }

    override fun invoke(scope: ContentDrawScope) {
        scope.drawDashedBorder()
    }
}
