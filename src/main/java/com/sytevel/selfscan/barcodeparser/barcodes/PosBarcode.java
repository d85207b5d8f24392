package com.sytevel.selfscan.barcodeparser.barcodes;

import com.sytevel.selfscan.barcodeparser.BarcodeValues;

/**
 * Base for barcodes carrying a POS number.
 */
public class PosBarcode extends BarcodeValues {

	public PosBarcode() {
		putValue("posNumber", -1); // default when the barcode carries no POS number
	}
	public Integer getPosNumber() {
		return getInteger("posNumber");
	}
}
