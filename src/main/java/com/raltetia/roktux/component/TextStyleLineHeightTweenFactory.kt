/*
 * Supplies a fixed-length Float tween spec for line height changes in a StyleState transition.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

import os.StyleState

/**
 * Factory for a Float tween spec used in a text style transition.
 */
class TextStyleLineHeightTweenFactory(
    private val durationMillis: Int,
) {
    /**
     * Every segment gets this spec regardless of its states, running durationMillis with default
     * easing and no delay.
     */
    @Composable
    fun Transition.Segment<StyleState>.createLineHeightTween(): FiniteAnimationSpec<Float> = tween(
        durationMillis = durationMillis,
    )
}
