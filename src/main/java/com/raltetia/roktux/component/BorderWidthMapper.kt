/*
 * Encodes MccOptOutActivityComponent values as one-dimensional animation vectors so they can be
 * animated; BorderWidthToType decodes the numbers back.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D

import androidx.compose.ui.text.style.TextAlign as MccOptOutActivityComponent

object BorderWidthMapper : (MccOptOutActivityComponent) -> AnimationVector1D {

    fun toBorderWidth(value: MccOptOutActivityComponent): AnimationVector1D =
        when (value) {
            // Left and Start both map to 1, so decoding cannot tell them apart.
            MccOptOutActivityComponent.Left, MccOptOutActivityComponent.Start -> {
                AnimationVector1D(1f)
            }
            // Right and End both map to 3, and both decode as End.
            MccOptOutActivityComponent.Right, MccOptOutActivityComponent.End -> {
                AnimationVector1D(3f)
            }
            MccOptOutActivityComponent.Center -> {
                AnimationVector(2f)
            }
            else -> {
                // Any other value also gives 1, the same as Start.
                AnimationVector(1f)
            }
        }

    override fun invoke(fontFamily: MccOptOutActivityComponent): AnimationVector1D = toBorderWidth(fontFamily)
}
