/*
 * Encodes an optional SizeValue as one animation float so it can be animated. AnimationValueToSize
 * reverses the encoding.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D

import os.SizeValue

private class SizeToAnimationValue : (SizeValue?) -> AnimationVector1D {
    // The object cases are encoded as negative sentinels and null as 0
    override fun invoke(it: SizeValue?): AnimationVector1D = when (it) {
        is SizeValue.Fixed -> AnimationVector(it.value)
        is SizeValue.Fraction -> AnimationVector(it.value)
        // Fixed and Fraction share the raw-number range. The decoder tells them apart only by
        // whether the value is above 1.
        SizeValue.Fit -> AnimationVector(-1f)
        SizeValue.Fill -> AnimationVector(-2f)
        null -> AnimationVector(0f)
    }

    companion object {
        val instance = SizeToAnimationValue()
    }
}
