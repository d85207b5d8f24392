/*
 * Binds the twelve named child views of the location view layout to typed fields: two Groups,
 * three ImageViews and seven TextViews, under a ConstraintLayout root. Instances come only from
 * bind, called either directly or through inflate, which inflates the layout resource first. bind
 * looks up each child in declaration order, stops at the first one that is absent and throws a
 * NullPointerException naming it. As a result, every field of a returned instance is non-null and,
 * being final, stays fixed for the instance's lifetime.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobile.selrinex.com.mfuel.R;

public final class MfuelLocationViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view the layout lists as a
   * member.
   */
  @NonNull
  public final Group groupNoParticipatingStation;

  /**
   * Bound independently of groupNoParticipatingStation; the binding itself sets no visibility on
   * either Group.
   */
  @NonNull
  public final Group groupParticipatingStation;

  @NonNull
  public final ImageView ivLocationCircle;

  @NonNull
  public final ImageView ivNoParticipatingStation;

  @NonNull
  public final ImageView ivParticipatingStation;

  @NonNull
  public final TextView storeAddressTV;

  @NonNull
  public final TextView storeNameTV;

  @NonNull
  public final TextView tvClosestParticipatingStation;

  @NonNull
  public final TextView tvClosestParticipatingStationAddress;

  @NonNull
  public final TextView tvClosestParticipatingStationName;

  @NonNull
  public final TextView tvNoParticipatingStation;

  @NonNull
  public final TextView tvParticipatingStation;

  /**
   * Private, so only bind can create an instance. This guarantees every argument was checked for
   * null first.
   */
  private MfuelLocationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupNoParticipatingStation, @NonNull Group groupParticipatingStation,
      @NonNull ImageView ivLocationCircle, @NonNull ImageView ivNoParticipatingStation,
      @NonNull ImageView ivParticipatingStation, @NonNull TextView storeAddressTV,
      @NonNull TextView storeNameTV, @NonNull TextView tvClosestParticipatingStation,
      @NonNull TextView tvClosestParticipatingStationAddress,
      @NonNull TextView tvClosestParticipatingStationName,
      @NonNull TextView tvNoParticipatingStation, @NonNull TextView tvParticipatingStation) {
    this.rootView = rootView;
    this.groupNoParticipatingStation = groupNoParticipatingStation;
    this.groupParticipatingStation = groupParticipatingStation;
    this.ivLocationCircle = ivLocationCircle;
    this.ivNoParticipatingStation = ivNoParticipatingStation;
    this.ivParticipatingStation = ivParticipatingStation;
    this.storeAddressTV = storeAddressTV;
    this.storeNameTV = storeNameTV;
    this.tvClosestParticipatingStation = tvClosestParticipatingStation;
    this.tvClosestParticipatingStationAddress = tvClosestParticipatingStationAddress;
    this.tvClosestParticipatingStationName = tvClosestParticipatingStationName;
    this.tvNoParticipatingStation = tvNoParticipatingStation;
    this.tvParticipatingStation = tvParticipatingStation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfuelLocationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfuelLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached first so that bind always receives the layout's own root. When
    // attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.mfuel_location_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfuelLocationViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block acting as a single error exit: each break leaves id set to the child that was
    // not found. For example, if storeNameTV is absent, the first six lookups succeed, id becomes
    // R.id.storeNameTV, and the break skips the remaining five lookups and the constructor.
    missingId: {
      id = R.id.groupNoParticipatingStation;
      Group groupNoParticipatingStation = ViewBindings.findChildViewById(rootView, id);
      if (groupNoParticipatingStation == null) {
        break missingId;
      }

      id = R.id.groupParticipatingStation;
      Group groupParticipatingStation = ViewBindings.findChildViewById(rootView, id);
      if (groupParticipatingStation == null) {
        break missingId;
      }

      id = R.id.ivLocationCircle;
      ImageView ivLocationCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationCircle == null) {
        break missingId;
      }

      id = R.id.ivNoParticipatingStation;
      ImageView ivNoParticipatingStation = ViewBindings.findChildViewById(rootView, id);
      if (ivNoParticipatingStation == null) {
        break missingId;
      }

      id = R.id.ivParticipatingStation;
      ImageView ivParticipatingStation = ViewBindings.findChildViewById(rootView, id);
      if (ivParticipatingStation == null) {
        break missingId;
      }

      id = R.id.storeAddressTV;
      TextView storeAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressTV == null) {
        break missingId;
      }

      id = R.id.storeNameTV;
      TextView storeNameTV = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTV == null) {
        break missingId;
      }

      id = R.id.tvClosestParticipatingStation;
      TextView tvClosestParticipatingStation = ViewBindings.findChildViewById(rootView, id);
      if (tvClosestParticipatingStation == null) {
        break missingId;
      }

      id = R.id.tvClosestParticipatingStationAddress;
      TextView tvClosestParticipatingStationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvClosestParticipatingStationAddress == null) {
        break missingId;
      }

      id = R.id.tvClosestParticipatingStationName;
      TextView tvClosestParticipatingStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvClosestParticipatingStationName == null) {
        break missingId;
      }

      id = R.id.tvNoParticipatingStation;
      TextView tvNoParticipatingStation = ViewBindings.findChildViewById(rootView, id);
      if (tvNoParticipatingStation == null) {
        break missingId;
      }

      id = R.id.tvParticipatingStation;
      TextView tvParticipatingStation = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipatingStation == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root type fails here with
      // ClassCastException even though all children were found.
      return new MfuelLocationViewBinding((ConstraintLayout) rootView, groupNoParticipatingStation,
          groupParticipatingStation, ivLocationCircle, ivNoParticipatingStation,
          ivParticipatingStation, storeAddressTV, storeNameTV, tvClosestParticipatingStation,
          tvClosestParticipatingStationAddress, tvClosestParticipatingStationName,
          tvNoParticipatingStation, tvParticipatingStation);
    }
    // Resolves the recorded id to a resource name. Reached only through one of the breaks above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
