/*
 * Renders one feature flag as a card with a three-button toggle group and reports user selections
 * to a single listener as TriState values. The integers 0, 1 and 2 map to the remote, disabled and
 * enabled buttons through toButtonId and toStateValue, and any other value means nothing is
 * selected. notifyStateChanged remembers the last reported integer, so checking the same button
 * again does not fire twice. The view saves only its own state, as a bundle of the selected value
 * plus the superclass state. On restore it re-checks that button with its listener detached, so
 * the restore reports no change.
 */
package com.selrinex.mobile.selrinex.activity.settings.debug

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.card.MaterialCardView
import com.selrinex.mobile.base.ui.util.layoutInflater
import com.selrinex.mobile.featureflag.TriState
import com.selrinex.mobile.featureflag.fromInt
import com.selrinex.mobile.selrinex.R
import com.selrinex.mobile.selrinex.StyleableIds
import com.selrinex.mobile.selrinex.databinding.ViewFeatureFlagListItemBinding

/**
 * A simple list item displaying a feature description and three toggle buttons for remote/disabled/enabled.
 * The state values follow:
 *
 * ```
 * state = 0, selects the remote toggle button
 * state = 1, selects the disabled toggle button
 * state = 2, selects the enabled toggle button
 * any other state clears the selection
 * ```
 */
class FeatureFlagListItemView(
    context: Context,
    attrs: AttributeSet
) : MaterialCardView(context, attrs), MaterialButtonToggleGroup.OnButtonCheckedListener {

    private lateinit var binding: ViewFeatureFlagListItemBinding

    private var toggleStateListener: OnToggleStateChangedListener? = null
    /**
     * Holds the last state passed to notifyStateChanged and starts at Int.MIN_VALUE, so the first
     * real selection always differs. It is updated even when no listener is set, so a value seeded
     * before setOnToggleStateChangedListener won't be reported if the same value is set again.
     */
    private var cachedState: Int = Int.MIN_VALUE

    init {
        bindAttributes(attrs, 0)
    }

    private fun bindAttributes(attrs: AttributeSet, defStyleAttr: Int) {
        // Inflates the card's children and attaches them to this view.
        binding = ViewFeatureFlagListItemBinding.inflate(layoutInflater, this, true)

        val styledAttrs = context.obtainStyledAttributes(
            attrs, StyleableIds.Styleable.FeatureFlagListItemView, defStyleAttr, 0
        )

        // These indices into the FeatureFlagListItemView styleable array pick the two texts and an
        // optional initial state. A missing state attribute yields Int.MIN_VALUE, which leaves
        // nothing selected.
        binding.firstFlagText.text = styledAttrs.getString(2)
        binding.secondFlagText.text = styledAttrs.getString(0)
        setState(styledAttrs.getInt(1, Int.MIN_VALUE))

        styledAttrs.recycle()

        // Registered after the initial setState, so the state from XML never reaches
        // notifyStateChanged.
        binding.toggleGroup.addOnButtonCheckedListener(this)
    }

    private fun notifyStateChanged(state: Int) {
        // Example: checking disabled twice yields 1 both times, and the second call matches
        // cachedState and is skipped. cachedState changes even when fromInt returns null, but the
        // listener is called only for a non-null TriState.
        if (state != cachedState) {
            cachedState = state
            fromInt(state)?.let { newState ->
                toggleStateListener?.onToggleStateChanged(this, newState)
            }
        }
    }

    fun interface OnToggleStateChangedListener {
        fun onToggleStateChanged(view: FeatureFlagListItemView, state: TriState)
    }

    override fun onButtonChecked(group: MaterialButtonToggleGroup, checkedId: Int, isChecked: Boolean) {
        // Uncheck events are ignored, so clearing the selection never notifies the listener.
        if (isChecked && group == binding.toggleGroup) {
            notifyStateChanged(toStateValue(checkedId))
        }
    }

    /**
     * Children are neither frozen nor thawed, because their IDs repeat in every instance and their
     * saved states could collide. This view keeps the selection in its own bundle instead.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    /**
     * Retrieve the state of the toggle group. Note that this may be [Int.MIN_VALUE].
     */
    val state: Int
        get() = toStateValue(binding.toggleGroup.checkedButtonId)

    /**
     * The listener is detached during restore so re-checking the saved button doesn't report a
     * change. A state that is not a Bundle is passed straight to the superclass.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        binding.toggleGroup.removeOnButtonCheckedListener(this)

        if (state is Bundle) {
            super.onRestoreInstanceState(state.getParcelable(EXTRA_SUPER_STATE))

            val featureFlagState = state.getInt(EXTRA_STATE, Int.MIN_VALUE)
            binding.toggleGroup.check(toButtonId(featureFlagState))
            setState(featureFlagState)
        } else {
            super.onRestoreInstanceState(state)
        }

        binding.toggleGroup.addOnButtonCheckedListener(this)
    }

    override fun onSaveInstanceState(): Parcelable {
        return bundleOf(
            EXTRA_STATE to state,
            EXTRA_SUPER_STATE to super.onSaveInstanceState()
        )
    }

    fun setOnToggleStateChangedListener(listener: OnToggleStateChangedListener?) {
        toggleStateListener = listener
    }

    /**
     * Set the toggle state according to the given [flag]
     */
    fun setState(flag: TriState) {
        setState(flag.value)
    }

    /**
     * Set the toggle state according to the given integer arbitrarily. See [fromInt] for the state semantics
     */
    fun setState(state: Int) {
        // Example: setState(5) maps to button ID 0, so the selection is cleared instead of
        // checking an ID.
        val stateId = toButtonId(state)

        if (stateId != 0) {
            binding.toggleGroup.check(stateId)
        } else {
            binding.toggleGroup.clearChecked()
        }
    }

    /**
     * Returns 0 to mean "no button" for any state outside 0..2, and setState relies on that value.
     */
    @IdRes
    private fun toButtonId(state: Int): Int {
        return when (state) {
            0 -> R.id.toggle_remote
            1 -> R.id.toggle_disabled
            2 -> R.id.toggle_enabled
            else -> 0
        }
    }

    /**
     * Inverse of toButtonId. Any other ID, including the group's value when nothing is checked,
     * maps to Int.MIN_VALUE.
     */
    private fun toStateValue(@IdRes state: Int): Int {
        return when (state) {
            R.id.toggle_remote -> 0
            R.id.toggle_disabled -> 1
            R.id.toggle_enabled -> 2
            else -> Int.MIN_VALUE
        }
    }

    companion object {
        private const val EXTRA_STATE = "state"
        private const val EXTRA_SUPER_STATE = "superState"
    }
}
