/*
 * Wraps an inflated amenity row layout so callers reach its children through typed fields instead
 * of repeated lookups. Both inflate overloads funnel into bind, which checks each required child
 * by id and either builds the binding or throws, naming the first id it could not find. The root
 * must be a ConstraintLayout, and the container field refers to that same root object.
 */
package mobile.selrinex.com.mfuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobile.selrinex.com.mfuel.R;

public final class MfuelStationInformationAmenitiesViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAmenityContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvAmenityLabel;

  private MfuelStationInformationAmenitiesViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAmenityContainer, @NonNull Guideline guideline,
      @NonNull TextView tvAmenityLabel) {
    this.rootView = rootView;
    this.clAmenityContainer = clAmenityContainer;
    this.guideline = guideline;
    this.tvAmenityLabel = tvAmenityLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfuelStationInformationAmenitiesViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfuelStationInformationAmenitiesViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters. Attaching is
    // done separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mfuel_station_information_amenities_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfuelStationInformationAmenitiesViewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // No lookup is made for the container because it is the root itself. A root of any other
      // type fails here with a ClassCastException rather than the missing-view error.
      ConstraintLayout clAmenityContainer = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvAmenityLabel;
      TextView tvAmenityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmenityLabel == null) {
        break missingId;
      }

      return new MfuelStationInformationAmenitiesViewBinding((ConstraintLayout) rootView,
          clAmenityContainer, guideline, tvAmenityLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // id/tvAmenityLabel when that is the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
