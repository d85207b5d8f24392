/*
 * Maps the float from a_2's j() to an animation vector by exact match: the value equal to
 * a_2.b.a() gives 0, the value equal to a_2.b.c() gives 0.5, and any other value gives -0.5.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.BaselineShift

private class EdgeOffsetMapper : (BaselineShift) -> AnimationVector1D {
    override fun invoke(it: BaselineShift): AnimationVector1D = toAnimatable(it.multiplier)

    fun toAnimatable(it: Float) = when (it) {
        BaselineShift.None.multiplier -> AnimationVector1D(0f)
        // ToAlignmentValue reads 0 and 0.5 back the same way.
        BaselineShift.Superscript.multiplier -> AnimationVector(0.5f)
        else -> AnimationVector(-0.5f)
    }

    companion object {
        val instance = EdgeOffsetMapper()
    }
}
