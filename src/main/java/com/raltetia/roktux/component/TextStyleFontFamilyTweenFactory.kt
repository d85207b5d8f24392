/*
 * Supplies a fixed-length tween spec for MccOptOutActivityComponent values, which
 * TextAlignToAnimationValue can encode as numbers, across a StyleState transition.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

import os.StyleState

import textstyle.MccOptOutActivityComponent

/**
 * Tween factory for animating [MccOptOutActivityComponent] values in a text style transition.
 */
class TextStyleFontFamilyTweenFactory(
    private val durationMillis: Int,
) {
    /**
     * Initial and target states do not affect the spec; each segment runs durationMillis with
     * default easing and no delay.
     */
    @Composable
    fun Transition.Segment<StyleState>.createFontFamilyTween(): FiniteAnimationSpec<MccOptOutActivityComponent> = tween(
        durationMillis = durationMillis,
    )
}
