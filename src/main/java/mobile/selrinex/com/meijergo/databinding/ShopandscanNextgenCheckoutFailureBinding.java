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
 * The binding class for the {@code shopandscan_nextgen_checkout_failure} layout file.
 */
public final class ShopandscanNextgenCheckoutFailureBinding implements ViewBinding {
  /**
   * This is the root of the inflated failure layout, and it is returned as-is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view used for a button in the layout file.
   */
  @NonNull
  public final Button btnTryAgainFailure;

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

  private ShopandscanNextgenCheckoutFailureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTryAgainFailure, @NonNull ImageView ivTransferImage,
      @NonNull TextView tvTransferStatusMessage) {
    this.rootView = rootView;
    this.btnTryAgainFailure = btnTryAgainFailure;
    this.ivTransferImage = ivTransferImage;
    this.tvTransferStatusMessage = tvTransferStatusMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ShopandscanNextgenCheckoutFailureBinding}.
   *
   * <p>The {@code null} parent will be used for {@code inflater}.</p>
   *
   * @param inflater the layout inflater for the root view in the binder.
   * @return the new instance of {@code ShopandscanNextgenCheckoutFailureBinding}.
   */
  @NonNull
  public static ShopandscanNextgenCheckoutFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ShopandscanNextgenCheckoutFailureBinding}.
   *
   * <p>Whether or not the {@code parent} argument will be used depends on the
   * {@code attachToParent} argument.</p>
   *
   * @param inflater the layout inflater for the root view in the binder.
   * @param parent the parent view group that will become the parent to the root view for the new binding instance.
   * @param attachToParent if {@code true}, the inflated view will be added to the {@code parent},
   * and the {@code parent} argument will be used. If {@code false}, the {@code parent} will not
   * be used.
   * @return the new instance of {@code ShopandscanNextgenCheckoutFailureBinding}.
   */
  @NonNull
  public static ShopandscanNextgenCheckoutFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets the right layout params; attaching is done by
    // hand below so that bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.shopandscan_nextgen_checkout_failure, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds {@link ShopandscanNextgenCheckoutFailureBinding}.
   *
   * @param view the view to bind.
   * @return the new instance of {@code ShopandscanNextgenCheckoutFailureBinding}.
   */
  @NonNull
  public static ShopandscanNextgenCheckoutFailureBinding bind(@NonNull View view) {
    int id;
    // Each lookup records its id before searching, so a failed lookup breaks out with id still
    // naming the missing view.
    missingId: {
      id = R.id.btnTryAgainFailure;
      Button btnTryAgainFailure = ViewBindings.findChildViewById(view, id);
      if (btnTryAgainFailure == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ShopandscanNextgenCheckoutFailureBinding((ConstraintLayout) view, btnTryAgainFailure,
          ivTransferImage, tvTransferStatusMessage);
    }
    // This runs only when a required child is absent; the resource name of that child goes into
    // the exception message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
