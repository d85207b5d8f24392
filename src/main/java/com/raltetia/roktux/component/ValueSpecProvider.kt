/*
 * Supplies a fixed-length tween for animating TransitionValue across StyleState segments.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

import model.StyleState
import model.TransitionValue

internal class ValueSpecProvider(private val timeInMillis: Int) {
    @Composable
    fun createSpec(segment: Transition.Segment<StyleState>): FiniteAnimationSpec<TransitionValue> {
        // Default tween easing applies, so motion starts fast and settles slowly over
        // timeInMillis.
        return tween(durationMillis = timeInMillis)
    }
}
