/*
 * Turns a four-component animation vector back into padding, taking v1 to v4 as start, top, end
 * and bottom.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.layout.PaddingValues

import androidx.compose.ui.unit.Dp as Dimension

/**
 * Converts an [AnimationVector4D] to padding values, returns null if all four components are zero.
 */
object InsetsToPaddingValues : (AnimationVector4D) -> PaddingValues? {
    /**
     * Each component is wrapped in Dimension and compared with Dimension(0f), so only a vector
     * that is exactly zero on all four counts as no padding.
     */
    override operator fun invoke(insets: AnimationVector4D): PaddingValues? =
        if (Dimension(insets.v1) == Dimension(0f) && Dimension(insets.v2) == Dimension(0f) &&
            Dimension(insets.v3) == Dimension(0f) && Dimension(insets.v4) == Dimension(0f)
        ) {
            // For example, (0, 0, 0, 0) gives null.
            null
        } else {
            // For example, (0, 4, 0, 0) gives padding with only top set to 4.
            PaddingValues(
                start = Dimension(insets.v1),
                top = Dimension(insets.v2),
                end = Dimension(insets.v3),
                bottom = Dimension(insets.v4),
            )
        }
}
