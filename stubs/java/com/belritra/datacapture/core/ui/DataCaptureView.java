/*
 * Stand-in for the barcode scanner SDK (a device/camera SDK that no registry serves): a plain
 * replacement with only the members the app calls. No camera frames are processed and no licence
 * is granted: the licence check refuses every key, so nothing is ever scanned through it.
 */
package com.belritra.datacapture.core.ui;

import android.content.Context;
import android.widget.FrameLayout;

import com.belritra.datacapture.barcode.ui.overlay.BarcodeCaptureOverlay;
import com.belritra.datacapture.core.capture.DataCaptureContext;
import com.belritra.datacapture.core.common.geometry.MarginsWithUnit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The camera preview of a capture context: an empty frame that keeps its overlays and scan area. */
public class DataCaptureView extends FrameLayout {
    private final DataCaptureContext dataCaptureContext;
    private final Map<String, Object> properties = new HashMap<>();
    private final List<BarcodeCaptureOverlay> overlays = new ArrayList<>();
    private MarginsWithUnit scanAreaMargins;

    private DataCaptureView(Context context, DataCaptureContext dataCaptureContext) {
        super(context);
        this.dataCaptureContext = dataCaptureContext;
    }

    public static DataCaptureView newInstance(Context context, DataCaptureContext dataCaptureContext) {
        return new DataCaptureView(context, dataCaptureContext);
    }

    public void setProperty(String name, Object value) {
        properties.put(name, value);
    }

    public MarginsWithUnit getScanAreaMargins() {
        return scanAreaMargins;
    }

    public void setScanAreaMargins(MarginsWithUnit margins) {
        scanAreaMargins = margins;
    }

    public void addOverlay(BarcodeCaptureOverlay overlay) {
        overlays.add(overlay);
    }
}
