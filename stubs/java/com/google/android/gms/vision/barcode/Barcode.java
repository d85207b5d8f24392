// Stand-in for Play Services Mobile Vision (see ../Tracker.java): a detected barcode, its format code
// and raw value.
package com.google.android.gms.vision.barcode;

public class Barcode {
    public int format;
    public String rawValue;
}
