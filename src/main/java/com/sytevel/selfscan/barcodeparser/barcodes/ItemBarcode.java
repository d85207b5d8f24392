/*
 * Item barcode values with typed getters over the inherited key-value store. The isVisible and
 * isItemLookup flags default to true, and a sign flag negates the total, unit price and sale
 * price. The no-argument constructor passes addAliases a map from alternative key names to target
 * key names, such as price to unitprice and sign to negative.
 */
package com.sytevel.selfscan.barcodeparser.barcodes;

import java.util.HashMap;

import com.sytevel.selfscan.barcodeparser.BarcodeValues;

public class ItemBarcode extends BarcodeValues {

	/**
	 * Stores the scanned text as both the raw and the parsed value. It does not call the
	 * no-argument constructor, so no aliases are registered on this path.
	 */
	public ItemBarcode(String barcode) {
		this.setRawValue(barcode);
		this.setParsedValue(barcode);
	}



	public ItemBarcode() {
		HashMap<String, String> aliases = new HashMap<>();

		aliases.put("initialamount", "defaultquantity");
		aliases.put("initialquantity", "defaultquantity");
		aliases.put("unitcount", "innerquantity");
		aliases.put("quantity", "innerquantity");
		aliases.put("zeropriceretreivefromdb", "ignorezeroprice");
		aliases.put("uniquebarcode", "unique");
		aliases.put("showitemonscreen", "visible");
		aliases.put("noduplication", "prohibitduplication");
		aliases.put("date", "expirationdate");
		aliases.put("alloweddiscount", "discountrestriction");
		aliases.put("messagenumber", "itemmessage");
		aliases.put("tag", "itemmessage");
		aliases.put("senditemtopos", "sendtopos");

		aliases.put("price", "unitprice");
		aliases.put("sign", "negative");

		addAliases(aliases);
	}

	/**
	 * When negative is true the stored total is negated, so 2.5 becomes -2.5. A missing sign
	 * leaves the total as stored, and a missing total stays null.
	 */
	public Double getTotal() {
		Boolean negative = isNegative();
		Double total = getDouble("total");
		if (negative != null && total != null) {
			total = negative ? -total : total;
		}
		return total;
	}

	/**
	 * An absent unique flag counts as false and the result is a primitive, while isVisible and
	 * isItemLookup below return TRUE when their flag is absent.
	 */
	public boolean isUnique() {
		Boolean unique = getBoolean("unique");
		if (unique != null) {
			return unique;
		}		
		return false;
	}
	
	public Boolean isVisible() {
		Boolean visible = getBoolean("visible");
		if (visible != null) {
			return visible;
		}
		return Boolean.TRUE;
	}
	
	public Double getWeight() {
		return getDouble("weight");
	}
	
	public Boolean getAllowDuplication() {
		return getBoolean("allowDuplication");
	}
	
	public String getDepartment() {
		return getString("department");
	}

	public Long getInnerQuantity() {
		return getLong("innerQuantity");
	}
	
	public Boolean isItemLookup() {
		Boolean itemLookup = getBoolean("itemLookup");
		if (itemLookup != null) {
			return itemLookup;
		}
		return Boolean.TRUE;
	}
	
	public Long getItemMessage() {
		return getLong("itemMessage");
	}
	
	public Boolean isNegative() {
		return getBoolean("negative");
	}

	/**
	 * Uses the same sign rule as getTotal, and PriceEndBarcode builds its price on this already
	 * signed value.
	 */
	public Double getUnitPrice() {
		Boolean negative = isNegative();
		Double unitPrice = getDouble("unitPrice");
		if (negative != null&& unitPrice != null) {
			unitPrice = negative ? -unitPrice : unitPrice;
		}
		return unitPrice;
	}


	public Double getSalePrice() {
		Boolean negative = isNegative();
		Double salePrice = getDouble("salePrice");
		if (negative != null && salePrice != null) {
			salePrice = negative ? -salePrice : salePrice;
		}
		return salePrice;
	}
}
