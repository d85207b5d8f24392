/*
 * Stand-in for the barcode scanner SDK (a device/camera SDK that no registry serves): a plain
 * replacement with only the members the app calls. No camera frames are processed and no licence
 * is granted: the licence check refuses every key, so nothing is ever scanned through it.
 */
package com.belritra.datacapture.barcode.ui.overlay;

import com.belritra.datacapture.barcode.capture.BarcodeCapture;
import com.belritra.datacapture.core.ui.DataCaptureView;

/** The overlay that draws a capture mode's scan area over a capture view. */
public final class BarcodeCaptureOverlay {
    private final BarcodeCapture barcodeCapture;
    private boolean shouldShowScanAreaGuides;

    private BarcodeCaptureOverlay(BarcodeCapture barcodeCapture) {
        this.barcodeCapture = barcodeCapture;
    }

    public static BarcodeCaptureOverlay newInstance(BarcodeCapture barcodeCapture, DataCaptureView view) {
        BarcodeCaptureOverlay overlay = new BarcodeCaptureOverlay(barcodeCapture);
        if (view != null) view.addOverlay(overlay);
        return overlay;
    }

    public boolean getShouldShowScanAreaGuides() {
        return shouldShowScanAreaGuides;
    }

    public void setShouldShowScanAreaGuides(boolean show) {
        shouldShowScanAreaGuides = show;
    }
}
