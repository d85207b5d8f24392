/*
 * Turns an animated float back into a BaselineShift by exact float match: 0 picks
 * BaselineShift.None and 0.5 picks BaselineShift.Superscript. Every other value, including -0.5 and
 * in-between animation frames, picks BaselineShift.Subscript.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.BaselineShift

private class AnimationValueToBaselineShift : (AnimationVector1D) -> BaselineShift {
    override fun invoke(it: AnimationVector1D): BaselineShift = toBaselineShift(it)

    fun toBaselineShift(value: AnimationVector1D) = when (value.value) {
        0f -> BaselineShift.None
        0.5f -> BaselineShift.Superscript
        else -> BaselineShift.Subscript
    }

    companion object {
        val instance = AnimationValueToBaselineShift()
    }
}
