/*
 * Reads an animated float back into an A_2: only an exact 0 gives A_2.b.b(), and any non-zero
 * value, including in-between frames, gives A_2.b.a().
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D

import androidx.compose.ui.text.font.FontStyle

private class ToAlignmentMapper : (AnimationVector1D) -> FontStyle {
    override fun invoke(it: AnimationVector1D): FontStyle = toAlignmentValue(it)

    fun toAlignmentValue(value: AnimationVector1D) = when (value.value) {
        0f -> FontStyle.Normal
        else -> FontStyle.Italic
    }

    companion object {
        val instance = ToAlignmentMapper()
    }
}
