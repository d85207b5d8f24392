/*
 * Returns a fixed-duration tween for Dp animations that run as the StyleState transition moves.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import model.StyleState

internal class DpSizeSpecProvider(private val timeInMillis: Int) {
    @Composable
    fun createSpec(segment: Transition.Segment<StyleState>): FiniteAnimationSpec<Dp> {
        // With a timeInMillis of 0, the value reaches its target at once.
        return tween(durationMillis = timeInMillis)
    }
}
