/*
 * Pairs a photo with the print options chosen for it and an optional lifepicsId. Product, finish,
 * quantity and price are read through to those options, and the Parcelable form writes photo,
 * options and id in that order.
 */
package com.selrinex.mobile.photo.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.math.BigDecimal;

public class PhotoPrint implements Parcelable {

	@NonNull
	public static Creator<PhotoPrint> CREATOR = new Creator<PhotoPrint>() {
		@NonNull
		@Override
		public PhotoPrint createFromParcel(Parcel source) {
			return new PhotoPrint(source);
		}

		@NonNull
		@Override
		public PhotoPrint[] newArray(int size) {
			return new PhotoPrint[size];
		}
	};

	public Photo photo;
	public PrintOptions printOptions;
	public String lifepicsId;

	/**
	 * Read order (photo, then options, then lifepics id) must match writeToParcel.
	 */
	private PhotoPrint(@NonNull Parcel source) {
		photo = source.readParcelable(Photo.class.getClassLoader());
		printOptions = source.readParcelable(PrintOptions.class.getClassLoader());
		lifepicsId = source.readString();
	}

	public PhotoPrint(Photo photo) {
		// Starts from options with no product, the whole-image crop, rotation ZERO and quantity 0;
		// a product must be set before any finish or price lookup.
		this(photo, new PrintOptions(null));
	}

	public PhotoPrint(Photo photo, PrintOptions printOptions) {
		this.photo = photo;
		this.printOptions = printOptions;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The argument only chooses the pricing tier; the result is the options' own quantity times
	 * the tier price plus the finish price.
	 */
	public BigDecimal getPrice(int quantity) {
		return printOptions.getPrice(quantity);
	}

	public PrintFinish getPrintFinish() {
		return printOptions.selectedFinish;
	}

	public PrintProduct getPrintProduct() {
		return printOptions.printProduct;
	}

	public int getQuantity() {
		return printOptions.quantity;
	}

	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags) {
		dest.writeParcelable(photo, 0);
		dest.writeParcelable(printOptions, 0);
		dest.writeString(lifepicsId);
	}
}
