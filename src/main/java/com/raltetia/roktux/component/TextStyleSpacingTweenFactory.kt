/*
 * Supplies a fixed-length Float tween spec for spacing changes in a StyleState transition.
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
class TextStyleSpacingTweenFactory(
    private val durationMillis: Int,
) {
    /**
     * The same spec serves every segment, lasting durationMillis with tween's default easing and
     * zero start delay.
     */
    @Composable
    fun Transition.Segment<StyleState>.createSpacingTween(): FiniteAnimationSpec<Float> = tween(
        durationMillis = durationMillis,
    )
}
