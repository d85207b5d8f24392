/*
 * Converts an optional DimensionValue into a one-dimensional animation vector, so that dimension
 * changes can be animated as a single float.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D

import model.DimensionValue

// Packs a dimension into a single float; the variants without a number use negative markers.
internal object TransitionStateMapper : (DimensionValue?) -> AnimationVector1D {
    /**
     * Numeric variants pass their value straight through, so a Fixed value of 12 becomes 12f,
     * while null becomes 0f.
     */
    override fun invoke(state: DimensionValue?): AnimationVector1D = when (state) {
        is DimensionValue.Fixed -> AnimationVector(state.value)
        is DimensionValue.Percentage -> AnimationVector(state.value)
        DimensionValue.MatchParent -> AnimationVector(-1f)
        DimensionValue.WrapContent -> AnimationVector(-2f)
        null -> AnimationVector(0f)
    }
}
