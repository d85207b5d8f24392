/*
 * Maps optional padding to a four-component animation vector so padding can be animated;
 * InsetsToPaddingValues maps it back.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.LayoutDirection

/**
 * Converts padding values to an [AnimationVector4D]; all four components are zero when there is no padding.
 */
object PaddingValuesToInsets : (PaddingValues?) -> AnimationVector4D {
    /**
     * A null input gives (0, 0, 0, 0), which InsetsToPaddingValues turns back into null. The
     * components are the start, top, end and bottom padding values, in that order.
     */
    override operator fun invoke(paddingValues: PaddingValues?): AnimationVector4D = AnimationVector4D(
        paddingValues?.calculateStartPadding(LayoutDirection.Ltr)?.value ?: 0f,
        paddingValues?.calculateTopPadding()?.value ?: 0f,
        paddingValues?.calculateEndPadding(LayoutDirection.Ltr)?.value ?: 0f,
        paddingValues?.calculateBottomPadding()?.value ?: 0f,
    )
}
