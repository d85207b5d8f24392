/*
 * Reads an animated float back into a FontStyle: only an exact 0 gives FontStyle.Normal, and any
 * non-zero value, including in-between frames, gives FontStyle.Italic.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D

import androidx.compose.ui.text.font.FontStyle

private class AnimationValueToFontStyle : (AnimationVector1D) -> FontStyle {
    override fun invoke(it: AnimationVector1D): FontStyle = toFontStyle(it)

    fun toFontStyle(value: AnimationVector1D) = when (value.value) {
        0f -> FontStyle.Normal
        else -> FontStyle.Italic
    }

    companion object {
        val instance = AnimationValueToFontStyle()
    }
}
