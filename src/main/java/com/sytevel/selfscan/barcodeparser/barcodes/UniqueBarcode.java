/*
 * Price-end item barcode that starts with unique set to TRUE, so isUnique reports true unless the
 * value is replaced.
 */
package com.sytevel.selfscan.barcodeparser.barcodes;

public class UniqueBarcode extends PriceEndBarcode {

    public UniqueBarcode() {
        this.putValue("unique", Boolean.TRUE);
    }
}
