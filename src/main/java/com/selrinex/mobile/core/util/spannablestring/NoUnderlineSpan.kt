/*
 * Underline span subtype that draws text without underline.
 */
package com.selrinex.mobile.core.util.spannablestring

import android.text.TextPaint
import android.text.style.UnderlineSpan

class NoUnderlineSpan : UnderlineSpan() {
  override fun updateDrawState(drawState: TextPaint) {
    super.updateDrawState(drawState)
    // Must follow super, which turns underlining on.
    drawState.isUnderlineText = false
  }
}
