/*
 * Item barcode whose unit price gains a final digit taken from priceEnd.
 */
package com.sytevel.selfscan.barcodeparser.barcodes;

public class PriceEndBarcode extends ItemBarcode {

	public Double getPriceEnd() {
		return getDouble("priceEnd");
	}
	
	@Override
	public Double getUnitPrice() {
		Double unitPrice = super.getUnitPrice();
		if (unitPrice != null && getPriceEnd() != null) {
			// Multiplies the signed base price by ten and adds the whole part of priceEnd, so 12.5
			// with priceEnd 9.7 gives 134.0.
			unitPrice = unitPrice * 10 + getPriceEnd().intValue();
		}
		return unitPrice;
	}

}
