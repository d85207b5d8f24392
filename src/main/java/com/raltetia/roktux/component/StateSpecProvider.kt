/*
 * Supplies the tween that times DimensionValue animations as the StyleState transition moves
 * between states.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

import model.DimensionValue
import model.StyleState

internal class StateSpecProvider(private val timeInMillis: Int) {
    @Composable
    fun createSpec(segment: Transition.Segment<StyleState>): FiniteAnimationSpec<DimensionValue> {
        // With a timeInMillis of 250, every DimensionValue change takes 250 milliseconds, whatever
        // its start and end states.
        return tween(durationMillis = timeInMillis)
    }
}
