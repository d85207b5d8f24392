/*
 * Fills one step row: the step number gets its text and a separate content description, and the
 * instruction gets its text, optionally joined with a suffix. Once the instruction text is final,
 * phone numbers in it become sms: links and the result is underlined.
 */
package com.selrinex.mobile.selrinex.activity.orders.adapters

import android.text.SpannableString
import android.text.util.Linkify
import android.util.Patterns
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.selrinex.mobile.core.i18n.androidx.getLocalizedString
import com.selrinex.mobile.core.i18n.androidx.setLocalizedContentDescription
import com.selrinex.mobile.core.i18n.androidx.setLocalizedText
import com.selrinex.mobile.core.util.spannablestring.SpannableStrings
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.activity.orders.decorators.WhatsNextDecorator

class WhatsNextViewHolder(view: View): RecyclerView.ViewHolder(view) {
  private val stepNumber: MaterialTextView = view.findViewById(R.id.step_number)
  private val whatsNextInstruction: MaterialTextView = view.findViewById(R.id.whats_next_instruction)

  private fun joinWithSpace(s1: String, s2: String) = SpannableString("$s1 $s2")

  fun bind(decorator: WhatsNextDecorator.Item) {
    with(stepNumber) {
      setLocalizedText(decorator.stepNumberText())
      setLocalizedContentDescription(decorator.stepNumberDescription())
    }
    with(whatsNextInstruction) {
      with(context) {
        // With a suffix, both strings are resolved through the context, then joined by one space
        // with a period after the suffix, so "Text us at" and "555 0100" become "Text us at 555
        // 0100.".
        if (decorator.hasSuffix()) {
          text = joinWithSpace(
            getLocalizedString(decorator.instruction()),
            "${getLocalizedString(decorator.instructionSuffix())}."
          )
        } else {
          setLocalizedText(decorator.instruction())
        }
      }
      // Linking runs after the text is set so it scans the joined string, and the underline step
      // then wraps the already linked text.
      Linkify.addLinks(this, Patterns.PHONE, "sms:", Linkify.sPhoneNumberMatchFilter, Linkify.sPhoneNumberTransformFilter)
      text = SpannableStrings.underline(text)
    }
  }
}
