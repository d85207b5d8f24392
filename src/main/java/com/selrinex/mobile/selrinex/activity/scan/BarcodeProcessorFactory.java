/*
 * Supplies trackers for a Mobile Vision MultiProcessor: each barcode the detector starts tracking
 * gets its own BarcodeDetectorProcessor, and all of them report to the one listener given here.
 */
package com.selrinex.mobile.selrinex.activity.scan;

import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

public class BarcodeProcessorFactory implements MultiProcessor.Factory<Barcode> {

    private final BarcodeDetectorProcessor.BarcodeResultListener listener;

    public BarcodeProcessorFactory(BarcodeDetectorProcessor.BarcodeResultListener listener) {
        this.listener = listener;
    }

    @Override
    public Tracker<Barcode> create(Barcode barcode) {
        // The barcode argument is unused, so every tracker created is identical.
        return new BarcodeDetectorProcessor(listener);
    }
}
