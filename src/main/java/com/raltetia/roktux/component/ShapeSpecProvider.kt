/*
 * Provides the tween for animating j_2 values across StyleState transition segments.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

import model.StyleState

import x1.j_2

internal class ShapeSpecProvider(private val timeInMillis: Int) {
    @Composable
    fun createSpec(segment: Transition.Segment<StyleState>): FiniteAnimationSpec<j_2> {
        // Every segment, in either direction, takes exactly timeInMillis milliseconds.
        return tween(durationMillis = timeInMillis)
    }
}
