/*
 * PosBarcode subtype with no members; it keeps the inherited posNumber default of -1.
 */
package com.sytevel.selfscan.barcodeparser.barcodes;

public class PosNumberedBarcode extends PosBarcode {

}
