/*
 * Decodes one-dimensional animation vectors to TextAlign values by exact float
 * match on 1, 2 and 3.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D

import androidx.compose.ui.text.style.TextAlign

object AnimationValueToTextAlign : (AnimationVector1D) -> TextAlign {

    /**
     * A value between steps, such as 1.5 mid-animation, falls through to Start. Left encoded by
     * TextAlignToAnimationValue comes back as Start.
     */
    fun toTextAlign(value: AnimationVector1D): TextAlign =
        when (value.value) {
            1f -> TextAlign.Start
            2f -> TextAlign.Center
            3f -> TextAlign.End
            else -> TextAlign.Start
        }

    override fun invoke(value: AnimationVector1D): TextAlign = toTextAlign(value)
}
