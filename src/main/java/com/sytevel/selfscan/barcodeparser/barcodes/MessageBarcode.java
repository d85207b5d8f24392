/*
 * Barcode values exposing the itemMessage entry as a string.
 */
package com.sytevel.selfscan.barcodeparser.barcodes;

import com.sytevel.selfscan.barcodeparser.BarcodeValues;

public class MessageBarcode extends BarcodeValues {
	public String getItemMessage() {
		return getString("itemMessage");
	}
}
