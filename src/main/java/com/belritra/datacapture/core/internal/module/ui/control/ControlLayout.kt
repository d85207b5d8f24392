package com.belritra.datacapture.core.internal.module.ui.control

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.FrameSource
import com.belritra.datacapture.core.ui.control.Control
import com.belritra.datacapture.core.ui.control.TorchSwitchControl

/**
 * A linear layout that accepts [Control]s.
 *
 * @param context The context that this layout will use.
 */
internal class ControlLayout(context: Context) : LinearLayout(context) {

    /**
     * Kept so that controls added later get the current camera; it stays null until setFrameSource
     * is called.
     */
    private var frameSource: FrameSource? = null
    /**
     * Tracks every added control, including kinds that get no view, so setFrameSource can reach
     * existing torch controls.
     */
    private val controls = ArrayList<Control>()

    init {
        orientation = HORIZONTAL
    }

    /**
     * Remove a [Control] from this layout.
     *
     * @param control The [Control] to be removed.
     */
    fun removeControl(control: Control) {
        // Removing a control that was never added leaves the list unchanged.
        controls.remove(control)

        when (control) {
            is TorchSwitchControl -> {
                removeView(control.view)
            }

            else -> {
                // Nothing to remove, yet.
            }
        }
    }

    /**
     * Add a [Control] to this layout.
     *
     * @param control The [Control] to be added.
     */
    fun addControl(control: Control) {
        controls.add(control)

        when (control) {
            is TorchSwitchControl -> {
                val torchView = control.view
                torchView.layoutParams = torchParams
                // A source that is not a Camera yields null, so the torch view gets no camera
                // rather than failing the cast.
                torchView.setCamera(frameSource as? Camera)

                addView(torchView)
            }

            else -> {
                // Not implemented, yet.
            }
        }
    }

    /**
     * Set the [FrameSource] for the control layout.
     *
     * @param source The frame source.
     */
    fun setFrameSource(source: FrameSource?) {
        frameSource = source

        // Only torch controls hold a camera, so other control kinds are left untouched when the
        // source changes.
        controls.filterIsInstance<TorchSwitchControl>().forEach {
            val torchView = it.view
            torchView.setCamera(source as? Camera)
        }
    }

    /**
     * The class [Companion] that contains defaults for UI layout.
     */
    internal companion object {
        /**
         * The default [RelativeLayout.LayoutParams] for controls in the top-left corner.
         */
        @JvmStatic
        internal val topLeftParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.ALIGN_PARENT_TOP)
            addRule(RelativeLayout.ALIGN_PARENT_LEFT)

            // Both margins go through pxFromDp, so the 15 dp inset scales with screen density.
            topMargin = pxFromDp(15)
            leftMargin = pxFromDp(15)
        }

        /**
         * The default [LinearLayout.LayoutParams] for the [TorchButton].
         */
        private val torchParams = LinearLayout.LayoutParams(
            pxFromDp(40),
            pxFromDp(40)
        ).apply {
            gravity = Gravity.CENTER

            rightMargin = pxFromDp(15)
        }
    }
}
