package com.sytevel.selfscan.barcodeparser.barcodes;

import java.util.HashMap;

import com.sytevel.selfscan.barcodeformatparser.FormatDescriber;
import com.sytevel.selfscan.barcodeparser.BarcodeValues;

/**
 * Reduces amount, price and percentage inputs to one liquidation value plus a type, 1 for
 * percentage and 2 for price.
 */
public class LiquidationBarcode extends ItemBarcode {

	private boolean hasEmbeddedPrice = false;
	private Double embeddedPrice = null;

	public LiquidationBarcode() {
		HashMap<String, String> aliases = new HashMap<>();

		aliases.put("value", "liquidationvalue");
		aliases.put("refbarcode", "embeddedbarcode");
		aliases.put("type", "liquidationtype");
		aliases.put("percentage", "liquidationpercentage");
		addAliases(aliases);
	}

	/**
	 * Method is used to determine exact values for the unified liquidation keys.
	 * The "amount", "liquidationPrice" and "liquidationPercentage" keys are folded into them.
	 */
	private void applyLiquidation() {
		// With no type set, the amount is taken as a price; otherwise the type field itself holds
		// the percentage, so type 30 becomes value 30.0 with type 1. Amount is then cleared so a
		// second pass does not reapply it.
		if (getAmount() != null) { // then assume value is either percentage or price
			if (getLiquidationType() == 0) {
				// type was not defined and hence all assigned values assumed as price
				setLiquidationValue(getAmount());
				setLiquidationType(2);
			} else { //assume value is percentage and percentage is in the liquidation type
				setLiquidationValue((double)getLiquidationType());
				setLiquidationType(1);
			}
			setAmount(null);
		}

		// price and percentage may be assigned as well; they are cleared once applied
		if (getLiquidationPrice() !=null) {
			setLiquidationType(2);
			setLiquidationValue(getLiquidationPrice());
			setLiquidationPrice(null);
		}

		if (getLiquidationPercentage() !=null) {
			setLiquidationType(1);
			setLiquidationValue(getLiquidationPercentage());
			setLiquidationPercentage(null);
		}
	}

	private void setLiquidationValue(Double amount) {
		putValue("liquidationvalue", amount);
	}
	private void setLiquidationPercentage(Double percentage) {
		putValue("liquidationpercentage", percentage);
	}
	private void setLiquidationPrice(Double amount) {
		putValue("liquidationPrice", amount);
	}
	private void setAmount(Double amount) {
		putValue("amount", amount);
	}
	public Double getAmount() {
		return getDouble("amount");
	}

	public Double getLiquidationPercentage() {
		return getDouble("liquidationPercentage");
	}

	public Double getLiquidationPrice() {
		return getDouble("liquidationPrice");
	}

	public int getLiquidationType() {
		Integer type = getInteger("liquidationType");
		return type == null ? 0 : type;
	}

	public Double getLiquidationValue() {
		return getDouble("liquidationValue");
	}


	public void setLiquidationType(int type) {
		putValue("liquidationtype", type);
	}

	@Override
	public void setParsedValue(String parsedValue) {
		// A value that parses as another format is reduced to that format's parsed value; a
		// price-end match also fixes the unit price.
		BarcodeValues embeddedItem = FormatDescriber.parse(parsedValue);
		if (embeddedItem != null) {
			if (embeddedItem instanceof  PriceEndBarcode) {
				hasEmbeddedPrice = true;
				embeddedPrice = ((PriceEndBarcode) embeddedItem).getUnitPrice();
			}
			// Stores the embedded item's parsed value instead of the input string.
			super.setParsedValue(embeddedItem.getParsedValue());
		} else {
			super.setParsedValue(parsedValue);
		}
	}

	@Override
	public void replaceValues(HashMap<String, Object> values) {
		super.replaceValues(values);
		// Runs after every bulk replace so the folded keys stay consistent with the new input.
		applyLiquidation();
	}

	@Override
	public void replaceDoubleValues(HashMap<String, Double> values) {
		super.replaceDoubleValues(values);
		applyLiquidation();
	}

	@Override
	public Double getUnitPrice() {
		// A price taken from an embedded price-end barcode takes precedence over any price field
		// and ignores the sign flag.
		if (hasEmbeddedPrice) {
			return embeddedPrice;
		} else {
			return super.getUnitPrice();
		}
	}
}
