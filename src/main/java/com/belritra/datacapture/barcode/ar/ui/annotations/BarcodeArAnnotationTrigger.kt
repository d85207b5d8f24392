package com.belritra.datacapture.barcode.ar.ui.annotations

/**
 * Enum that contains the different types available to trigger annotations.
 */
enum class BarcodeArAnnotationTrigger {
    /**
     * Only highlight tap.
     */
    HIGHLIGHT_TAP,

    /**
     * Both highlight tap and barcode scan.
     */
    HIGHLIGHT_TAP_AND_BARCODE_SCAN,
}
