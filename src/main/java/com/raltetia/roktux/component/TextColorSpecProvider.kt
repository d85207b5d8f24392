/*
 * Times text color transitions between style states with a tween of one fixed length in
 * milliseconds.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import model.StyleState

internal class TextColorSpecProvider(
    private val duration: Int
) {
    /**
     * A duration of 0 makes the color jump straight to its target.
     */
    @Composable
    fun createSpec(segment: Transition.Segment<StyleState>): FiniteAnimationSpec<Color> {
        return tween(durationMillis = duration)
    }
}
