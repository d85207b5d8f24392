/*
 * Times animations of k0_2 values between style states with a single tween whose length is given
 * to the constructor.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import model.StyleState

internal class PaddingSpecProvider(private val timeInMillis: Int) {
    @Composable
    fun createSpec(segment: Transition.Segment<StyleState>): FiniteAnimationSpec<PaddingValues> {
        // Every segment gets an identical spec, so a timeInMillis of 300 makes each change take
        // 300 ms.
        return tween(durationMillis = timeInMillis)
    }
}
