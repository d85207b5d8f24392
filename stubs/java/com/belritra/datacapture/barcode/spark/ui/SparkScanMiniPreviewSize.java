/*
 * Stand-in for the barcode scanner SDK (a device/camera SDK that no registry serves): only the
 * constants that the spark serializers map.
 */
package com.belritra.datacapture.barcode.spark.ui;

public enum SparkScanMiniPreviewSize {
    REGULAR,
    EXPANDED
}
