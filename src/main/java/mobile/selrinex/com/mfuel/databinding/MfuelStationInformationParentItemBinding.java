/*
 * Binds a row layout that holds an indicator image, a title text and two plain divider views. bind
 * looks up the four children in order, stops at the first absent one and throws with its resource
 * name. Otherwise it wraps them together with the root, which must be a ConstraintLayout. The
 * single-argument inflate passes a null parent, so the row is neither attached nor given parent
 * layout parameters.
 */
package mobile.selrinex.com.mfuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobile.selrinex.com.mfuel.R;

public final class MfuelStationInformationParentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGroupIndicator;

  @NonNull
  public final TextView tvStoreAmenitiesGroupTitle;

  /**
   * The dividers are typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewGreyDivider;

  @NonNull
  public final View viewGreyDivider2;

  private MfuelStationInformationParentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGroupIndicator, @NonNull TextView tvStoreAmenitiesGroupTitle,
      @NonNull View viewGreyDivider, @NonNull View viewGreyDivider2) {
    this.rootView = rootView;
    this.ivGroupIndicator = ivGroupIndicator;
    this.tvStoreAmenitiesGroupTitle = tvStoreAmenitiesGroupTitle;
    this.viewGreyDivider = viewGreyDivider;
    this.viewGreyDivider2 = viewGreyDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfuelStationInformationParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfuelStationInformationParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attaching happens through addView, which needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mfuel_station_information_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfuelStationInformationParentItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivGroupIndicator;
      ImageView ivGroupIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupIndicator == null) {
        break missingId;
      }

      id = R.id.tvStoreAmenitiesGroupTitle;
      TextView tvStoreAmenitiesGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAmenitiesGroupTitle == null) {
        break missingId;
      }

      id = R.id.viewGreyDivider;
      View viewGreyDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewGreyDivider == null) {
        break missingId;
      }

      // The two dividers need distinct ids. A layout with only the first divider passes the
      // previous lookup and fails here, reporting viewGreyDivider2.
      id = R.id.viewGreyDivider2;
      View viewGreyDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewGreyDivider2 == null) {
        break missingId;
      }

      return new MfuelStationInformationParentItemBinding((ConstraintLayout) rootView,
          ivGroupIndicator, tvStoreAmenitiesGroupTitle, viewGreyDivider, viewGreyDivider2);
    }
    // The id left by the failed lookup is turned into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
