/*
 * An image button that holds a checked state and shows it through the state_checked drawable
 * state. The checked value changes only through setChecked, which toggle, performClick, attribute
 * parsing and state restore all call. Each change refreshes drawables, sends an accessibility
 * event, notifies the listener and, on API 26 and above, autofill. A nested delegate reports the
 * button as a CheckBox and adds textOn or textOff to what services read. SavedState carries the
 * checked flag across save and restore.
 */
package com.selrinex.mobile.core.design.widget.checkableimagebutton

import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.SoundEffectConstants
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.autofill.AutofillManager
import android.widget.CheckBox
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.view.AbsSavedState
import com.selrinex.mobile.core.design.DesignAttrs
import com.selrinex.mobile.core.design.DesignStyles
import com.selrinex.mobile.core.design.StyleableIds

/**
 * CheckableButton enhances checked state for accessibility purposes.
 * To do so, it needs to expose a CheckBox class name.
 * It also needs to expose its textOn and textOff values to properly
 * announce the state.
 */
class CheckableImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DesignAttrs.checkableImageButtonStyle,
    defStyleRes: Int = DesignStyles.defaultCheckableImageButton,
) : AppCompatImageButton(
    context,
    attrs,
    defStyleAttr,
),
    Checkable {
    /**
     * Backing value for isChecked; it changes only inside setChecked, so the checkable rule always
     * applies.
     */
    private var checked = false
    /**
     * When false, setPressed calls are dropped and the pressed drawable state never shows.
     */
    private var pressable = true
    /**
     * When false, setChecked does nothing, so toggle, clicks and state restore leave the checked
     * value as it is.
     */
    private var checkable = true
    /**
     * True while the listener and autofill run; a setChecked call made from the listener still
     * updates the state and drawables, but returns before notifying again.
     */
    private var notifying = false
    /**
     * Null when the attribute is absent; the delegate adds no state text for a null value.
     */
    private var textOn: CharSequence? = null
    private var textOff: CharSequence? = null
    var onCheckedChangeListener: OnCheckedChangeListener? = null

    init {
        // Installed before attributes are read, so an event sent while setting the checked value
        // from XML already goes through this delegate.
        ViewCompat.setAccessibilityDelegate(this, CheckableImageButtonAccessibilityDelegate(this))
        applyAttributes(context, attrs, defStyleAttr, defStyleRes)
    }

    /**
     * The XML defaults are unchecked and enabled. The listener is still null at this point, so a
     * checked value from XML notifies no one.
     */
    private fun applyAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val attributes = context.obtainStyledAttributes(
            attrs,
            StyleableIds.CheckableImageButton,
            defStyleAttr, defStyleRes,
        )
        // Since checked starts false, a false attribute is a no-op, while true runs the full
        // setChecked path.
        isChecked = attributes.getBoolean(StyleableIds.CheckableImageButton_checked, false)
        isEnabled = attributes.getBoolean(StyleableIds.CheckableImageButton_enabled, true)
        textOn = attributes.getText(StyleableIds.CheckableImageButton_textOn)
        textOff = attributes.getText(StyleableIds.CheckableImageButton_textOff)
        attributes.recycle()
    }

    fun isCheckable(): Boolean = checkable

    /**
     * Services then present the button as a checkbox and announce its checked state.
     */
    override fun getAccessibilityClassName(): CharSequence = CheckBox::class.java.name

    fun getTextOff(): CharSequence? = textOff

    fun getTextOn(): CharSequence? = textOn

    override fun isChecked(): Boolean = checked

    /**
     * A checked button asks super for one extra slot and merges state_checked into it, so
     * selectors keyed on state_checked match. For example, extraSpace 0 becomes an array with room
     * for 1 extra state.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState: IntArray
        return if (checked) {
            // Make sure to update the merge CHECKED_STATE_SET if you change the size
            drawableState = super.onCreateDrawableState(
                extraSpace + CHECKED_STATE_SET.size,
            )
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
            drawableState
        } else {
            super.onCreateDrawableState(extraSpace)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // A Parcelable of another type goes to super unchanged, and the checked value stays as it
        // is.
        val savedState = state as? SavedState
            ?: run {
                super.onRestoreInstanceState(state)
                return
            }
        super.onRestoreInstanceState(savedState.superState)
        // Restoring goes through setChecked, so drawables, the event and the listener follow; a
        // non-checkable button keeps its current value.
        isChecked = savedState.isChecked
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val savedState = SavedState(superState)
        savedState.isChecked = checked
        return savedState
    }

    /**
     * This invokes a change to the checked state.
     *
     * @return True if anything listening to the click operations
     * has handled the event.
     */
    override fun performClick(): Boolean {
        // The toggle runs first, so any click listener already sees the new checked value.
        toggle()
        val handled = super.performClick()
        if (!handled) {
            // View only makes a sound effect if the onClickListener was
            // called, so we'll need to make one here instead.
            playSoundEffect(SoundEffectConstants.CLICK)
        }
        return handled
    }

    fun setCheckable(checkable: Boolean) {
        if (this.checkable != checkable) {
            this.checkable = checkable
            sendAccessibilityEvent(0)
        }
    }

    override fun setChecked(checked: Boolean) {
        // A repeated value returns without any refresh or notification, so listeners hear only
        // real changes.
        if (checkable && this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
            sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)

            // Avoid infinite recursions if setChecked() is called from a listener
            if (notifying) {
                return
            }
            notifying = true
            onCheckedChangeListener?.onCheckedChanged(this@CheckableImageButton, checked)
            // AutofillManager exists only from API 26; on those devices autofill is told the value
            // changed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val autofillManager = ContextCompat.getSystemService(context, AutofillManager::class.java)
                autofillManager?.notifyValueChanged(this@CheckableImageButton)
            }
            notifying = false
        }
    }

    /**
     * Wraps a Kotlin lambda in the listener interface and replaces any listener set before.
     */
    fun setOnCheckedChangeListener(listener: (CheckableImageButton, Boolean) -> Unit) {
        onCheckedChangeListener = object : OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CheckableImageButton, isChecked: Boolean) {
                listener(buttonView, isChecked)
            }
        }
    }

    fun setPressable(pressable: Boolean) {
        this.pressable = pressable
    }

    /**
     * This is the gate that setPressable controls.
     */
    override fun setPressed(pressed: Boolean) {
        if (pressable) {
            super.setPressed(pressed)
        }
    }

    /**
     * The delegate reads the stored text the next time it builds node info or an event.
     */
    fun setTextOff(textOff: CharSequence) {
        this.textOff = textOff
        requestLayout()
    }

    fun setTextOn(textOn: CharSequence) {
        this.textOn = textOn
        requestLayout()
    }

    /**
     * Going through setChecked keeps the checkable rule and every notification in one place.
     */
    override fun toggle() {
        isChecked = !checked
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(buttonView: CheckableImageButton, isChecked: Boolean)
    }

    /**
     * The checked flag is written as an int after super's data and read back in the same order.
     */
    class SavedState : AbsSavedState {
        var isChecked = false

        constructor(superState: Parcelable?) : super(superState!!)

        constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
            readFromParcel(source)
        }

        private fun readFromParcel(parcel: Parcel) {
            // Only 1 maps to true; any other stored int reads as false.
            isChecked = parcel.readInt() == 1
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(if (isChecked) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun createFromParcel(`in`: Parcel, loader: ClassLoader): SavedState = SavedState(`in`, loader)

                override fun createFromParcel(`in`: Parcel): SavedState = SavedState(`in`, null)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds the button it was created with and reads its state through it rather than through
     * host.
     */
    class CheckableImageButtonAccessibilityDelegate(private val button: CheckableImageButton) : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
            super.onInitializeAccessibilityEvent(host, event)
            event.isChecked = button.isChecked
            event.className = button.accessibilityClassName
        }

        /**
         * When state text exists, it joins the node text with a space. For example, text "Mute"
         * with textOn "on" gives "Mute on", and blank text gives just "on".
         */
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.isCheckable = button.isCheckable()
            info.isChecked = button.isChecked
            info.className = button.accessibilityClassName

            val state = if (button.isChecked) {
                button.getTextOn()
            } else {
                button.getTextOff()
            }
            // Only set a custom state if we actually have one
            if (!state.isNullOrBlank()) {
                val text = info.text
                info.text = if (text.isNullOrBlank()) {
                    state
                } else {
                    "$text $state"
                }
            }
        }

        /**
         * Unlike the node info path, only a null state is skipped here, so blank text is still
         * added to the event.
         */
        override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
            super.onPopulateAccessibilityEvent(host, event)

            // Announce the text that belongs to the current checked state
            val state = if (button.isChecked) {
                button.getTextOn()
            } else {
                button.getTextOff()
            }
            if (state != null) {
                event.text.add(state)
            }
        }
    }

    companion object {
        /**
         * Its size is the extra slot count used in onCreateDrawableState.
         */
        private val CHECKED_STATE_SET = intArrayOf(
            android.R.attr.state_checked,
        )
    }
}
