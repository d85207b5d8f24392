/*
 * Gives color animations between style states a tween of fixed duration, set in the constructor.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import model.StyleState

internal class ColorSpecProvider(private val timeInMillis: Int) {
    @Composable
    fun createSpec(segment: Transition.Segment<StyleState>): FiniteAnimationSpec<Color> {
        // Uses default easing and no delay, the same for every segment.
        return tween(durationMillis = timeInMillis)
    }
}
