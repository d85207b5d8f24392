/*
 * Maps optional padding to a four-component animation vector so padding can be animated;
 * InsetsToPaddingValues maps it back.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.layout.PaddingValues

/**
 * Converts padding values to an [AnimationVector4D]; all four components are zero when there is no padding.
 */
object PaddingValuesToInsets : (PaddingValues?) -> AnimationVector4D {
    /**
     * A null input gives (0, 0, 0, 0), which InsetsToPaddingValues turns back into null. Each
     * component is read as paddingValues.c().value.
     */
    override operator fun invoke(paddingValues: PaddingValues?): AnimationVector4D = AnimationVector4D(
        paddingValues?.c()?.value ?: 0f,
        paddingValues?.c()?.value ?: 0f,
        paddingValues?.c()?.value ?: 0f,
        paddingValues?.c()?.value ?: 0f,
    )
}
