/*
 * Draws the content and then a border with its own stroke width per side, built from four straight
 * edges and four quarter-circle corner arcs. strokeWidths is read as top, right, bottom, left, so
 * it needs at least four entries. Each edge is inset by half its width and shortened by the radius
 * so that it meets the arcs. The arcs use the smaller width of their two sides, and the border color
 * only when that width is positive.
 */
package com.raltetia.roktux.component

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Color

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

import kotlin.math.min

/**
 * The same pathEffect goes to all eight draw calls, so any pattern it defines starts afresh on
 * each edge and arc.
 */
class RoundedBorderDraw(
    private val strokeWidths: List<Float>,
    color: Long,
    private val radius: Float,
    private val pathEffect: PathEffect,
) : (ContentDrawScope) -> Unit {
    private val color = Color(color)

    fun ContentDrawScope.drawRoundedBorder() {
        drawContent()

        val width = size.width
        val height = size.height
        // A stroke width of 0 still draws a hairline. Giving a side with no positive width the
        // color n0_2.b.i() instead of the border color covers that case.
        val topStrokeColor = if (strokeWidths[0] > 0f) color else Color.Transparent
        val rightStrokeColor = if (strokeWidths[1] > 0f) color else Color.Transparent
        val bottomStrokeColor = if (strokeWidths[2] > 0f) color else Color.Transparent
        val leftStrokeColor = if (strokeWidths[3] > 0f) color else Color.Transparent

        // For example, with width 200, radius 8, top 2, right 4 and left 6, the top line runs from
        // x = 11 to x = 190 at y = 1.
        drawLine(
            color = topStrokeColor,
            start = Offset(
                width * 0.0f + radius + strokeWidths[3] / 2,
                height * 0.0f + strokeWidths[0] / 2,
            ),
            end = Offset(
                width * 1f - radius - strokeWidths[1] / 2,
                height * 0.0f + strokeWidths[0] / 2,
            ),
            strokeWidth = strokeWidths[0],
            pathEffect = pathEffect,
        )

        // Top-right corner: the arc's 2r box touches the right edge inset by half the right width
        // and the top inset by half the top width. Starting at 270° and sweeping 90° draws the arc
        // from the top to the right side.
        drawArc(
            color = if (min(strokeWidths[0], strokeWidths[1]) > 0f) color else Color.Transparent,
            startAngle = 270f,
            sweepAngle = 90f,
            useCenter = false,
            topLeft = Offset(
                x = width * 1f - (radius * 2) - strokeWidths[1] / 2,
                y = height * 0f + strokeWidths[0] / 2,
            ),
            size = Size(
                width = radius * 2,
                height = radius * 2,
            ),
            style = Stroke(
                width = min(strokeWidths[0], strokeWidths[1]),
                pathEffect = pathEffect,
            ),
        )

        // Right edge runs vertically at x = width - right/2 from y = radius to y = height -
        // radius. For example, a height of 100 with radius 8 gives 8 to 92.
        drawLine(
            color = rightStrokeColor,
            start = Offset(
                width * 1f - strokeWidths[1] / 2,
                height * 0f + radius,
            ),
            end = Offset(
                width * 1f - strokeWidths[1] / 2,
                height * 1f - radius,
            ),
            strokeWidth = strokeWidths[1],
            pathEffect = pathEffect,
        )

        // Bottom-right corner: 0° to 90° covers the quarter from the right side to the bottom.
        drawArc(
            color = if (min(strokeWidths[1], strokeWidths[2]) > 0f) color else Color.Transparent,
            startAngle = 0f,
            sweepAngle = 90f,
            useCenter = false,
            topLeft = Offset(
                x = width * 1f - (radius * 2) - strokeWidths[1] / 2,
                y = height * 1f - (radius * 2) - strokeWidths[2] / 2,
            ),
            size = Size(
                width = radius * 2,
                height = radius * 2,
            ),
            style = Stroke(
                width = min(strokeWidths[1], strokeWidths[2]),
                pathEffect = pathEffect,
            ),
        )

        // Bottom edge runs right to left over the same x range as the top edge, at y = height -
        // bottom/2.
        drawLine(
            color = bottomStrokeColor,
            start = Offset(
                width * 1f - radius - strokeWidths[1] / 2,
                height * 1f - strokeWidths[2] / 2,
            ),
            end = Offset(
                width * 0f + radius + strokeWidths[3] / 2,
                height * 1f - strokeWidths[2] / 2,
            ),
            strokeWidth = strokeWidths[2],
            pathEffect = pathEffect,
        )

        // Bottom-left corner: 90° to 180° runs from the bottom to the left side.
        drawArc(
            color = if (min(strokeWidths[2], strokeWidths[3]) > 0f) color else Color.Transparent,
            startAngle = 90f,
            sweepAngle = 90f,
            useCenter = false,
            topLeft = Offset(
                x = width * 0f + strokeWidths[3] / 2,
                y = height * 1f - (radius * 2) - strokeWidths[2] / 2,
            ),
            size = Size(
                width = radius * 2,
                height = radius * 2,
            ),
            style = Stroke(
                width = min(strokeWidths[2], strokeWidths[3]),
                pathEffect = pathEffect,
            ),
        )

        // Left edge runs upward from height - radius to radius, at x = left/2.
        drawLine(
            color = leftStrokeColor,
            start = Offset(
                width * 0f + strokeWidths[3] / 2,
                height * 1f - radius,
            ),
            end = Offset(
                width * 0f + strokeWidths[3] / 2,
                height * 0f + radius,
            ),
            strokeWidth = strokeWidths[3],
            pathEffect = pathEffect,
        )
        // Top-left corner closes the outline, sweeping from the left side at 180° up to the top at
        // 270°.
        drawArc(
            color = if (min(strokeWidths[3], strokeWidths[0]) > 0f) color else Color.Transparent,
            startAngle = 180f,
            sweepAngle = 90f,
            useCenter = false,
            topLeft = Offset(
                x = width * 0f + strokeWidths[3] / 2,
                y = height * 0f + strokeWidths[0] / 2,
            ),
            size = Size(
                width = radius * 2,
                height = radius * 2,
            ),
            style = Stroke(
                width = min(strokeWidths[3], strokeWidths[0]),
                pathEffect = pathEffect,
            ),
        )
    }

    /**
     * Lets an instance serve as the (ContentDrawScope) -> Unit block that
     * RoundedBorderDrawWithCache passes to t().
     */
    override fun invoke(drawScope: ContentDrawScope) {
        drawScope.drawRoundedBorder()
    }
}
