/*
 * Receipt formats, each with the integer code that is sent as formatType: PDF is 0 and image is 1.
 */
package com.selrinex.mobile.serverapi.request.receipts;

public enum ViewDigitalReceiptFormat {
    FORMAT_PDF(0), FORMAT_IMAGE(1);

    public final int value;

    ViewDigitalReceiptFormat(int value) {
        this.value = value;
    }
}
