/*
 * Encodes visibility states as one-dimensional animation vectors, with Hidden as 0 and Visible as
 * 1, so visibility can be animated.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D

import textstyle.PhoneEnrollmentComponent

object VisibilityStateToFloat : (PhoneEnrollmentComponent) -> AnimationVector1D {
    override fun invoke(state: PhoneEnrollmentComponent): AnimationVector1D = when (state) {
        PhoneEnrollmentComponent.Hidden -> {
            AnimationVector1D(0f)
        }
        PhoneEnrollmentComponent.Visible -> {
            AnimationVector(1f)
        }
        else -> {
            // Any other state gives -1, which FloatToVisibilityState reads back as Unspecified.
            AnimationVector(-1f)
        }
    }
}
