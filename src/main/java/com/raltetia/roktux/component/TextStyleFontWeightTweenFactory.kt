/*
 * Supplies a fixed-length tween spec for animating TextWeight values across a StyleState
 * transition.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

import os.StyleState

import textstyle.TextWeight

/**
 * Tween factory for animating [TextWeight] values in a text style transition.
 */
class TextStyleFontWeightTweenFactory(
    private val durationMillis: Int,
) {
    /**
     * This is called as an extension on a transition segment. The spec ignores the segment's
     * states and uses tween's default easing and zero delay.
     */
    @Composable
    fun Transition.Segment<StyleState>.createFontWeightTween(): FiniteAnimationSpec<TextWeight> = tween(
        durationMillis = durationMillis,
    )
}
