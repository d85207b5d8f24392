/*
 * Checked exception for barcode errors that carries only its detail message; Reason lists the
 * kinds of failure, and one constructor accepts a Reason.
 */
package com.sytevel.selfscan.helpers.error;

public class MDCBarcodeException extends Exception {
    public enum Reason {
        INVALID,
        INVALID_LENGTH,
        INVALID_PREFIX,
        AIM_INVALID_SECOND_CHAR,
        AIM_INVALID_THIRD_CHAR,
        UPCE_INVALID_NUMBER_SYSTEM
    };

    public MDCBarcodeException(
            String detailMessage,
            Reason reason) {
        super(detailMessage);
    }

    public MDCBarcodeException(String detailMessage) {
        super(detailMessage);
    }
}
