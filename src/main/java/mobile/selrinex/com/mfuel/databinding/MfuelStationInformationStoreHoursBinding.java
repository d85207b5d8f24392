/*
 * Binds a layout whose only looked-up child is one IconLabelView for store hours. bind finds that
 * view by id and wraps it with the root, or throws a NullPointerException naming the id when it is
 * absent. The inflate overloads simply feed a freshly inflated tree into bind.
 */
package mobile.selrinex.com.mfuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobile.selrinex.com.mfuel.R;
import mobile.selrinex.com.mfuel.views.IconLabelView;

public final class MfuelStationInformationStoreHoursBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconLabelView imageAndTextViewStoreHours;

  private MfuelStationInformationStoreHoursBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconLabelView imageAndTextViewStoreHours) {
    this.rootView = rootView;
    this.imageAndTextViewStoreHours = imageAndTextViewStoreHours;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfuelStationInformationStoreHoursBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfuelStationInformationStoreHoursBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView means parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mfuel_station_information_store_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfuelStationInformationStoreHoursBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imageAndTextViewStoreHours;
      IconLabelView imageAndTextViewStoreHours = ViewBindings.findChildViewById(rootView, id);
      if (imageAndTextViewStoreHours == null) {
        break missingId;
      }

      // The root cast happens after the lookup succeeds, so a root that is not a ConstraintLayout
      // yields a ClassCastException rather than the missing-view message.
      return new MfuelStationInformationStoreHoursBinding((ConstraintLayout) rootView,
          imageAndTextViewStoreHours);
    }
    // With a single lookup, the reported name is always that of imageAndTextViewStoreHours.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
