/*
 * Draws a rounded-rect shadow around a shape the size of the draw scope, for use as a (DrawScope)
 * -> Unit block. The shadow rect is the scope bounds grown by spread on every side and shifted by
 * the offsets. Its paint uses the given color, and a NORMAL BlurMaskFilter when the blur radius is
 * non-zero. A clip that removes the shape's own rounded rect leaves only the part of the shadow
 * that lies outside the shape.
 */
package com.raltetia.roktux.component

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.toArgb

import android.graphics.BlurMaskFilter

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform

import androidx.compose.ui.unit.Dp

internal class BlurShadowDraw(
    private val spread: Float,
    private val offsetX: Dp,
    private val offsetY: Dp,
    private val color: Long,
    private val blurRadius: Dp,
    private val cornerRadius: Dp,
) : (DrawScope) -> Unit {

    fun DrawScope.drawBlurShadow() {
        val canvas = drawContext.canvas
        val paint = Paint()

        // The Float spread is wrapped in Dp and converted with toPx, like the other Dp
        // parameters, before it is used as an extent.
        val spread = Dp(spread).toPx()

        // Calculate dimensions for the shadow
        val left = -spread + offsetX.toPx()
        val top = -spread + offsetY.toPx()
        // For example, a 100x50 size with spread 4, offsetX 2 and offsetY 3 gives the rect (-2,
        // -1, 106, 57).
        val right = size.width + spread + offsetX.toPx()
        val bottom = size.height + spread + offsetY.toPx()

        // Configure the underlying android.graphics.Paint
        paint.asFrameworkPaint().apply {
            color = Color(this@BlurShadowDraw.color).toArgb()
            // At a zero radius no mask filter is set, so the shadow keeps hard edges.
            if (blurRadius != Dp(0f)) {
                maskFilter = BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
            }
        }

        // Use clipPath to prevent shadow from rendering inside the main shape
        val innerPath = Path().apply {
            addRoundRect(
                RoundRect(
                    Rect(0f, 0f, size.width, size.height),
                    CornerRadius(cornerRadius.toPx(), cornerRadius.toPx()),
                ),
            )
        }

        // Draw shadow outside the main shape
        withTransform({
            // ClipOp.Difference removes the inner rounded rect. With zero spread and zero offsets,
            // only the blur that bleeds past the edges stays visible.
            clipPath(innerPath, ClipOp.Difference)
        }) {
            val shadowPath = Path().apply {
                addRoundRect(
                    RoundRect(
                        Rect(left, top, right, bottom),
                        CornerRadius(cornerRadius.toPx(), cornerRadius.toPx()),
                    ),
                )
            }

            canvas.drawPath(shadowPath, paint)
        }
    }

    /**
     * Lets an instance be passed wherever a (DrawScope) -> Unit draw block is expected.
     */
    override fun invoke(drawScope: DrawScope) = drawScope.drawBlurShadow()
}
