package com.selrinex.mobile.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BulletSpan
import android.text.style.StyleSpan
import android.graphics.Typeface

/**
 * A utility to create a section of a spannableStringBuilder that will be indented, and
 * delineated by a bullet.
 *
 * @param [paragraph] is the string to display in the paragraph.
 * @param [textSizePx] is the pixel size of the spacing before the paragraph.
 */
fun SpannableStringBuilder.appendBulletParagraph(
    paragraph: String,
    textSizePx: Int,
    gapWidth: Int
): SpannableStringBuilder {
    // To signify a new paragraph add some additional spacing and styling
    val spacingStart = length
    // The two newlines carry the size span, so textSizePx sets the height of the blank gap rather
    // than of the paragraph text.
    append("\n\n")
    setSpan(
        AbsoluteSizeSpan(textSizePx),
        /* start = */ spacingStart,
        /* end = */ length,
        /* flags = */ Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )

    // Append the paragraph and push a bullet to the "side"
    val paragraphStart = length
    append(paragraph)
    // INCLUSIVE_EXCLUSIVE means text inserted at the start joins the bullet span, text at the end
    // does not.
    setSpan(
        BulletSpan(gapWidth),
        /* start = */ paragraphStart,
        /* end = */ length,
        /* flags = */ Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )

    return this
}

/**
 * A utility to create a section of a spannableStringBuilder that will be indented, and
 * delineated by a bullet.
 *
 * @param [paragraphs] is an array of strings to display in each paragraph.
 * @param [standardSize] if false, the spacing before the first paragraph is collapsed.
 * @param [textSizePx] is the pixel size of the spacing before each paragraph.
 */
fun SpannableStringBuilder.appendBulletParagraphs(
    paragraphs: Array<String>,
    standardSize: Boolean,
    textSizePx: Int,
    gapWidth: Int,
): SpannableStringBuilder {
    // An empty array appends nothing and returns the builder unchanged.
    paragraphs.forEachIndexed { index: Int, paragraph: String ->
        // If not standard size, the spacing before the first paragraph gets no height
        val paragraphTextSize = when {
            // A size of 0 collapses the gap before the first paragraph, letting the list sit
            // directly under preceding text.
            index == 0 -> when {
                standardSize -> textSizePx
                else -> 0
            }

            else -> textSizePx
        }

        appendBulletParagraph(
            paragraph = paragraph,
            textSizePx = paragraphTextSize,
            gapWidth = gapWidth
        )
    }
    return this
}

/**
 * The text with the first occurrence of [term] (any case) in bold, as search suggestions show the
 * typed words; without an occurrence the text is unchanged.
 */
fun String.highlight(term: String): CharSequence {
    val start = if (term.isEmpty()) -1 else indexOf(term, ignoreCase = true)
    if (start < 0) return this
    return SpannableStringBuilder(this).apply {
        setSpan(StyleSpan(Typeface.BOLD), start, start + term.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
