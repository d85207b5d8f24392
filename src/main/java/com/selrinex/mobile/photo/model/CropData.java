/*
 * Holds a crop rectangle as fractions of the source photo, built through the nested Builder and
 * passed between components as a Parcelable. The builder starts at the whole image, with width and
 * height 1 and both offsets 0. The fields are final, so a changed crop needs a new builder.
 */
package com.selrinex.mobile.photo.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class CropData implements Parcelable {

	/**
	 * Each setter returns the same builder so calls chain; for example, new
	 * Builder().percentWidth(0.5f).build() keeps the full height.
	 */
	public static class Builder {
		private float percentHeight = 1;
		private float percentLeftOffset = 0;
		private float percentTopOffset = 0;
		private float percentWidth = 1;

		@NonNull
		public CropData build() {
			return new CropData(this);
		}

		@NonNull
		public Builder percentHeight(float percentHeight) {
			this.percentHeight = percentHeight;
			return this;
		}

		@NonNull
		public Builder percentLeftOffset(float percentLeftOffset) {
			this.percentLeftOffset = percentLeftOffset;
			return this;
		}

		@NonNull
		public Builder percentTopOffset(float percentTopOffset) {
			this.percentTopOffset = percentTopOffset;
			return this;
		}

		@NonNull
		public Builder percentWidth(float percentWidth) {
			this.percentWidth = percentWidth;
			return this;
		}
	}

	@NonNull
	public static Creator<CropData> CREATOR = new Creator<CropData>() {
		@NonNull
		@Override
		public CropData createFromParcel(Parcel source) {
			return new CropData(source);
		}

		@NonNull
		@Override
		public CropData[] newArray(int size) {
			return new CropData[size];
		}
	};

	/**
	 * A fraction of the photo's size, which isLowResolution multiplies by a pixel dimension; for
	 * example, 0.5 of 3000 px gives 1500.
	 */
	public final float percentHeight;

	public final float percentLeftOffset;
	public final float percentTopOffset;
	public final float percentWidth;

	private CropData(@NonNull Builder builder) {
		percentLeftOffset = builder.percentLeftOffset;
		percentTopOffset = builder.percentTopOffset;
		percentHeight = builder.percentHeight;
		percentWidth = builder.percentWidth;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags) {
		// The fields are written as left, top, width, height, which is not their declaration
		// order; the Parcel constructor reads in this same order and must change with it.
		dest.writeFloat(percentLeftOffset);
		dest.writeFloat(percentTopOffset);
		dest.writeFloat(percentWidth);
		dest.writeFloat(percentHeight);
	}

	private CropData(@NonNull Parcel source) {
		percentLeftOffset = source.readFloat();
		percentTopOffset = source.readFloat();
		percentWidth = source.readFloat();
		percentHeight = source.readFloat();
	}
}
