/*
 * Describes a finish that a print product offers, identified by an attribute id and a lowercase
 * name, with an optional surcharge price. Equality and hashing cover all three fields. It is
 * Parcelable so it can travel inside PrintOptions and PrintProduct.
 */
package com.selrinex.mobile.photo.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;

public class PrintFinish implements Parcelable {

	@NonNull
	public static Creator<PrintFinish> CREATOR = new Creator<PrintFinish>() {
		@NonNull
		@Override
		public PrintFinish createFromParcel(Parcel source) {
			return new PrintFinish(source);
		}

		@NonNull
		@Override
		public PrintFinish[] newArray(int size) {
			return new PrintFinish[size];
		}
	};

	public static final String GLOSSY = "glossy";
	public static final String MATTE = "matte";

	@Nullable
	public BigDecimal price;

	public String name;

	public String finishAttributeId;

	public PrintFinish(String finishAttributeId, String finishName, double price) {
		this(finishAttributeId, finishName, BigDecimal.valueOf(price));
	}

	public PrintFinish(String finishAttributeId, @NonNull String finishName, BigDecimal price) {
		// Lowercasing here lets the GLOSSY and MATTE constants, and PrintProduct.getPrintFinish,
		// which compares names with equals, match whatever case the source supplied.
		this.name = finishName.toLowerCase();
		this.price = price;
		this.finishAttributeId = finishAttributeId;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		PrintFinish that = (PrintFinish) o;

		if (!finishAttributeId.equals(that.finishAttributeId)) return false;
		// Two null prices count as equal, and BigDecimal.equals is scale-sensitive, so prices of
		// 1.5 and 1.50 make two finishes unequal.
		return name.equals(that.name) && !(price != null ? !price.equals(that.price) : that.price != null);
	}

	@Override
	public int hashCode() {
		int result = finishAttributeId.hashCode();
		result = 31 * result + name.hashCode();
		result = 31 * result + (price != null ? price.hashCode() : 0);
		return result;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags) {
		dest.writeString(finishAttributeId);
		dest.writeString(name);
		dest.writeSerializable(price);
	}

	private PrintFinish(@NonNull Parcel source) {
		finishAttributeId = source.readString();
		name = source.readString();
		price = (BigDecimal) source.readSerializable();
	}
}
