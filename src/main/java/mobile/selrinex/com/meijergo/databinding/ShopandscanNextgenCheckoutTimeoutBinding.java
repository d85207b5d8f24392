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
 * The binding class for the {@code shopandscan_nextgen_checkout_timeout} layout file.
 */
public final class ShopandscanNextgenCheckoutTimeoutBinding implements ViewBinding {
  /**
   * This is the root of the inflated timeout layout; the layout offers two buttons, return and
   * retry.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view used for a button in the layout file.
   */
  @NonNull
  public final Button btnReturnToCart;

  /**
   * A view used for a button in the layout file.
   */
  @NonNull
  public final Button btnTryAgainTimeout;

  /**
   * A view used for an image in the layout file.
   */
  @NonNull
  public final ImageView ivTransferImage;

  /**
   * A view used for a text label in the layout file.
   */
  @NonNull
  public final TextView tvTransferStatusMessage;

  private ShopandscanNextgenCheckoutTimeoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnReturnToCart, @NonNull Button btnTryAgainTimeout,
      @NonNull ImageView ivTransferImage, @NonNull TextView tvTransferStatusMessage) {
    this.rootView = rootView;
    this.btnReturnToCart = btnReturnToCart;
    this.btnTryAgainTimeout = btnTryAgainTimeout;
    this.ivTransferImage = ivTransferImage;
    this.tvTransferStatusMessage = tvTransferStatusMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ShopandscanNextgenCheckoutTimeoutBinding}.
   *
   * <p>The {@code null} parent will be used for {@code inflater}.</p>
   *
   * @param inflater the layout inflater for the root view in the binder.
   * @return the new instance of {@code ShopandscanNextgenCheckoutTimeoutBinding}.
   */
  @NonNull
  public static ShopandscanNextgenCheckoutTimeoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ShopandscanNextgenCheckoutTimeoutBinding}.
   *
   * <p>Whether or not the {@code parent} argument will be used depends on the
   * {@code attachToParent} argument.</p>
   *
   * @param inflater the layout inflater for the root view in the binder.
   * @param parent the parent view group that will become the parent to the root view for the new binding instance.
   * @param attachToParent if {@code true}, the inflated view will be added to the {@code parent},
   * and the {@code parent} argument will be used. If {@code false}, the {@code parent} will not
   * be used.
   * @return the new instance of {@code ShopandscanNextgenCheckoutTimeoutBinding}.
   */
  @NonNull
  public static ShopandscanNextgenCheckoutTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the check below so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.shopandscan_nextgen_checkout_timeout, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent set to true must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds {@link ShopandscanNextgenCheckoutTimeoutBinding}.
   *
   * @param view the view to bind.
   * @return the new instance of {@code ShopandscanNextgenCheckoutTimeoutBinding}.
   */
  @NonNull
  public static ShopandscanNextgenCheckoutTimeoutBinding bind(@NonNull View view) {
    int id;
    // Both buttons are checked first, so a layout missing either one is reported before the image
    // or the text.
    missingId: {
      id = R.id.btnReturnToCart;
      Button btnReturnToCart = ViewBindings.findChildViewById(view, id);
      if (btnReturnToCart == null) {
        break missingId;
      }

      id = R.id.btnTryAgainTimeout;
      Button btnTryAgainTimeout = ViewBindings.findChildViewById(view, id);
      if (btnTryAgainTimeout == null) {
        break missingId;
      }

      id = R.id.ivTransferImage;
      ImageView ivTransferImage = ViewBindings.findChildViewById(view, id);
      if (ivTransferImage == null) {
        break missingId;
      }

      id = R.id.tvTransferStatusMessage;
      TextView tvTransferStatusMessage = ViewBindings.findChildViewById(view, id);
      if (tvTransferStatusMessage == null) {
        break missingId;
      }

      // Construction happens only after all four views are found; a missing one skips this and
      // throws instead.
      return new ShopandscanNextgenCheckoutTimeoutBinding((ConstraintLayout) view, btnReturnToCart,
          btnTryAgainTimeout, ivTransferImage, tvTransferStatusMessage);
    }
    // The id of the first view that was not found is turned into its resource name for the error
    // message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
