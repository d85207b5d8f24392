package mobile.selrinex.com.meijergo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobile.selrinex.com.meijergo.R;

/**
 * The binding class for the {@code shopandscan_nextgen_checkout_success} layout file.
 */
public final class ShopandscanNextgenCheckoutSuccessBinding implements ViewBinding {
  /**
   * This is the root of the inflated success layout; all five child views below must be present
   * under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view used for a button in the layout file.
   */
  @NonNull
  public final Button btnStartNewTrip;

  /**
   * A view used for an image in the layout file.
   */
  @NonNull
  public final ImageView ivTransferImage;

  /**
   * A view used for a text label in the layout file.
   */
  @NonNull
  public final TextView tvRetrieveMyCart;

  /**
   * A view used for a text label in the layout file.
   */
  @NonNull
  public final TextView tvTransferStatusMessage;

  /**
   * A view used for a text label in the layout file.
   */
  @NonNull
  public final TextView tvTroubleWithCartTransfer;

  private ShopandscanNextgenCheckoutSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStartNewTrip, @NonNull ImageView ivTransferImage,
      @NonNull TextView tvRetrieveMyCart, @NonNull TextView tvTransferStatusMessage,
      @NonNull TextView tvTroubleWithCartTransfer) {
    this.rootView = rootView;
    this.btnStartNewTrip = btnStartNewTrip;
    this.ivTransferImage = ivTransferImage;
    this.tvRetrieveMyCart = tvRetrieveMyCart;
    this.tvTransferStatusMessage = tvTransferStatusMessage;
    this.tvTroubleWithCartTransfer = tvTroubleWithCartTransfer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ShopandscanNextgenCheckoutSuccessBinding}.
   *
   * <p>The {@code null} parent will be used for {@code inflater}.</p>
   *
   * @param inflater the layout inflater for the root view in the binder.
   * @return the new instance of {@code ShopandscanNextgenCheckoutSuccessBinding}.
   */
  @NonNull
  public static ShopandscanNextgenCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ShopandscanNextgenCheckoutSuccessBinding}.
   *
   * <p>Whether or not the {@code parent} argument will be used depends on the
   * {@code attachToParent} argument.</p>
   *
   * @param inflater the layout inflater for the root view in the binder.
   * @param parent the parent view group that will become the parent to the root view for the new binding instance.
   * @param attachToParent if {@code true}, the inflated view will be added to the {@code parent},
   * and the {@code parent} argument will be used. If {@code false}, the {@code parent} will not
   * be used.
   * @return the new instance of {@code ShopandscanNextgenCheckoutSuccessBinding}.
   */
  @NonNull
  public static ShopandscanNextgenCheckoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses the parent for layout params; the view is
    // added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.shopandscan_nextgen_checkout_success, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds {@link ShopandscanNextgenCheckoutSuccessBinding}.
   *
   * @param view the view to bind.
   * @return the new instance of {@code ShopandscanNextgenCheckoutSuccessBinding}.
   */
  @NonNull
  public static ShopandscanNextgenCheckoutSuccessBinding bind(@NonNull View view) {
    int id;
    // The views are looked up in declaration order, and the first one that is missing is the one
    // reported; any later missing views are not checked.
    missingId: {
      id = R.id.btnStartNewTrip;
      Button btnStartNewTrip = ViewBindings.findChildViewById(view, id);
      if (btnStartNewTrip == null) {
        break missingId;
      }

      id = R.id.ivTransferImage;
      ImageView ivTransferImage = ViewBindings.findChildViewById(view, id);
      if (ivTransferImage == null) {
        break missingId;
      }

      // Both text labels beyond the status message are required; a layout variant without either
      // one makes bind throw.
      id = R.id.tvRetrieveMyCart;
      TextView tvRetrieveMyCart = ViewBindings.findChildViewById(view, id);
      if (tvRetrieveMyCart == null) {
        break missingId;
      }

      id = R.id.tvTransferStatusMessage;
      TextView tvTransferStatusMessage = ViewBindings.findChildViewById(view, id);
      if (tvTransferStatusMessage == null) {
        break missingId;
      }

      id = R.id.tvTroubleWithCartTransfer;
      TextView tvTroubleWithCartTransfer = ViewBindings.findChildViewById(view, id);
      if (tvTroubleWithCartTransfer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ShopandscanNextgenCheckoutSuccessBinding((ConstraintLayout) view,
          btnStartNewTrip, ivTransferImage, tvRetrieveMyCart, tvTransferStatusMessage,
          tvTroubleWithCartTransfer);
    }
    // Reaching this line means one of the five lookups failed, and id holds the failing view's id.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
