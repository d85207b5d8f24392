/*
 * Stand-in for the barcode scanner SDK (a device/camera SDK that no registry serves): a plain
 * replacement with only the members the app calls. No camera frames are processed and no licence
 * is granted: the licence check refuses every key, so nothing is ever scanned through it.
 */
package com.belritra.datacapture.barcode.capture;

import com.belritra.datacapture.core.capture.DataCaptureContext;
import com.belritra.datacapture.core.common.feedback.Feedback;
import com.belritra.datacapture.core.source.CameraSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * The barcode capture mode. Its listeners are told of barcodes only under a licensed context,
 * which this stand-in never has.
 */
public final class BarcodeCapture {
    private final DataCaptureContext context;
    private final BarcodeCaptureSettings settings;
    private final List<BarcodeCaptureListener> listeners = new ArrayList<>();
    private final CaptureFeedback feedback = new CaptureFeedback();
    private boolean enabled = true;

    private BarcodeCapture(DataCaptureContext context, BarcodeCaptureSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    public static BarcodeCapture forDataCaptureContext(DataCaptureContext context, BarcodeCaptureSettings settings) {
        return new BarcodeCapture(context, settings);
    }

    public static CameraSettings createRecommendedCameraSettings() {
        return new CameraSettings();
    }

    public CaptureFeedback getFeedback() {
        return feedback;
    }

    public void addListener(BarcodeCaptureListener listener) {
        listeners.add(listener);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public static final class CaptureFeedback {
        private Feedback success;

        public Feedback getSuccess() {
            return success;
        }

        public void setSuccess(Feedback success) {
            this.success = success;
        }
    }
}
