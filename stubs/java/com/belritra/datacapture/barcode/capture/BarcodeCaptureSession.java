/*
 * Stand-in for the barcode scanner SDK (a device/camera SDK that no registry serves): a plain
 * replacement with only the members the app calls. No camera frames are processed and no licence
 * is granted: the licence check refuses every key, so nothing is ever scanned through it.
 */
package com.belritra.datacapture.barcode.capture;

import com.belritra.datacapture.barcode.data.Barcode;

import java.util.ArrayList;
import java.util.List;

public final class BarcodeCaptureSession {
    private final List<Barcode> newlyRecognizedBarcodes = new ArrayList<>();

    public List<Barcode> getNewlyRecognizedBarcodes() {
        return newlyRecognizedBarcodes;
    }

    public void reset() {
        newlyRecognizedBarcodes.clear();
    }
}
