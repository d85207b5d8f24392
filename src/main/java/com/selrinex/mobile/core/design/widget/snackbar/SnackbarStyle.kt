package com.selrinex.mobile.core.design.widget.snackbar

import android.widget.TextView
import com.google.android.material.snackbar.Snackbar

private const val MAX_MESSAGE_LINES = 5

/** The app's snackbar look: longer messages wrap to up to five lines instead of being cut at two. */
fun Snackbar.styleSnackbar(): Snackbar = apply {
    view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.maxLines = MAX_MESSAGE_LINES
}
