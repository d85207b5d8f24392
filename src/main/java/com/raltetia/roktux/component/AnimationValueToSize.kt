/*
 * Decodes an animated float into an optional SizeValue, inverting SizeToAnimationValue: 0 gives
 * null, -1 gives Fit and -2 gives Fill.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D

import os.SizeValue

private class AnimationValueToSize : (AnimationVector1D) -> SizeValue? {
    override fun invoke(it: AnimationVector1D): SizeValue? = when (it.value) {
        0f -> null
        -1f -> SizeValue.Fit
        -2f -> SizeValue.Fill
        else -> {
            // Frames between values decode too: 120 gives Fixed(120), 0.7 gives Fraction(0.7), and
            // exactly 1 gives Fraction.
            if (it.value > 1f) {
                SizeValue.Fixed(it.value)
            } else {
                SizeValue.Fraction(it.value)
            }
        }
    }

    companion object {
        val instance = AnimationValueToSize()
    }
}
