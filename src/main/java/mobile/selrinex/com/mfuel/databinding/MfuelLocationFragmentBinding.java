/*
 * Binds the location fragment layout's views, including a nested confirmation screen, to typed
 * fields. inflate builds the layout from its resource and hands it to bind. bind resolves each
 * required child in a fixed order and throws on the first one that is absent. The nested screen is
 * wrapped by calling MfuelLocationConfirmationViewBinding.bind on the child it finds, so a
 * successful bind yields both this binding and a fully resolved inner binding. A failure inside
 * the nested bind propagates with the inner view's id.
 */
package mobile.selrinex.com.mfuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobile.selrinex.com.mfuel.R;

public final class MfuelLocationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button enableServiceBtn;

  @NonNull
  public final TextView findingGasStationTV;

  @NonNull
  public final ImageView locationCircleIV;

  /**
   * Inner binding for the confirmation screen child. Its own getRoot returns the child view found
   * under the locationConfirmationScreen id.
   */
  @NonNull
  public final MfuelLocationConfirmationViewBinding locationConfirmationScreen;

  /**
   * Same object as rootView: bind assigns the root itself here rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout locationFragment;

  @NonNull
  public final ImageView locationIconRedIV;

  /**
   * A ConstraintLayout Group. Changing a Group's visibility applies to the views it references in
   * the layout.
   */
  @NonNull
  public final Group locationServiceGroup;

  @NonNull
  public final Group locationServiceProgressGroup;

  @NonNull
  public final TextView locationServicesRequiredTV;

  @NonNull
  public final ProgressBar progressBar;

  private MfuelLocationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button enableServiceBtn, @NonNull TextView findingGasStationTV,
      @NonNull ImageView locationCircleIV,
      @NonNull MfuelLocationConfirmationViewBinding locationConfirmationScreen,
      @NonNull ConstraintLayout locationFragment, @NonNull ImageView locationIconRedIV,
      @NonNull Group locationServiceGroup, @NonNull Group locationServiceProgressGroup,
      @NonNull TextView locationServicesRequiredTV, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.enableServiceBtn = enableServiceBtn;
    this.findingGasStationTV = findingGasStationTV;
    this.locationCircleIV = locationCircleIV;
    this.locationConfirmationScreen = locationConfirmationScreen;
    this.locationFragment = locationFragment;
    this.locationIconRedIV = locationIconRedIV;
    this.locationServiceGroup = locationServiceGroup;
    this.locationServiceProgressGroup = locationServiceProgressGroup;
    this.locationServicesRequiredTV = locationServicesRequiredTV;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfuelLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfuelLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attaching happens in the next step, and
    // only when requested. Passing attachToParent true with no parent fails at addView.
    View root = inflater.inflate(R.layout.mfuel_location_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfuelLocationFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves id pointing at the view that was not found and jumps past the
    // constructor to the error path.
    missingId: {
      id = R.id.enableServiceBtn;
      Button enableServiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (enableServiceBtn == null) {
        break missingId;
      }

      id = R.id.findingGasStationTV;
      TextView findingGasStationTV = ViewBindings.findChildViewById(rootView, id);
      if (findingGasStationTV == null) {
        break missingId;
      }

      id = R.id.locationCircleIV;
      ImageView locationCircleIV = ViewBindings.findChildViewById(rootView, id);
      if (locationCircleIV == null) {
        break missingId;
      }

      id = R.id.locationConfirmationScreen;
      // Looked up as a plain View because the field stores a binding rather than the view. The
      // nested bind below checks this view's five children.
      View locationConfirmationScreen = ViewBindings.findChildViewById(rootView, id);
      if (locationConfirmationScreen == null) {
        break missingId;
      }
      // Runs before the remaining outer checks. If both an inner child and, for example,
      // progressBar are absent, the exception names the inner child. The nested bind also casts
      // this child to ConstraintLayout.
      MfuelLocationConfirmationViewBinding binding_locationConfirmationScreen = MfuelLocationConfirmationViewBinding.bind(locationConfirmationScreen);

      // No lookup or null check is done here: the root itself is the fragment's ConstraintLayout.
      // The cast throws ClassCastException for any other root type.
      ConstraintLayout locationFragment = (ConstraintLayout) rootView;

      id = R.id.locationIconRedIV;
      ImageView locationIconRedIV = ViewBindings.findChildViewById(rootView, id);
      if (locationIconRedIV == null) {
        break missingId;
      }

      id = R.id.locationServiceGroup;
      Group locationServiceGroup = ViewBindings.findChildViewById(rootView, id);
      if (locationServiceGroup == null) {
        break missingId;
      }

      id = R.id.locationServiceProgressGroup;
      Group locationServiceProgressGroup = ViewBindings.findChildViewById(rootView, id);
      if (locationServiceProgressGroup == null) {
        break missingId;
      }

      id = R.id.locationServicesRequiredTV;
      TextView locationServicesRequiredTV = ViewBindings.findChildViewById(rootView, id);
      if (locationServicesRequiredTV == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new MfuelLocationFragmentBinding((ConstraintLayout) rootView, enableServiceBtn,
          findingGasStationTV, locationCircleIV, binding_locationConfirmationScreen,
          locationFragment, locationIconRedIV, locationServiceGroup, locationServiceProgressGroup,
          locationServicesRequiredTV, progressBar);
    }
    // Reached only through a break; converts the recorded numeric id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
