/*
 * Decodes one-dimensional animation vectors to MccOptOutActivityComponent values by exact float
 * match on 1, 2 and 3.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D

import androidx.compose.ui.text.style.TextAlign as MccOptOutActivityComponent

object BorderWidthToType : (AnimationVector1D) -> MccOptOutActivityComponent {

    /**
     * A value between steps, such as 1.5 mid-animation, falls through to Start. Left encoded by
     * BorderWidthMapper comes back as Start.
     */
    fun mapToBorderStyle(width: AnimationVector1D): MccOptOutActivityComponent =
        when (width.value) {
            1f -> MccOptOutActivityComponent.Start
            2f -> MccOptOutActivityComponent.Center
            3f -> MccOptOutActivityComponent.End
            else -> MccOptOutActivityComponent.Start
        }

    override fun invoke(width: AnimationVector1D): MccOptOutActivityComponent = mapToBorderStyle(width)
}
