/*
 * Positions each augmentation's view group over its tracked barcode on the host view. Changes from
 * the base augmenter arrive through the override callbacks, and each one leads to
 * applyAugmentation, which caches one ViewPlacement per augmentation in augmentationViews and sets
 * its position. The position comes from the barcode's predicted location, mapped into view
 * coordinates, transformed, reduced to an anchor point and then shifted by the offset. Removing an
 * augmentation or swapping a barcode's view drops the cached placement, so the next apply builds a
 * new one.
 */
package com.belritra.datacapture.barcode.internal.module.tracking.ui.overlay

import android.view.View
import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral

internal class OverlayAugmenter(host: TrackedBarcodeAugmenter.Host) : TrackedBarcodeAugmenter(host) {

    /**
     * Insertion-ordered cache of placements keyed by augmentation; an entry exists only after an
     * augmentation with a non-null view group has been applied.
     */
    private val augmentationViews = linkedMapOf<Augmentation, ViewPlacement>()

    override fun onAugmentationUpdated(augmentation: Augmentation) {
        applyAugmentation(augmentation, ViewTransformer.identity())
    }

    override fun onAugmentationRemoved(augmentation: Augmentation) {
        augmentationViews.remove(augmentation)
    }

    override fun setViewForTrackedBarcode(trackedBarcode: TrackedBarcode, view: View?) {
        super.setViewForTrackedBarcode(trackedBarcode, view)
        // Drops the cached placement for this barcode's augmentation, so the next apply creates
        // one around the current view group instead of reusing the old one.
        getAugmentations()[trackedBarcode.identifier]?.also { augmentationViews.remove(it) }
    }

    override fun onAugmentationAdded(augmentation: Augmentation) {
        // Show the view and place it once the host runs the posted block
        getHost().post {
            augmentation.getViewGroup()?.visibility = View.VISIBLE
            applyAugmentation(augmentation, ViewTransformer.identity())
        }
    }

    /**
     * Repositions every known augmentation with the given transformer; augmentations without a
     * view group are skipped inside applyAugmentation.
     */
    override fun applyTransformation(transformation: ViewTransformer) {
        for (augmentation in getAugmentations().values) {
            applyAugmentation(augmentation, transformation)
        }
    }

    private fun applyAugmentation(augmentation: Augmentation, viewTransformer: ViewTransformer) {
        val viewGroup = augmentation.getViewGroup() ?: return

        // The first time an augmentation is seen, a placement is created for it; the position is
        // then set on every call, including the first.
        if (augmentationViews[augmentation] == null) {
            augmentationViews[augmentation] = createAugmentationView(augmentation, viewGroup, viewTransformer)
        }

        augmentationViews[augmentation]?.position = computeViewPosition(augmentation, viewTransformer)
    }

    private fun createAugmentationView(augmentation: Augmentation,
                                       view: View,
                                       viewTransformer: ViewTransformer): ViewPlacement {
        val position = computeViewPosition(augmentation, viewTransformer)

        return ViewPlacement(view, position)
    }

    private fun mapBarcodeToView(
            barcode: TrackedBarcode,
            viewTransformer: ViewTransformer
    ): Quadrilateral {
        // The predicted location is in frame coordinates, so the host maps it into view
        // coordinates before the transformer is applied.
        val predictedLocation = barcode._impl().getPredictedLocationIgnoringLicense()
        val quad = getHost().mapFrameQuadrilateralToView(
                predictedLocation
        )

        return viewTransformer.transform(quad)
    }

    private fun computeViewPosition(augmentation: Augmentation, viewTransformer: ViewTransformer): Point {
        val barcode = augmentation.getTrackedBarcode()
        val quad = mapBarcodeToView(barcode, viewTransformer)
        val anchorPoint = getAnchorPoint(quad, augmentation.getAnchor())
        val relativeOffset = augmentation.getOffset()

        return applyOffset(anchorPoint, relativeOffset,
                TrackedBarcodeAugmenter.measureView(augmentation.getViewGroup()))
    }

    /**
     * Picks the corner, or the mean of the corners, on the anchor's side; for CENTER_LEFT with
     * topLeft (0, 0) and bottomLeft (0, 10) the point is (0, 5).
     */
    private fun getAnchorPoint(quad: Quadrilateral, anchor: Anchor): Point {
        return when (anchor) {
            Anchor.TOP_LEFT -> average(quad.topLeft)
            Anchor.TOP_CENTER -> average(quad.topLeft, quad.topRight)
            Anchor.TOP_RIGHT -> average(quad.topRight)
            Anchor.CENTER_LEFT -> average(quad.topLeft, quad.bottomLeft)
            Anchor.CENTER -> average(quad.topRight, quad.topLeft,
                    quad.bottomLeft, quad.bottomRight)
            Anchor.CENTER_RIGHT -> average(quad.topRight, quad.bottomRight)
            Anchor.BOTTOM_LEFT -> average(quad.bottomLeft)
            Anchor.BOTTOM_CENTER -> average(quad.bottomLeft, quad.bottomRight)
            Anchor.BOTTOM_RIGHT -> average(quad.bottomRight)
        }
    }

    /**
     * Takes the arithmetic mean of the points on each axis, so a single point comes back
     * unchanged; every caller passes one, two or four points.
     */
    private fun average(vararg points: Point): Point {
        var sumY = 0f
        var sumX = 0f
        for (point in points) {
            sumX += point.x
        }
        val x = sumX / points.size
        for (point in points) {
            sumY += point.y
        }
        val y = sumY / points.size
        return Point(x, y)
    }

    class OverlayAugmenterFactory : TrackedBarcodeAugmenter.Factory {
        override fun create(host: TrackedBarcodeAugmenter.Host): TrackedBarcodeAugmenter =
                OverlayAugmenter(host)
    }
}
