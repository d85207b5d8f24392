/*
 * Times float animations tied to style state changes with a tween of the given duration.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

import model.StyleState

internal class AlphaFloatSpecProvider(private val timeInMillis: Int) {
    @Composable
    fun createSpec(segment: Transition.Segment<StyleState>): FiniteAnimationSpec<Float> {
        // No delay is added, so each change starts the moment its segment begins.
        return tween(durationMillis = timeInMillis)
    }
}
