/*
 * Draws a rounded-rect shadow around a shape the size of the draw scope, for use as a (DrawScope)
 * -> Unit block. The shadow rect is the scope bounds grown by spread on every side and shifted by
 * the offsets. Its paint uses the given color, and a NORMAL BlurMaskFilter when the blur radius is
 * non-zero. A clip that removes the shape's own rounded rect leaves only the part of the shadow
 * that lies outside the shape.
 */
package com.raltetia.roktux.component

import K0.b_2
import K0.j_2
import K0.k_2

import L0.O_2
import L0.V_2
import L0.p0_2

import android.graphics.BlurMaskFilter

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform

import x1.h_2

internal class BlurShadowDraw(
    private val spread: Float,
    private val offsetX: h_2,
    private val offsetY: h_2,
    private val color: Long,
    private val blurRadius: h_2,
    private val cornerRadius: h_2,
) : (DrawScope) -> Unit {

    fun DrawScope.drawBlurShadow() {
        val canvas = drawContext.canvas
        val paint = O_2.a()

        // The Float spread is wrapped in h_2 and converted with toPx, like the other h_2
        // parameters, before it is used as an extent.
        val spread = h_2(spread).toPx()

        // Calculate dimensions for the shadow
        val left = -spread + offsetX.toPx()
        val top = -spread + offsetY.toPx()
        // For example, a 100x50 size with spread 4, offsetX 2 and offsetY 3 gives the rect (-2,
        // -1, 106, 57).
        val right = k_2.j(size) + spread + offsetX.toPx()
        val bottom = k_2.g(size) + spread + offsetY.toPx()

        // Configure the underlying android.graphics.Paint
        paint.y().apply {
            color = p0_2.j(this@BlurShadowDraw.color)
            // At a zero radius no mask filter is set, so the shadow keeps hard edges.
            if (blurRadius != h_2(0f)) {
                maskFilter = BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
            }
        }

        // Use clipPath to prevent shadow from rendering inside the main shape
        val innerPath = V_2.a().apply {
            J(
                j_2.f(
                    Rect(0f, 0f, k_2.j(size), k_2.g(size)),
                    b_2.a(cornerRadius.toPx(), cornerRadius.toPx()),
                ),
            )
        }

        // Draw shadow outside the main shape
        withTransform({
            // ClipOp.Difference removes the inner rounded rect. With zero spread and zero offsets,
            // only the blur that bleeds past the edges stays visible.
            clipPath(innerPath, ClipOp.Difference)
        }) {
            val shadowPath = V_2.a().apply {
                J(
                    j_2.f(
                        Rect(left, top, right, bottom),
                        b_2.a(cornerRadius.toPx(), cornerRadius.toPx()),
                    ),
                )
            }

            canvas.s(shadowPath, paint)
        }
    }

    /**
     * Lets an instance be passed wherever a (DrawScope) -> Unit draw block is expected.
     */
    override fun invoke(drawScope: DrawScope) = drawScope.drawBlurShadow()
}
