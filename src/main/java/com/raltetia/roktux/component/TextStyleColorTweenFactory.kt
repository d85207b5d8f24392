/*
 * Supplies a fixed-length tween spec for ColorValue values animated across a StyleState
 * transition.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

import graphics.ColorValue

import os.StyleState

/**
 * Tween factory for animating [ColorValue] values in a text style transition.
 */
class TextStyleColorTweenFactory(
    private val durationMillis: Int,
) {
    /**
     * The segment receiver only scopes the call; every state change runs for durationMillis with
     * tween's default easing and no delay.
     */
    @Composable
    fun Transition.Segment<StyleState>.createColorTween(): FiniteAnimationSpec<ColorValue> = tween(
        durationMillis = durationMillis,
    )
}
