/*
 * Turns an animated float back into an a_2 by exact float match: 0 picks a_2.b.a() and 0.5 picks
 * a_2.b.c(). Every other value, including -0.5 and in-between animation frames, picks a_2.b.b().
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import v1.a_2

private class ToAlignmentValue : (AnimationVector1D) -> a_2 {
    override fun invoke(it: AnimationVector1D): a_2 = a_2(toAlignment(it))

    fun toAlignment(value: AnimationVector1D) = when (value.value) {
        0f -> a_2.b.a()
        0.5f -> a_2.b.c()
        else -> a_2.b.b()
    }

    companion object {
        val instance = ToAlignmentValue()
    }
}
