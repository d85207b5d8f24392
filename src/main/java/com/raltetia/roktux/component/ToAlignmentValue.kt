/*
 * Turns an animated float back into an a_2 by exact float match: 0 picks a_2.b.a() and 0.5 picks
 * a_2.b.c(). Every other value, including -0.5 and in-between animation frames, picks a_2.b.b().
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.BaselineShift

private class ToAlignmentValue : (AnimationVector1D) -> BaselineShift {
    override fun invoke(it: AnimationVector1D): BaselineShift = toAlignment(it)

    fun toAlignment(value: AnimationVector1D) = when (value.value) {
        0f -> BaselineShift.None
        0.5f -> BaselineShift.Superscript
        else -> BaselineShift.Subscript
    }

    companion object {
        val instance = ToAlignmentValue()
    }
}
