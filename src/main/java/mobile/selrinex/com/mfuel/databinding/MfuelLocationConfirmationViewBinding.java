/*
 * Binds the five child views of the location confirmation layout to typed fields, so callers can
 * reach them without repeated lookups. Callers get an instance either from inflate, which builds
 * the layout and then binds it, or from bind on a view that was inflated elsewhere. Both routes
 * end in the single private constructor. bind checks each child in a fixed order and fails on the
 * first one that is absent, so a returned instance holds a non-null reference in every field.
 */
package mobile.selrinex.com.mfuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobile.selrinex.com.mfuel.R;

public final class MfuelLocationConfirmationViewBinding implements ViewBinding {
  /**
   * The root the layout was inflated as. getRoot returns it, so the binding can be handed to code
   * that only knows the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConnectToPump;

  @NonNull
  public final ConstraintLayout constraintLayoutButtons;

  @NonNull
  public final View constraintLayoutButtonsDivider;

  @NonNull
  public final RecyclerView rcvStoreInfo;

  @NonNull
  public final TextView tvLearnMore;

  private MfuelLocationConfirmationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConnectToPump, @NonNull ConstraintLayout constraintLayoutButtons,
      @NonNull View constraintLayoutButtonsDivider, @NonNull RecyclerView rcvStoreInfo,
      @NonNull TextView tvLearnMore) {
    this.rootView = rootView;
    this.btnConnectToPump = btnConnectToPump;
    this.constraintLayoutButtons = constraintLayoutButtons;
    this.constraintLayoutButtonsDivider = constraintLayoutButtonsDivider;
    this.rcvStoreInfo = rcvStoreInfo;
    this.tvLearnMore = tvLearnMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfuelLocationConfirmationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfuelLocationConfirmationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than the parent; the addView below then attaches it. Passing attachToParent true
    // with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.mfuel_location_confirmation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfuelLocationConfirmationViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still naming the view that was not found,
    // which skips the constructor call.
    missingId: {
      id = R.id.btnConnectToPump;
      Button btnConnectToPump = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectToPump == null) {
        break missingId;
      }

      id = R.id.constraintLayoutButtons;
      ConstraintLayout constraintLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutButtons == null) {
        break missingId;
      }

      id = R.id.constraintLayoutButtonsDivider;
      View constraintLayoutButtonsDivider = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutButtonsDivider == null) {
        break missingId;
      }

      id = R.id.rcvStoreInfo;
      RecyclerView rcvStoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcvStoreInfo == null) {
        break missingId;
      }

      id = R.id.tvLearnMore;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new MfuelLocationConfirmationViewBinding((ConstraintLayout) rootView,
          btnConnectToPump, constraintLayoutButtons, constraintLayoutButtonsDivider, rcvStoreInfo,
          tvLearnMore);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/entry
    // name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
