/*
 * Binds an existing PhotoSummaryItem root to its item_cost and item_description TextViews and
 * exposes both as public fields. Only bind is offered, so the caller must already have the root
 * view. A missing child id is reported by name in a NullPointerException.
 */
package com.selrinex.mobile.photo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrinex.mobile.selrinex.photo.R;
import com.selrinex.mobile.photo.view.PhotoSummaryItem;

/**
 * Represents the binding class for the {@link PhotoSummaryItem} layout.
 */
public final class PhotoSummaryItemBinding implements ViewBinding {
  @NonNull
  private final PhotoSummaryItem rootView;

  @NonNull
  public final TextView itemCost;

  @NonNull
  public final TextView itemDescription;

  private PhotoSummaryItemBinding(@NonNull PhotoSummaryItem rootView, @NonNull TextView itemCost,
      @NonNull TextView itemDescription) {
    this.rootView = rootView;
    this.itemCost = itemCost;
    this.itemDescription = itemDescription;
  }

  @Override
  @NonNull
  public PhotoSummaryItem getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoSummaryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_cost;
      TextView itemCost = ViewBindings.findChildViewById(rootView, id);
      if (itemCost == null) {
        break missingId;
      }

      id = R.id.item_description;
      TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root of another type therefore
      // fails with ClassCastException, not the missing-view message.
      return new PhotoSummaryItemBinding((PhotoSummaryItem) rootView, itemCost, itemDescription);
    }
    // If both children are absent, item_cost is named because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
