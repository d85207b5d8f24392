/*
 * Times float-valued animations driven by style state changes with one tween of fixed length.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

import model.StyleState

internal class FloatSpecProvider(private val timeInMillis: Int) {
    @Composable
    fun createSpec(segment: Transition.Segment<StyleState>): FiniteAnimationSpec<Float> {
        // The segment's direction does not alter the spec, so moving into and out of a state takes
        // equally long.
        return tween(durationMillis = timeInMillis)
    }
}
