/*
 * Gives k0_2 animations between style states one tween of fixed length in milliseconds.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import model.StyleState

internal class PaddingValueSpecProvider(private val timeInMillis: Int) {
    @Composable
    fun createSpec(segment: Transition.Segment<StyleState>): FiniteAnimationSpec<PaddingValues> {
        // A new spec is built on each call, identical for every segment, with default easing.
        return tween(durationMillis = timeInMillis)
    }
}
