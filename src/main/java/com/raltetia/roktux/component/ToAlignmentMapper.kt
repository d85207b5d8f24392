/*
 * Reads an animated float back into an A_2: only an exact 0 gives A_2.b.b(), and any non-zero
 * value, including in-between frames, gives A_2.b.a().
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D

import o1.A_2

private class ToAlignmentMapper : (AnimationVector1D) -> A_2 {
    override fun invoke(it: AnimationVector1D): A_2 = A_2(toAlignmentValue(it))

    fun toAlignmentValue(value: AnimationVector1D) = when (value.value) {
        0f -> A_2.b.b()
        else -> A_2.b.a()
    }

    companion object {
        val instance = ToAlignmentMapper()
    }
}
