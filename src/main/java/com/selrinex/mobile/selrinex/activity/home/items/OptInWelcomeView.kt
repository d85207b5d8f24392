/*
 * Inflates a welcome layout into this frame and lets callers attach a close action.
 */
package com.selrinex.mobile.selrinex.activity.home.items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.selrinex.mobile.core.base.ui.AccessibilityBindings
import com.selrinex.mobile.selrinex.databinding.OptInWelcomeBinding

/** Welcome view with a title and a close control. */
class OptInWelcomeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Passing this with attach set to true makes the inflated layout a child of this frame.
     */
    private val binding = OptInWelcomeBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // This runs after binding is initialised, since property initialisers run in order.
        AccessibilityBindings.setAccessibilityHeading(binding.titleText)
    }

    fun setOnCloseListener(onClose: () -> Unit) {
        // A later call replaces the earlier close listener.
        binding.closeButton.setOnClickListener { onClose() }
    }
}
