/*
 * Provides the tween used to animate Dp values when the style state changes.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import model.StyleState

internal class DpSpecProvider(private val timeInMillis: Int) {
    @Composable
    fun createSpec(segment: Transition.Segment<StyleState>): FiniteAnimationSpec<Dp> {
        // Each call builds a new tween of timeInMillis with no start delay.
        return tween(durationMillis = timeInMillis)
    }
}
