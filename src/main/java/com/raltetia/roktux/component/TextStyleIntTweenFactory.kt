/*
 * Supplies a fixed-length tween spec for Int values in a StyleState transition.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

import os.StyleState

/**
 * Tween factory for animating Int values in a text style transition.
 */
class TextStyleIntTweenFactory(
    private val durationMillis: Int,
) {
    /**
     * The spec is identical for every segment, lasting durationMillis with tween's default easing
     * and zero delay.
     */
    @Composable
    fun Transition.Segment<StyleState>.createIntTween(): FiniteAnimationSpec<Int> = tween(
        durationMillis = durationMillis,
    )
}
