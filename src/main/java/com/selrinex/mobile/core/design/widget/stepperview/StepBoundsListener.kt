package com.selrinex.mobile.core.design.widget.stepperview

import android.graphics.Rect

/** Hears a quantity stepper: each state comes with the bounds of the control it belongs to. */
interface StepBoundsListener {
    /** A control was tapped; the state holds the quantity it leads to. */
    fun onBoundsMeasured(controlState: ControlState, hitRect: Rect)

    /** The stepper was laid out for a new value; the state is the one now shown. */
    fun onBoundsLaidOut(controlState: ControlState, hitRect: Rect)
}
