/*
 * Turns a four-component animation vector back into padding, taking v1 to v4 as start, top, end
 * and bottom.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.layout.PaddingValues

import androidx.compose.ui.unit.Dp

/**
 * Converts an [AnimationVector4D] to padding values, returns null if all four components are zero.
 */
object InsetsToPaddingValues : (AnimationVector4D) -> PaddingValues? {
    /**
     * Each component is wrapped in Dp and compared with Dp(0f), so only a vector
     * that is exactly zero on all four counts as no padding.
     */
    override operator fun invoke(insets: AnimationVector4D): PaddingValues? =
        if (Dp(insets.v1) == Dp(0f) && Dp(insets.v2) == Dp(0f) &&
            Dp(insets.v3) == Dp(0f) && Dp(insets.v4) == Dp(0f)
        ) {
            // For example, (0, 0, 0, 0) gives null.
            null
        } else {
            // For example, (0, 4, 0, 0) gives padding with only top set to 4.
            PaddingValues(
                start = Dp(insets.v1),
                top = Dp(insets.v2),
                end = Dp(insets.v3),
                bottom = Dp(insets.v4),
            )
        }
}
