/*
 * Gives Dp animations driven by style state segments a tween lasting the constructor's
 * timeInMillis.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import model.StyleState

internal class DpOffsetSpecProvider(private val timeInMillis: Int) {
    @Composable
    fun createSpec(segment: Transition.Segment<StyleState>): FiniteAnimationSpec<Dp> {
        // The segment's from and to states are not consulted, so all changes share one timing.
        return tween(durationMillis = timeInMillis)
    }
}
