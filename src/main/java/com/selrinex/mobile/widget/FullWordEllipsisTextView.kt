package com.selrinex.mobile.widget

import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView that, when its text runs past [getMaxLines], cuts it after the last whole word that
 * still fits together with an ellipsis, instead of cutting inside a word.
 */
open class FullWordEllipsisTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var fullText: CharSequence? = null
    private var ellipsizing = false

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (!ellipsizing) {
            fullText = text
        }
        super.setText(text, type)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val text = fullText ?: return
        val width = width - compoundPaddingLeft - compoundPaddingRight
        if (width <= 0 || maxLines == Int.MAX_VALUE) return
        val shown = ellipsizeAtWord(text) { fitsInLines(it, width) }
        if (shown.toString() != getText().toString()) {
            ellipsizing = true
            setText(shown)
            ellipsizing = false
        }
    }

    private fun fitsInLines(text: CharSequence, width: Int): Boolean =
        StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            .setIncludePad(includeFontPadding)
            .build()
            .lineCount <= maxLines

    companion object {
        const val ELLIPSIS = "\u2026"

        /**
         * The text itself when it [fits]; otherwise the longest run of whole words, followed by an
         * ellipsis, that fits. A first word that does not fit on its own is kept whole.
         */
        @JvmStatic
        fun ellipsizeAtWord(text: CharSequence, fits: (CharSequence) -> Boolean): CharSequence {
            if (fits(text)) return text
            val words = text.trim().split(Regex("\\s+"))
            val ellipsized = { count: Int ->
                words.subList(0, count).joinToString(" ").trimEnd(',', '.', ';', ':', '-') + ELLIPSIS
            }
            var shown = ellipsized(1)
            for (count in 2 until words.size) {
                val candidate = ellipsized(count)
                if (!fits(candidate)) break
                shown = candidate
            }
            return shown
        }
    }
}
