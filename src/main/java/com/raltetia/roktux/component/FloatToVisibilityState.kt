/*
 * Decodes one-dimensional animation vectors to visibility states, the reverse of
 * VisibilityStateToFloat.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D

import textstyle.PhoneEnrollmentComponent

object FloatToVisibilityState : (AnimationVector1D) -> PhoneEnrollmentComponent {
    /**
     * Only an exact 1 or 0 matches, so an in-between value such as 0.5 gives Unspecified.
     */
    override fun invoke(state: AnimationVector1D): PhoneEnrollmentComponent = when (state.value) {
        1f -> PhoneEnrollmentComponent.Visible
        0f -> PhoneEnrollmentComponent.Hidden
        else -> PhoneEnrollmentComponent.Unspecified
    }
}
