/*
 * Backs one thumbnail in a product image gallery. It exposes the image URL, a position label built
 * from the index and the image count, and an observable alpha that dims unselected thumbnails.
 * Selection state drives alpha through setSelected, which the constructor also calls so alpha
 * matches the initial state.
 */
package com.selrinex.mobile.selrinex.activity.find.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableFloat;

import com.selrinex.mobile.core.i18n.FormattedString;
import com.selrinex.mobile.selrinex.R;
import com.selrinex.mobile.selrinex.activity.ViewCallback;
import com.selrinex.mobile.products.models.Image;

public class ProductImageViewModel {

	/**
	 * Observable so bound views update opacity automatically whenever selection changes.
	 */
	private final ObservableFloat alpha;
	private final Image image;
	private final int index;
	private boolean selected;

	public ProductImageViewModel(@NonNull Image image, int index, boolean selected) {
		this.image = image;
		this.index = index;
		this.alpha = new ObservableFloat(1.0f);
		setSelected(selected);
	}

	@NonNull
	public ObservableFloat getAlpha() {
		return alpha;
	}

	@NonNull
	public FormattedString getIndexLabel() {
		// Formats the index with the image count, for example index 2 of 5 images feeds 2 and 5
		// into the format string.
		return FormattedString.format(R.string.format_image_index, index, image.getImageCount());
	}

	@NonNull
	public String getImageUrl() {
		return image.getUrl();
	}

	public int getIndex() {
		if (!selected) {
			// reselect if not currently selected
			setSelected(true);
		}
		return index;
	}

	/**
	 * Selected thumbnails are fully opaque at 1.0 and unselected ones are dimmed to 0.5.
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
		this.alpha.set(selected ? 1.0f : 0.5f);
	}

	public interface ImageSelectionListener extends ViewCallback {

		void onImageSelected(int index);

	}

}
