/*
 * Binds the four text views of the photo date display: day, month, year and time. inflate places
 * the layout's views under the given parent and binds that parent, so the parent becomes the root.
 * bind alone works on any tree that contains all four ids, and an instance exists only when every
 * view was found.
 */
package com.selrinex.mobile.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrinex.mobile.selrinex.photo.R;

public final class PhotoDateViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView photoDateViewDay;

  @NonNull
  public final TextView photoDateViewMonth;

  @NonNull
  public final TextView photoDateViewYear;

  @NonNull
  public final TextView photoTime;

  private PhotoDateViewBinding(@NonNull View rootView, @NonNull TextView photoDateViewDay,
      @NonNull TextView photoDateViewMonth, @NonNull TextView photoDateViewYear,
      @NonNull TextView photoTime) {
    this.rootView = rootView;
    this.photoDateViewDay = photoDateViewDay;
    this.photoDateViewMonth = photoDateViewMonth;
    this.photoDateViewYear = photoDateViewYear;
    this.photoTime = photoTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoDateViewBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in a fixed order: day, month, year, time. The first miss breaks out with
    // id set to that view, so only one missing id is reported even when several are absent.
    missingId: {
      id = R.id.photo_date_view_day;
      TextView photoDateViewDay = ViewBindings.findChildViewById(rootView, id);
      if (photoDateViewDay == null) {
        break missingId;
      }

      id = R.id.photo_date_view_month;
      TextView photoDateViewMonth = ViewBindings.findChildViewById(rootView, id);
      if (photoDateViewMonth == null) {
        break missingId;
      }

      id = R.id.photo_date_view_year;
      TextView photoDateViewYear = ViewBindings.findChildViewById(rootView, id);
      if (photoDateViewYear == null) {
        break missingId;
      }

      id = R.id.photo_time;
      TextView photoTime = ViewBindings.findChildViewById(rootView, id);
      if (photoTime == null) {
        break missingId;
      }

      return new PhotoDateViewBinding(rootView, photoDateViewDay, photoDateViewMonth,
          photoDateViewYear, photoTime);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PhotoDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the views have to be added to a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views go straight into parent. The returned view is not used, because bind searches
    // parent.
    inflater.inflate(R.layout.photo_confirmation_date_view, parent);
    return bind(parent);
  }
}
