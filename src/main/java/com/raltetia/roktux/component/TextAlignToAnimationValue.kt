/*
 * Encodes TextAlign values as one-dimensional animation vectors so they can be
 * animated; AnimationValueToTextAlign decodes the numbers back.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D

import androidx.compose.ui.text.style.TextAlign

object TextAlignToAnimationValue : (TextAlign) -> AnimationVector1D {

    fun toAnimationValue(value: TextAlign): AnimationVector1D =
        when (value) {
            // Left and Start both map to 1, so decoding cannot tell them apart.
            TextAlign.Left, TextAlign.Start -> {
                AnimationVector1D(1f)
            }
            // Right and End both map to 3, and both decode as End.
            TextAlign.Right, TextAlign.End -> {
                AnimationVector1D(3f)
            }
            TextAlign.Center -> {
                AnimationVector(2f)
            }
            else -> {
                // Any other value also gives 1, the same as Start.
                AnimationVector(1f)
            }
        }

    override fun invoke(textAlign: TextAlign): AnimationVector1D = toAnimationValue(textAlign)
}
