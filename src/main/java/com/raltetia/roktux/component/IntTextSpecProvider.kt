/*
 * Gives integer animations a tween whose length is fixed when the provider is built.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

import model.StyleState

internal class IntTextSpecProvider(private val duration: Int) {
    @Composable
    fun createSpec(@Suppress("UNUSED_PARAMETER") segment: Transition.Segment<StyleState>): FiniteAnimationSpec<Int> {
        // Each segment gets the same tween, with default easing and no delay.
        return tween(durationMillis = duration)
    }
}
