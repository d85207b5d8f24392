/*
 * Times Dp animations between style states with a tween whose length comes from the constructor.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import model.StyleState

internal class DpPaddingSpecProvider(private val timeInMillis: Int) {
    @Composable
    fun createSpec(segment: Transition.Segment<StyleState>): FiniteAnimationSpec<Dp> {
        // Default easing and zero delay apply in the same way to every segment.
        return tween(durationMillis = timeInMillis)
    }
}
