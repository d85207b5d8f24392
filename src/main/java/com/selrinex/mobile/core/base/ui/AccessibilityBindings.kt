package com.selrinex.mobile.core.base.ui

import android.os.Build
import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.databinding.BindingAdapter

/**
 * Extension function to set whether a view should be considered a heading when traversed by screen
 * readers. The view's focusability follows the same value.
 * @param heading whether the view is a heading. Before SDK 28 ([Build.VERSION_CODES.P]) this is
 * applied through an accessibility delegate.
 */
@BindingAdapter("isAccessibilityHeading")
fun View.setAccessibilityHeading(heading: Boolean = true) {
    // isAccessibilityHeading and isScreenReaderFocusable exist on View only from SDK 28, so older
    // devices take the delegate branch.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        isAccessibilityHeading = heading
    } else {
        // Setting a delegate replaces any delegate already on the view, so on older SDKs this and
        // setScreenReaderFocusable on the same view overwrite each other's flag.
        ViewCompat.setAccessibilityDelegate(
                this,
                object : AccessibilityDelegateCompat() {
                    override fun onInitializeAccessibilityNodeInfo(
                            host: View,
                            info: AccessibilityNodeInfoCompat
                    ) {
                        // The super call fills the default node info first; setting isHeading
                        // before it could be overwritten.
                        super.onInitializeAccessibilityNodeInfo(
                                host,
                                info
                        )
                        info.isHeading = heading
                    }
                }
        )
    }

    // Focusability is tied to the heading flag, so passing false also makes the view non-focusable
    // even if it was focusable before.
    isFocusable = heading
}

/**
 * Extension function to facilitate setting the [View.setScreenReaderFocusable] attribute. Added in
 * SDK 28, so older versions fall back to an accessibility delegate.
 */
@BindingAdapter("isScreenReaderFocusable")
fun View.setScreenReaderFocusable(focusable: Boolean) {
    // Same SDK 28 split as the heading binding.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        isScreenReaderFocusable = focusable
    } else {
        ViewCompat.setAccessibilityDelegate(
                this,
                object : AccessibilityDelegateCompat() {
                    override fun onInitializeAccessibilityNodeInfo(
                            host: View,
                            info: AccessibilityNodeInfoCompat
                    ) {
                        super.onInitializeAccessibilityNodeInfo(
                                host,
                                info
                        )
                        info.isScreenReaderFocusable = focusable
                    }
                }
        )
    }

    // Keyboard and screen reader focusability are kept equal; false clears both.
    isFocusable = focusable
}
