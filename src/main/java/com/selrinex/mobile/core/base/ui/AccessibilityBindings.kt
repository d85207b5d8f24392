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

/** Marks the view as a heading for screen readers. */
fun View.markAsAccessibilityHeading() = setAccessibilityHeading(true)

/**
 * Removes the click and long-click actions from what screen readers announce for the view, so it
 * is not offered as a touch target.
 */
fun View.removeTouchAccessibility() {
    ViewCompat.setAccessibilityDelegate(
            this,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                        host: View,
                        info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
                    info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_LONG_CLICK)
                    info.isClickable = false
                    info.isLongClickable = false
                }
            }
    )
}

/** The accessibility bindings under one name, for generated bindings and Java callers. */
object AccessibilityBindings {

    @JvmStatic
    @JvmOverloads
    fun setAccessibilityHeading(view: View, heading: Boolean = true) = view.setAccessibilityHeading(heading)

    @JvmStatic
    fun setScreenReaderFocusable(view: View, focusable: Boolean) = view.setScreenReaderFocusable(focusable)

    /** A grouping container is read by screen readers as one unit, with its children's text. */
    @JvmStatic
    fun setAccessibilityGrouping(view: View, grouping: Boolean) = view.setScreenReaderFocusable(grouping)
}
