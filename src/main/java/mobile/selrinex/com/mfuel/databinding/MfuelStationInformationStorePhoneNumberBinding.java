/*
 * Binds a layout holding one IconLabelView for the store phone number. inflate builds the tree
 * unattached, optionally adds it to parent, then bind looks the view up by id. Success yields a
 * binding whose field is never null. Failure throws a NullPointerException carrying the resource
 * name of the id.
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

public final class MfuelStationInformationStorePhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconLabelView imageAndTextViewPhoneNumber;

  private MfuelStationInformationStorePhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconLabelView imageAndTextViewPhoneNumber) {
    this.rootView = rootView;
    this.imageAndTextViewPhoneNumber = imageAndTextViewPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfuelStationInformationStorePhoneNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfuelStationInformationStorePhoneNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. parent still shapes the layout parameters,
    // and the addView below requires it to be non-null.
    View root = inflater.inflate(R.layout.mfuel_station_information_store_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfuelStationInformationStorePhoneNumberBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imageAndTextViewPhoneNumber;
      // findChildViewById returns null when no child carries this id, which routes control to the
      // exception below.
      IconLabelView imageAndTextViewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (imageAndTextViewPhoneNumber == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, after the child lookup has succeeded.
      return new MfuelStationInformationStorePhoneNumberBinding((ConstraintLayout) rootView,
          imageAndTextViewPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
