package com.belritra.datacapture.barcode.internal.module.tracking.ui.overlay

import android.view.ViewGroup
import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.common.geometry.PointWithUnit

/**
 * Describes an augmentation attached to a [TrackedBarcode].
 *
 * @property trackedBarcode to which the view might be attached
 * @property viewGroup optional [ViewGroup] to be attached to the barcode
 * @property offset specifies where the view should be placed, relatively to the source point
 * (defined by the anchor)
 * @property anchor the source point of the view
 */
open class Augmentation internal constructor(
        private var trackedBarcode: TrackedBarcode,
        private var viewGroup: ViewGroup?,
        private var offset: PointWithUnit,
        private var anchor: Anchor
) {

    fun getTrackedBarcode(): TrackedBarcode = trackedBarcode

    fun getViewGroup(): ViewGroup? = viewGroup

    fun getOffset(): PointWithUnit = offset

    fun getAnchor(): Anchor = anchor

    fun setTrackedBarcode(trackedBarcode: TrackedBarcode) {
        this.trackedBarcode = trackedBarcode
    }

    fun setViewGroup(viewGroup: ViewGroup?) {
        this.viewGroup = viewGroup
    }

    fun setOffset(offset: PointWithUnit) {
        this.offset = offset
    }

    fun setAnchor(anchor: Anchor) {
        this.anchor = anchor
    }

    internal companion object {
        /**
         * Converts [offset] with the specified unit to absolute pixels.
         *
         * @return Absolute value of [offset] in pixels.
         */
        internal fun toPixels(offset: FloatWithUnit, screenWidth: Float, screenDensity: Float): Float {
            // A null unit throws IllegalStateException instead of falling back to pixels.
            return when (checkNotNull(offset.unit) {
                "Unit of a FloatWithUnit has to be non-null"
            }) {
                MeasureUnit.PIXEL -> offset.value
                // A fraction is scaled by screen width, so 0.5 at a width of 1080 gives 540
                // pixels.
                MeasureUnit.FRACTION -> offset.value * screenWidth
                // Density-independent units are multiplied by the density, so 16 at a density of
                // 2.0 gives 32 pixels.
                MeasureUnit.DIP -> offset.value * screenDensity
            }
        }
    }
}
