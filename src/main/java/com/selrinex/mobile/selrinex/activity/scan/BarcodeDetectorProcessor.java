/*
 * Forwards each barcode a Mobile Vision detector starts tracking to one BarcodeResultListener; as
 * a per-item Tracker it only handles an item's first appearance, not later updates.
 */
package com.selrinex.mobile.selrinex.activity.scan;

import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

public class BarcodeDetectorProcessor extends Tracker<Barcode> {

    private BarcodeResultListener listener;

    public BarcodeDetectorProcessor(BarcodeResultListener listener) {
        this.listener = listener;
    }

    /** 
     * Called by the detector to deliver detected barcode items.
     */
    @Override
    public void onNewItem(int k, Barcode barcode) {
        // The tracking id k is ignored, and a null barcode is dropped so the listener never
        // receives null.
        if (null != barcode) {
            listener.onBarcodeDetected(barcode);
        }
    }

    public interface BarcodeResultListener {
        void onBarcodeDetected(Barcode barcode);
    }
}
