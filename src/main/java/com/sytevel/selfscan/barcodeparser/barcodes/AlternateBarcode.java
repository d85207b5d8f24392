/*
 * Adds no members; it differs from BarcodeValues only by its type.
 */
package com.sytevel.selfscan.barcodeparser.barcodes;

import com.sytevel.selfscan.barcodeparser.BarcodeValues;

public class AlternateBarcode extends BarcodeValues {
}
