/*
 * Holds the choices for printing one photo: product, finish, crop, rotation and quantity.
 * isLowResolution checks a cropped, rotated photo against a product's minimum pixel size. getPrice
 * combines the product's tier price with the finish surcharge. It is Parcelable and nests
 * PrintProduct, PrintFinish and CropData as parcelables.
 */
package com.selrinex.mobile.photo.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;

public class PrintOptions implements Parcelable {

	public PrintProduct printProduct;
	@Nullable
	public PrintFinish selectedFinish;
	public CropData cropData;
	public Rotation rotation;
	public int quantity;

	public PrintOptions(@Nullable PrintProduct printProduct) {
		this(printProduct, new CropData.Builder().build());
	}

	public PrintOptions(@Nullable PrintProduct printProduct, @NonNull CropData cropData) {
		this.printProduct = printProduct;
		this.cropData = cropData;
		// Quantity stays 0 and no finish is selected until they are set, so getPrice returns 0 for
		// new options.
		this.rotation = Rotation.ZERO;
	}

	@NonNull
	public static Creator<PrintOptions> CREATOR = new Creator<PrintOptions>() {
		@NonNull
		@Override
		public PrintOptions createFromParcel(Parcel source) {
			return new PrintOptions(source);
		}

		@NonNull
		@Override
		public PrintOptions[] newArray(int size) {
			return new PrintOptions[size];
		}
	};

	public static boolean isLowResolution(Photo photo, PrintProduct product, CropData cropData, Rotation rotation) {
		int finalHeight;
		int finalWidth;

		// At 90 or 270 degrees the photo's width and height swap roles before the crop fractions
		// are applied.
		if (rotation == Rotation.ZERO || rotation == Rotation.ONE_EIGHTY) {
			finalWidth = Math.round(photo.getWidth() * cropData.percentWidth);
			finalHeight = Math.round(photo.getHeight() * cropData.percentHeight);
		} else {
			finalHeight = Math.round(photo.getWidth() * cropData.percentHeight);
			finalWidth = Math.round(photo.getHeight() * cropData.percentWidth);
		}

		int minWidth = product.requiredMinimumWidthPixels;
		int minHeight = product.requiredMinimumHeightPixels;
		boolean lowResolution = false;

		// When the crop and the minimum share an orientation, sides are compared directly;
		// otherwise they are compared crosswise so the print can turn. For example, a 2000x3000
		// crop against an 1800x1200 minimum checks 3000<1800 and 2000<1200, so it is not low
		// resolution.
		if (finalWidth > finalHeight && minWidth > minHeight || finalHeight > finalWidth && minHeight > minWidth) {
			lowResolution = finalWidth < minWidth || finalHeight < minHeight;
		} else lowResolution = finalHeight < minWidth || finalWidth < minHeight;
		return lowResolution;
	}

	@NonNull
	public BigDecimal getPrice(int pricingTierQuantity) {
		// For example, quantity 3, tier price 0.29 and finish price 0.10 give 3 × 0.39 = 1.17.
		return selectedFinish == null ? new BigDecimal(0) : new BigDecimal(quantity).multiply(printProduct.getPrintPrice(pricingTierQuantity).add(selectedFinish.price));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public void setSelectedFinish(String finishName) {
		// Falls back to the product's first finish when no finish name matches.
		this.selectedFinish = printProduct.getPrintFinish(finishName);
	}

	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags) {
		dest.writeParcelable(printProduct, 0);
		dest.writeParcelable(selectedFinish, 0);
		dest.writeParcelable(cropData, 0);
		dest.writeSerializable(rotation);
		dest.writeInt(quantity);
	}

	private PrintOptions(@NonNull Parcel source) {
		printProduct = source.readParcelable(PrintProduct.class.getClassLoader());
		selectedFinish = source.readParcelable(PrintFinish.class.getClassLoader());
		cropData = source.readParcelable(CropData.class.getClassLoader());
		rotation = (Rotation) source.readSerializable();
		quantity = source.readInt();
	}
}
