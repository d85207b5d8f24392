package mobile.selrinex.com.meijergo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobile.selrinex.com.meijergo.R;

/** The binding class for the {@code shopandscan_fragment_nextgen_checkout} layout file: the register's barcode for the trip and the transfer's outcome. */
public final class ShopandscanFragmentNextgenCheckoutBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.Button btnBack;

  @NonNull
  public final android.widget.ImageView ivBarcode;

  @NonNull
  public final android.widget.ProgressBar progressTransactionStatus;

  @NonNull
  public final androidx.constraintlayout.widget.Group barcodeLayoutGroup;

  @NonNull
  public final ShopandscanNextgenCheckoutSuccessBinding checkoutSuccessLayout;

  @NonNull
  public final ShopandscanNextgenCheckoutFailureBinding checkoutFailureLayout;

  @NonNull
  public final ShopandscanNextgenCheckoutTimeoutBinding checkoutTimeoutLayout;

  private ShopandscanFragmentNextgenCheckoutBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.Button btnBack, @NonNull android.widget.ImageView ivBarcode, @NonNull android.widget.ProgressBar progressTransactionStatus, @NonNull androidx.constraintlayout.widget.Group barcodeLayoutGroup, @NonNull ShopandscanNextgenCheckoutSuccessBinding checkoutSuccessLayout, @NonNull ShopandscanNextgenCheckoutFailureBinding checkoutFailureLayout, @NonNull ShopandscanNextgenCheckoutTimeoutBinding checkoutTimeoutLayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivBarcode = ivBarcode;
    this.progressTransactionStatus = progressTransactionStatus;
    this.barcodeLayoutGroup = barcodeLayoutGroup;
    this.checkoutSuccessLayout = checkoutSuccessLayout;
    this.checkoutFailureLayout = checkoutFailureLayout;
    this.checkoutTimeoutLayout = checkoutTimeoutLayout;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopandscanFragmentNextgenCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shopandscan_fragment_nextgen_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopandscanFragmentNextgenCheckoutBinding bind(@NonNull View rootView) {
    android.widget.Button btnBack = ViewBindings.findChildViewById(rootView, R.id.btnBack);
    android.widget.ImageView ivBarcode = ViewBindings.findChildViewById(rootView, R.id.ivBarcode);
    android.widget.ProgressBar progressTransactionStatus = ViewBindings.findChildViewById(rootView, R.id.progressTransactionStatus);
    androidx.constraintlayout.widget.Group barcodeLayoutGroup = ViewBindings.findChildViewById(rootView, R.id.barcodeLayoutGroup);
    ShopandscanNextgenCheckoutSuccessBinding checkoutSuccessLayout = ShopandscanNextgenCheckoutSuccessBinding.bind(ViewBindings.findChildViewById(rootView, R.id.checkoutSuccessLayout));
    ShopandscanNextgenCheckoutFailureBinding checkoutFailureLayout = ShopandscanNextgenCheckoutFailureBinding.bind(ViewBindings.findChildViewById(rootView, R.id.checkoutFailureLayout));
    ShopandscanNextgenCheckoutTimeoutBinding checkoutTimeoutLayout = ShopandscanNextgenCheckoutTimeoutBinding.bind(ViewBindings.findChildViewById(rootView, R.id.checkoutTimeoutLayout));
    return new ShopandscanFragmentNextgenCheckoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnBack, ivBarcode, progressTransactionStatus, barcodeLayoutGroup, checkoutSuccessLayout, checkoutFailureLayout, checkoutTimeoutLayout);
  }
}
