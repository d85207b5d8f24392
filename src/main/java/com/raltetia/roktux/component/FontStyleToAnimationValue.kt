/*
 * Maps a FontStyle's value to an animation value: exactly FontStyle.Normal gives 0 and every other
 * value gives 1, so only these two values are ever produced.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D

import androidx.compose.ui.text.font.FontStyle

private class FontStyleToAnimationValue : (FontStyle) -> AnimationVector1D {
    override fun invoke(it: FontStyle): AnimationVector1D = toAnimationValue(it.value)

    fun toAnimationValue(value: Int) = when (value) {
        FontStyle.Normal.value -> AnimationVector1D(0f)
        else -> AnimationVector(1f)
    }

    companion object {
        val instance = FontStyleToAnimationValue()
    }
}
