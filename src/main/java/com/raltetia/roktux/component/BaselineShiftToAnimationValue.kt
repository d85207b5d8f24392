/*
 * Maps a BaselineShift's multiplier to an animation vector by exact match: the multiplier of
 * BaselineShift.None gives 0, that of BaselineShift.Superscript gives 0.5, and any other value
 * gives -0.5.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.BaselineShift

private class BaselineShiftToAnimationValue : (BaselineShift) -> AnimationVector1D {
    override fun invoke(it: BaselineShift): AnimationVector1D = toAnimationValue(it.multiplier)

    fun toAnimationValue(it: Float) = when (it) {
        BaselineShift.None.multiplier -> AnimationVector1D(0f)
        // AnimationValueToBaselineShift reads 0 and 0.5 back the same way.
        BaselineShift.Superscript.multiplier -> AnimationVector(0.5f)
        else -> AnimationVector(-0.5f)
    }

    companion object {
        val instance = BaselineShiftToAnimationValue()
    }
}
