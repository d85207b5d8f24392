/*
 * Describes one quantity band of a print product's price: a start and end quantity with a
 * per-print price. PrintProduct.getPrintPrice picks the first tier whose band contains the
 * quantity.
 */
package com.selrinex.mobile.photo.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.math.BigDecimal;

public class PricingTier implements Parcelable {

	public final boolean isEndTier;

	public final int endQuantity;

	public final int startQuantity;

	public final BigDecimal price;

	public PricingTier(int startQuantity, int endQuantity, double price) {
		this.startQuantity = startQuantity;
		this.endQuantity = endQuantity;
		// valueOf goes through the double's shortest decimal text, so 0.29 stays 0.29.
		this.price = BigDecimal.valueOf(price);
		// An end quantity of 0 marks an open-ended top tier; for example, start 25 with end 0
		// matches 25 prints and any count above that.
		this.isEndTier = endQuantity == 0;
	}

	public static final Creator<PricingTier> CREATOR = new Creator<PricingTier>() {
		@NonNull
		@Override
		public PricingTier createFromParcel(Parcel source) {
			return new PricingTier(source);
		}

		@NonNull
		@Override
		public PricingTier[] newArray(int size) {
			return new PricingTier[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags) {
		dest.writeInt(startQuantity);
		dest.writeInt(endQuantity);
		dest.writeSerializable(price);
		dest.writeInt(isEndTier ? 1 : 0);
	}

	private PricingTier(@NonNull Parcel source) {
		startQuantity = source.readInt();
		endQuantity = source.readInt();
		price = (BigDecimal) source.readSerializable();
		isEndTier = source.readInt() == 1;
	}
}
