/*
 * Customises accessibility info for a view that implements ExpandableWidget, reading its expanded
 * state each time the node is built. The click action label and the hint switch between expanded
 * and collapsed strings, and the node is marked as an assertive live region and a heading.
 */
package com.selrinex.mobile.core.design.widget.cards

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.google.android.material.expandable.ExpandableWidget
import com.selrinex.mobile.core.design.DesignStrings

class ExpandableAccessibilityDelegate : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat,
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // Any host without ExpandableWidget fails here, the first time node info is requested.
        if (host !is ExpandableWidget) {
            throw IllegalStateException("Accessibility Delegate host must implement ExpandableWidget")
        }
        // Adding ACTION_CLICK with a label sets what services announce for activating the view,
        // instead of the default click wording.
        info.addAction(
            AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                AccessibilityNodeInfoCompat.ACTION_CLICK,
                host.context.getString(
                    if (host.isExpanded) DesignStrings.expandedActionLabel else DesignStrings.collapsedActionLabel,
                ),
            ),
        )
        // Assertive live region makes services announce content changes on this node right away,
        // such as the label after a toggle.
        info.setLiveRegion(ViewCompat.ACCESSIBILITY_LIVE_REGION_ASSERTIVE)
        info.hintText = host.context.getString(
            if (host.isExpanded) DesignStrings.expandedHint else DesignStrings.collapsedHint,
        )
        info.isHeading = true
    }
}
