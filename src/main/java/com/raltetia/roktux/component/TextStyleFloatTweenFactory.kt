/*
 * Supplies a fixed-length tween spec for Float values in a StyleState transition.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

import os.StyleState

/**
 * Tween factory for animating Float values in a text style transition.
 */
class TextStyleFloatTweenFactory(
    private val durationMillis: Int,
) {
    /**
     * Every segment gets the same spec whatever its initial and target states, so each change
     * lasts durationMillis with default easing.
     */
    @Composable
    fun Transition.Segment<StyleState>.createFloatTween(): FiniteAnimationSpec<Float> = tween(
        durationMillis = durationMillis,
    )
}
