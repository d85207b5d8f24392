/*
 * Holds the styling of an info annotation's footer: text, icon, text size, typeface, and text and
 * background colors, each starting from its BarcodeArViewDefaults value. Every property is
 * observable, and assigning a value that differs from the current one invokes one change listener
 * registered through setPropertyChangedListener. The listener is held only weakly, so whoever
 * registers it must keep its own strong reference or notifications stop. Equality and hashing
 * compare the six style values rather than identity.
 */
package com.belritra.datacapture.barcode.ar.ui.annotations.info

import android.graphics.Typeface
import androidx.annotation.ColorInt
import com.belritra.datacapture.barcode.ar.ui.BarcodeArViewDefaults
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import java.lang.ref.WeakReference
import kotlin.properties.Delegates

class BarcodeArInfoAnnotationFooter {

    /**
     * Until a listener is registered this wraps an empty lambda that nothing else references, so
     * get() may return null; every observer guards with ?. for that case.
     */
    private var listenerRef: WeakReference<() -> Unit> = WeakReference {}

    /**
     * Re-assigning an equal value, such as null over null or the same string, fires no
     * notification because of the != check.
     */
    var text: String? by Delegates.observable(
        BarcodeArViewDefaults.defaultInfoAnnotationFooterText
    ) { _, oldValue, newValue -> if (oldValue != newValue) { listenerRef.get()?.invoke() } }

    var icon: BelritraIcon? by Delegates.observable(
        BarcodeArViewDefaults.defaultInfoAnnotationFooterIcon
    ) { _, oldValue, newValue -> if (oldValue != newValue) { listenerRef.get()?.invoke() } }

    var textSize: Float by Delegates.observable(
        BarcodeArViewDefaults.defaultInfoAnnotationFooterTextSize
    ) { _, oldValue, newValue -> if (oldValue != newValue) { listenerRef.get()?.invoke() } }

    var typeface: Typeface by Delegates.observable(
        BarcodeArViewDefaults.defaultInfoAnnotationFooterTypeface
    ) { _, oldValue, newValue -> if (oldValue != newValue) { listenerRef.get()?.invoke() } }

    @ColorInt
    var textColor: Int by Delegates.observable(
        BarcodeArViewDefaults.defaultInfoAnnotationFooterTextColor
    ) { _, oldValue, newValue -> if (oldValue != newValue) { listenerRef.get()?.invoke() } }

    @ColorInt
    var backgroundColor: Int by Delegates.observable(
        BarcodeArViewDefaults.defaultInfoAnnotationFooterBackgroundColor
    ) { _, oldValue, newValue -> if (oldValue != newValue) { listenerRef.get()?.invoke() } }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BarcodeArInfoAnnotationFooter) return false

        if (text != other.text) return false
        if (icon != other.icon) return false
        if (textSize != other.textSize) return false
        if (typeface != other.typeface) return false
        if (textColor != other.textColor) return false
        if (backgroundColor != other.backgroundColor) return false

        return true
    }

    override fun hashCode(): Int {
        // Null text or icon contributes 0, and colors are added as their raw Int values.
        var result = text?.hashCode() ?: 0
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + textSize.hashCode()
        result = 31 * result + typeface.hashCode()
        result = 31 * result + textColor
        result = 31 * result + backgroundColor
        return result
    }

    /**
     * Replaces any earlier listener, so only the most recently set one is notified.
     */
    internal fun setPropertyChangedListener(listener: () -> Unit) {
        listenerRef = WeakReference(listener)
    }
}
