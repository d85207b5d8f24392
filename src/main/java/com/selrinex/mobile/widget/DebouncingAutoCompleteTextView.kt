/*
 * AutoCompleteTextView that delays filtering by a delay read from its styled attributes, 300 ms
 * unless the attribute is set. Pending filtering is dropped when the view is detached.
 */
package com.selrinex.mobile.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.R
import com.selrinex.mobile.selrinex.StyleableIds
import java.util.Timer
import java.util.TimerTask

open class DebouncingAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.autoCompleteTextViewStyle,
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

    private var debounceTimer: Timer = Timer()
    private var debounceDelayMs: Long = 0

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableIds.Styleable.DebouncingAutoCompleteTextView,
            defStyleAttr,
            0,
        )

        // Index 0 is the first attribute in the styleable array. When that attribute is absent,
        // the delay falls back to 300 ms.
        debounceDelayMs = typedArray.getInt(0, 300).toLong()
        typedArray.recycle()
    }

    // Restarts the delay on each call so filtering only runs once input pauses.
    override fun performFiltering(text: CharSequence?, keyCode: Int) {
        debounceTimer.cancel()
        // A cancelled Timer cannot schedule again, so a new one replaces it on each call.
        debounceTimer = Timer()
        debounceTimer.schedule(
            object : TimerTask() {
                override fun run() {
                    // Runs on the Timer's background thread after the delay, with the text and
                    // keyCode captured at the time of the call.
                    super@DebouncingAutoCompleteTextView.performFiltering(text, keyCode)
                }
            },
            debounceDelayMs,
        )
    }

    override fun onDetachedFromWindow() {
        // Cancelling first means no scheduled filter runs after the view leaves the window.
        debounceTimer.cancel()
        super.onDetachedFromWindow()
    }
}
