/*
 * Builds the tween that times animations of k_2 values across style state changes.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

import model.StyleState

import v1.k_2

internal class TextValueSpecProvider(private val timeInMillis: Int) {
    @Composable
    fun createSpec(segment: Transition.Segment<StyleState>): FiniteAnimationSpec<k_2> {
        // The same spec serves every segment, so each such change takes timeInMillis.
        return tween(durationMillis = timeInMillis)
    }
}
