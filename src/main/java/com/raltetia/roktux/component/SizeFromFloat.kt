/*
 * Turns one animated float back into an optional DimensionValue using sentinel values: 0 gives
 * null, -1 gives Fit and -2 gives Fill.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import os.DimensionValue

private class SizeFromFloat : (AnimationVector1D) -> DimensionValue? {
    override fun invoke(it: AnimationVector1D): DimensionValue? {
        return when (it.value) {
            0f -> null
            -1f -> DimensionValue.Fit
            -2f -> DimensionValue.Fill
            else -> {
                // Any other value above 1 becomes Fixed, and everything else becomes Fraction,
                // including exactly 1. For example, 48 gives Fixed(48) and 0.5 gives
                // Fraction(0.5).
                if (it.value > 1f) {
                    DimensionValue.Fixed(it.value)
                } else {
                    DimensionValue.Fraction(it.value)
                }
            }
        }
    }

    companion object {
        val instance = SizeFromFloat()
    }
}
